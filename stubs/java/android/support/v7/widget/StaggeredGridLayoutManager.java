// Stand-in for the support library's StaggeredGridLayoutManager (android.support.v7.widget): each item goes to the shortest of spanCount columns, written from this app's callers.
package android.support.v7.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = spanCount;
        mStaggered = true;
    }
}
