// Stand-in for LoopView (com.weigan.loopview): a small working wheel picker (drag or tap an item to select it), written from this app's callers.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private final int mTouchSlop;
    private List<String> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    private int mSelected;
    private float mDownY;
    private float mOffset;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 36 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        mItems = items;
        mSelected = Math.max(0, Math.min(mSelected, items.size() - 1));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < mItems.size()) {
            mSelected = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (VISIBLE_ITEMS * mItemHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - mItemHeight / 2, getWidth(), center - mItemHeight / 2, mPaint);
        canvas.drawLine(0, center + mItemHeight / 2, getWidth(), center + mItemHeight / 2, mPaint);
        for (int i = 0; i < mItems.size(); i++) {
            float y = center + (i - mSelected) * mItemHeight - mOffset;
            if (y > -mItemHeight && y < getHeight() + mItemHeight) {
                mPaint.setColor(i == mSelected ? Color.BLACK : Color.GRAY);
                canvas.drawText(mItems.get(i), getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset = mDownY - event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                float moved = Math.abs(mDownY - event.getY()) > mTouchSlop ? mOffset : event.getY() - getHeight() / 2f;
                mOffset = 0;
                if (!mItems.isEmpty()) {
                    // Selection is clamped to the first and last items and moves only by the
                    // finger's distance (or, for a tap, by the tap's offset from the centre, e.g.
                    // 72px below centre at 36px rows selects two items down) in this stub, unlike
                    // the library, which by default wraps around as a loop and keeps scrolling
                    // after a fling.
                    mSelected = Math.max(0, Math.min(mItems.size() - 1, mSelected + Math.round(moved / mItemHeight)));
                    if (mListener != null) {
                        mListener.onItemSelected(mSelected);
                    }
                }
                invalidate();
                break;
            default:
                mOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
