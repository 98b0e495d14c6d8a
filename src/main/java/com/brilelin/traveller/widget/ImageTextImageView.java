/*
 * Builds a horizontal row in code from three styled attributes: a left image, a text that takes
 * all spare width, and a right image. The row itself is clickable. The right image copies the
 * row's drawable state, so a state-list drawable there changes with the row's selected or pressed
 * state.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;

/**
 * 左图标 + 文字 + 右图标 的一行(如支付方式); 右图标跟随本控件的 selected 状态
 */
public class ImageTextImageView extends LinearLayout {

    public ImageTextImageView(Context context) {
        this(context, null);
    }

    public ImageTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // The attributes are read once here; changing them later has no effect because the
        // children are already built.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextImageView);
        ImageView left = new ImageView(context);
        left.setImageDrawable(a.getDrawable(R.styleable.ImageTextImageView_itiv_left));
        addView(left);
        TextView text = new TextView(context);
        text.setText(a.getString(R.styleable.ImageTextImageView_itiv_text));
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, 0, pad, 0);
        // Zero width with weight 1 lets the text fill whatever the two images leave.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView right = new ImageView(context);
        right.setImageDrawable(a.getDrawable(R.styleable.ImageTextImageView_itiv_right));
        right.setDuplicateParentStateEnabled(true);
        addView(right);
        a.recycle();
    }
}
