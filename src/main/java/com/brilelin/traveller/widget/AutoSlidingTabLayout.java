/*
 * Subclasses the third-party SlidingTabLayout unchanged, and the one-argument constructor
 * delegates with null attributes, so both construction paths meet in one super call.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class AutoSlidingTabLayout extends SlidingTabLayout {

    public AutoSlidingTabLayout(Context context) {
        this(context, null);
    }

    public AutoSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
