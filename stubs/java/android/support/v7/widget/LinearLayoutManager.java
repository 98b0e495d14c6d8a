// Stand-in for the support library's LinearLayoutManager (android.support.v7.widget): a vertical list for RecyclerView, written from this app's callers.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
