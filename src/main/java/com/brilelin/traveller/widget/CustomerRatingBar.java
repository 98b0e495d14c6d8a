/*
 * Draws five stars across the view's width and lets a tap set how many are lit. On release, the
 * tap's x position picks one of five equal cells, setStar lights the stars up to that cell, and
 * the listener gets the zero-based cell, one less than the lit count. onDraw rebuilds every star
 * path from the current size on each frame.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分: 点第 n 颗星(从0起)点亮 n+1 颗并回调 onRatingChange(n)
 */
public class CustomerRatingBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starCount;
    private OnRatingChangeListener onRatingChangeListener;

    public CustomerRatingBar(Context context) {
        super(context);
    }

    public CustomerRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(int count) {
        // Clamps to 0..5, so setStar(7) lights all five and setStar(-1) lights none.
        starCount = Math.max(0, Math.min(COUNT, count));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 36dp per star; at density 2 that is 72px tall and 360px wide, before the
        // parent's limits apply.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // On a 500px-wide view, a release at x=230 gives 230*5/500 = 2, so three stars light;
            // a release at the right edge is clamped to 4.
            int index = Math.max(0, Math.min(COUNT - 1, (int) (event.getX() * COUNT / getWidth())));
            setStar(index + 1);
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(index);
            }
        }
        // Returning true for the down event is what lets the later ACTION_UP reach this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The radius is 40% of the smaller of cell width and height, so each star fits inside its
        // cell.
        float r = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < COUNT; i++) {
            star.reset();
            // Ten points alternate between radius r and 0.4r, 36 degrees apart, starting straight
            // up from the cell centre.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI * k / 5 - Math.PI / 2;
                float len = k % 2 == 0 ? r : r * 0.4f;
                float x = cell * i + cell / 2 + (float) (len * Math.cos(a));
                float y = getHeight() / 2f + (float) (len * Math.sin(a));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < starCount ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(int ratingCount);
    }
}
