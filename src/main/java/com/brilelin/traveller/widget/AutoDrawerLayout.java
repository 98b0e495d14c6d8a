/*
 * Adds nothing to the support DrawerLayout: both constructors pass straight through, and no
 * behaviour is overridden.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

public class AutoDrawerLayout extends DrawerLayout {

    public AutoDrawerLayout(Context context) {
        super(context);
    }

    public AutoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
