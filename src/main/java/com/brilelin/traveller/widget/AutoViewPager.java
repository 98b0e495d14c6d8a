/*
 * A ViewPager that overrides nothing; its code and XML constructors call the matching ViewPager
 * constructors unchanged.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 适配AutoLayout的ViewPager
 */
public class AutoViewPager extends ViewPager {
    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
