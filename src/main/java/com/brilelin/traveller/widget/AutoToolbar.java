/*
 * Both constructors pass straight to the support Toolbar, and nothing is overridden, so it behaves
 * as a plain Toolbar.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
