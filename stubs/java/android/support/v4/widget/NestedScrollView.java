// Stand-in for the support library's NestedScrollView (android.support.v4.widget): the framework ScrollView, written from this app's callers.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A plain ScrollView here; the support class extends FrameLayout and takes part in nested
 * scrolling.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
