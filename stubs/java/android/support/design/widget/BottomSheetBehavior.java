// Stand-in for the design library's BottomSheetBehavior (android.support.design.widget): keeps the sheet's state and peek height; its CoordinatorLayout places the sheet from them. Written from this app's callers.
package android.support.design.widget;

import android.view.View;
import android.view.ViewGroup;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private final V mView;
    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = -1;
    private BottomSheetCallback mCallback;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private BottomSheetBehavior(V view) {
        mView = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        if (lp.mBehavior == null) {
            lp.mBehavior = new BottomSheetBehavior<>(view);
            view.requestLayout();
        }
        return (BottomSheetBehavior<V>) lp.mBehavior;
    }

    public int getState() {
        return mState;
    }

    /**
     * Here the sheet jumps straight to the new state, with one onSlide of 1 or 0 and no settling
     * state, where the library animates it.
     */
    public void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        mView.requestLayout();
        if (mCallback != null) {
            mCallback.onSlide(mView, state == STATE_EXPANDED ? 1f : 0f);
            mCallback.onStateChanged(mView, state);
        }
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        mView.requestLayout();
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallback = callback;
    }

    int topIn(View parent, View sheet) {
        int expanded = Math.max(0, parent.getHeight() - sheet.getHeight());
        if (mState == STATE_EXPANDED) {
            return expanded;
        }
        int peek = mPeekHeight;
        if (peek < 0) {
            int min = (int) (64 * parent.getResources().getDisplayMetrics().density);
            peek = Math.max(min, parent.getHeight() - parent.getWidth() * 9 / 16);
        }
        return Math.max(expanded, parent.getHeight() - peek);
    }
}
