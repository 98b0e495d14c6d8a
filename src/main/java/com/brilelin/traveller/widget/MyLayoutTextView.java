/*
 * A row with an optional left icon, either one text line or two stacked lines, and an optional
 * bottom divider, configured from the MyLayoutTextView styleable attributes. init reads the
 * attributes, inflates the row into this view, turns off fake bold on all three text views, and
 * then applies the values through the public setters, so XML and code take the same path.
 * setContent and setTwoContent switch between the single hint view and the two-line container by
 * changing visibility. getText reads only the single-line view.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;

public class MyLayoutTextView extends RelativeLayout {
    private Drawable ivLeftIcon;
    private String hintText,
            text,
            nextText;
    /**
     * Both colors default to the hint_color resource when they are not set in XML.
     */
    private int textColor,
            nextTextColor;
    /**
     * Both default to true, so a row with no attributes shows one line and the divider.
     */
    private boolean singleLine,
            bottomLine;
    private ImageView iv_left_logo;
    private TextView tv_hint,
            tv_top_text,
            tv_next_text;
    private LinearLayout double_layout;
    private View bottom_line;

    public MyLayoutTextView(Context context) {
        this(context, null);
    }

    public MyLayoutTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyLayoutTextView);
        ivLeftIcon = typedArray.getDrawable(R.styleable.MyLayoutTextView_mltv_leftIcon);
        hintText = typedArray.getString(R.styleable.MyLayoutTextView_mltv_hintText);
        text = typedArray.getString(R.styleable.MyLayoutTextView_mltv_text);
        nextText = typedArray.getString(R.styleable.MyLayoutTextView_mltv_nextText);
        textColor = typedArray.getColor(R.styleable.MyLayoutTextView_mltv_textColor, context.getResources().getColor(R.color.hint_color));
        nextTextColor = typedArray.getColor(R.styleable.MyLayoutTextView_mltv_nextTextColor, context.getResources().getColor(R.color.hint_color));
        singleLine = typedArray.getBoolean(R.styleable.MyLayoutTextView_mltv_singleLine, true);
        bottomLine = typedArray.getBoolean(R.styleable.MyLayoutTextView_mltv_bottomLine, true);

        typedArray.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.include_my_textview, this, true);
        iv_left_logo = (ImageView) view.findViewById(R.id.left_logo);
        tv_hint = (TextView) view.findViewById(R.id.text_hint);
        double_layout = (LinearLayout) view.findViewById(R.id.ll_double_text);
        tv_top_text = (TextView) view.findViewById(R.id.top_text);
        tv_next_text = (TextView) view.findViewById(R.id.next_text);
        bottom_line = (View) view.findViewById(R.id.line);
        tv_hint.getPaint().setFakeBoldText(false);
        tv_top_text.getPaint().setFakeBoldText(false);
        tv_next_text.getPaint().setFakeBoldText(false);

        setLogo(ivLeftIcon);
        // In either mode hintText fills the first line. Single-line mode puts it in the hint view;
        // two-line mode puts it in the top text, with nextText below it.
        if (singleLine) {
            setContent(hintText, textColor);
        } else {
            setTwoContent(hintText, textColor, nextText, nextTextColor);
        }
        setBottomLine(bottomLine);
    }

    public void setLogo(Drawable drawable) {
        // A null drawable hides the icon with INVISIBLE, which keeps its space so the texts do not
        // shift left.
        if (drawable != null) {
            iv_left_logo.setImageDrawable(drawable);
            iv_left_logo.setVisibility(VISIBLE);
        } else {
            iv_left_logo.setVisibility(INVISIBLE);
        }
    }

    public void setBottomLine(boolean isShow) {
        if (isShow) {
            bottom_line.setVisibility(VISIBLE);
        } else {
            bottom_line.setVisibility(GONE);
        }
    }

    /**
     * 设置单条消息
     */
    public void setContent(String text, int textColor) {
        // INVISIBLE rather than GONE keeps the hidden two-line container's space in the layout
        // while the hint view is shown.
        double_layout.setVisibility(INVISIBLE);
        tv_hint.setVisibility(VISIBLE);
        tv_hint.setTextColor(textColor);
        tv_hint.setText(text);
    }

    /**
     * 设置2条消息
     */
    public void setTwoContent(String text, int text_color, String nextText, int nextTextColor) {
        // The hint view is hidden but keeps its old text, so getText still returns the last
        // single-line value.
        double_layout.setVisibility(VISIBLE);
        tv_hint.setVisibility(INVISIBLE);
        tv_top_text.setText(text);
        tv_top_text.setTextColor(text_color);
        tv_next_text.setText(nextText);
        tv_next_text.setTextColor(nextTextColor);
    }

    /**
     * 获取单条消息的文字
     */
    public String getText() {
        // Reads only the single-line view. In two-line mode it returns whatever text that view
        // held before, or an empty string if it was never set.
        return tv_hint.getText().toString();
    }


}
