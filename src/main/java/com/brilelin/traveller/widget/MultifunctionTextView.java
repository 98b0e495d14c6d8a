/*
 * A compound row with a title, three text views over a background frame, and a divider line,
 * filled from the TextTextView styleable attributes. Every constructor ends in init. init reads
 * all attributes, recycles the TypedArray, inflates the layout into this view, and then passes
 * each value through the same public setters that callers use later, so XML attributes and code
 * changes follow one path. The setters act on child views looked up during init, so they only work
 * after construction. The type picks a rounded top or bottom background, and showLine shows or
 * hides the divider.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class MultifunctionTextView extends AutoLinearLayout {

    /**
     * These values are read from XML attributes in init. text3 has no attribute and stays null, so
     * the third text view starts empty.
     */
    private String title, text1, text3, text2, type;
    /**
     * Each color falls back to the word_already_input color when its attribute is absent, so init
     * always overwrites the -1 starting values.
     */
    private int titleColor = -1,
            text1Color = -1,
            text2Color = -1;
    private TextView itemMTVTitle,
            itemMTVText1,
            itemMTVText2,
            itemMTVText3;
    private AutoFrameLayout itemMTVBG;
    private AutoLinearLayout line;
    private boolean showLine;


    public MultifunctionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MultifunctionTextView(Context context) {
        this(context, null);
    }

    /**
     * Passes a zero default style attribute, so only the XML attributes and the theme apply.
     */
    public MultifunctionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextTextView);
        title = typedArray.getString(R.styleable.TextTextView_ttv_title);
        text1 = typedArray.getString(R.styleable.TextTextView_ttv_text1);
        text2 = typedArray.getString(R.styleable.TextTextView_ttv_text2);
        titleColor = typedArray.getColor(R.styleable.TextTextView_ttv_titleColor, ContextCompat.getColor(context, R.color.word_already_input));
        text1Color = typedArray.getColor(R.styleable.TextTextView_ttv_text1Color, ContextCompat.getColor(context, R.color.word_already_input));
        text2Color = typedArray.getColor(R.styleable.TextTextView_ttv_text2Color, ContextCompat.getColor(context, R.color.word_already_input));
        type = typedArray.getString(R.styleable.TextTextView_ttv_type);
        showLine = typedArray.getBoolean(R.styleable.TextTextView_ttv_showLine, true);
        typedArray.recycle();
        // Asks for full width and content height for this row.
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // Inflating with this view as root attaches the layout's children directly to the row, so
        // the lookups below search this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.item_multifunction_text_view, this);
        itemMTVTitle = (TextView) view.findViewById(R.id.itemMTVTitle);
        itemMTVText1 = (TextView) view.findViewById(R.id.itemMTVText1);
        itemMTVText2 = (TextView) view.findViewById(R.id.itemMTVText2);
        itemMTVText3 = (TextView) view.findViewById(R.id.itemMTVText3);
        itemMTVBG = (AutoFrameLayout) view.findViewById(R.id.itemMTVBG);
        line = (AutoLinearLayout) view.findViewById(R.id.ll_line);
        setTitle(title);
        setText1(text1);
        setText2(text2);
        setText3(text3);
        setTitleColor(titleColor);
        setText1Color(text1Color);
        // The third text takes text1Color because it has no color attribute of its own.
        setText3Color(text1Color);

        setText2Color(text2Color);

        setType(type);
        showLine(showLine);
    }

    public void setTitle(String title) {
        itemMTVTitle.setText(title);
    }

    public void setText1(String text) {
        itemMTVText1.setText(text);
    }

    public void setText2(String text) {
        itemMTVText2.setText(text);
    }

    public void setText3(String text) {
        itemMTVText3.setText(text);
    }

    /**
     * True shows the third text. False removes it with GONE, which also frees its space in the
     * layout.
     */
    public void setText3Show(boolean isShow) {
        if (isShow){
            itemMTVText3.setVisibility(VISIBLE);
        }else {
            itemMTVText3.setVisibility(GONE);
        }
    }

    public void setTitleColor(@ColorInt int textColor) {
        itemMTVTitle.setTextColor(textColor);
    }

    public void setText1Color(@ColorInt int textColor) {
        itemMTVText1.setTextColor(textColor);
    }

    public void setText3Color(@ColorInt int textColor) {
        itemMTVText3.setTextColor(textColor);
    }

    public void setText2Color(@ColorInt int textColor) {
        itemMTVText2.setTextColor(textColor);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and passes it straight
     * to the view.
     */
    public void setText2Visibility(int visibility) {
        itemMTVText2.setVisibility(visibility);
    }

    public void setText1Visibility(int visibility) {
        itemMTVText1.setVisibility(visibility);
    }


    public void showLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Only the exact strings "top" and "bottom" change the background. Null or any other value
     * leaves the background from the layout untouched.
     */
    public void setType(String type) {
        if (TextUtils.equals(type, "top")) {
            itemMTVBG.setBackgroundResource(R.drawable.white_8_radius_top_shap);
        } else if (TextUtils.equals(type, "bottom")) {
            itemMTVBG.setBackgroundResource(R.drawable.white_8_radius_bottom_shap);
        }
    }
}
