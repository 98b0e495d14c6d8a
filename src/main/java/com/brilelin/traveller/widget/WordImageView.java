/*
 * An ImageView that draws its contentDescription text centred on top of the image, in dark grey at
 * 10sp.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 只有图片的按钮: 在图片上写出它的 contentDescription, 图片是占位的纯色形状时, 用字说明按钮做什么
 */
public class WordImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the XML constructor exists, so the view is created from layouts; the 10sp size is
     * converted with the current display metrics and so follows the user's font scale.
     */
    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF333333);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // The baseline sits at (height − ascent − descent) / 2, and ascent is negative, which
            // centres the glyphs vertically: height 100, ascent −9 and descent 3 give 53, so the
            // text spans 44 to 56 around the middle.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
