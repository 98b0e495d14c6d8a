// Stand-in for the support library's GridLayoutManager (android.support.v7.widget): aligned rows of spanCount columns for RecyclerView, written from this app's callers.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }
}
