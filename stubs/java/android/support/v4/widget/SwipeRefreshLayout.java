// Stand-in for the support library's SwipeRefreshLayout (android.support.v4.widget): a small working replacement (pull down to refresh, spinner while refreshing), written from this app's callers.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private final float mDensity;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mDownY;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(Color.DKGRAY);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first color is used; the library cycles the spinner through all given colors.
        if (colors.length > 0) {
            mPaint.setColor(colors[0]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing && ev.getY() - mDownY > mTouchSlop
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1))) {
            mPulling = true;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // No indicator follows the pull; refresh starts on release past 64 dp, e.g. 192 px at
            // density 3.
            if (!mRefreshing && ev.getY() - mDownY > 64 * mDensity) {
                setRefreshing(true);
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
            mPulling = false;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRefreshing) {
            float cx = getWidth() / 2f, cy = 32 * mDensity, r = 10 * mDensity;
            // A fixed arc is drawn with no rotation, unlike the library's animated spinner.
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 0, 270, false, mPaint);
        }
    }
}
