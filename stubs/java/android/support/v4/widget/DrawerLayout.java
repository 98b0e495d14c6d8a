// Stand-in for the support library's DrawerLayout (android.support.v4.widget): a small working replacement (children with a left/right layout_gravity are drawers, shown when open), written from this app's callers.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private final ArrayList<View> mOpen = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (!mOpen.contains(drawer)) {
            mOpen.add(drawer);
        }
        update();
    }

    public void closeDrawer(int gravity) {
        // An unknown gravity is ignored here, whereas the library throws IllegalArgumentException.
        mOpen.remove(findDrawer(gravity));
        update();
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && mOpen.contains(drawer);
    }

    public void setDrawerLockMode(int lockMode) {
        // Only LOCK_MODE_LOCKED_CLOSED has an effect; other lock modes, such as locked open, are
        // ignored, unlike the library.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            mOpen.clear();
            update();
        }
    }

    private int edge(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        return edge(child) == Gravity.LEFT || edge(child) == Gravity.RIGHT;
    }

    private View findDrawer(int gravity) {
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i)) && edge(getChildAt(i)) == g) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                // Drawers appear and vanish at once by visibility, with no slide animation as in
                // the library.
                child.setVisibility(mOpen.contains(child) ? VISIBLE : INVISIBLE);
            }
        }
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        update();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !mOpen.isEmpty()) {
            for (View drawer : mOpen) {
                if (ev.getX() >= drawer.getLeft() && ev.getX() < drawer.getRight()) {
                    return false;
                }
            }
            mOpen.clear();
            update();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (!mOpen.isEmpty() && !isDrawer(child)) {
            canvas.drawColor(0x99000000);
        }
        return more;
    }
}
