// Stand-in for ImmersionBar (com.gyf.barlibrary): keeps the settings; init() applies the bar colour, dark font and fitsSystemWindows.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ImmersionBar {
    private final Activity mActivity;
    private int mBarColor;
    private boolean mFits;
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * The colour goes only to the status bar in this stub. ImmersionBar's barColor also colours
     * the navigation bar.
     */
    public ImmersionBar barColor(int colorRes) {
        this.mBarColor = colorRes;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.mFits = fits;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont, 0f);
    }

    /**
     * The alpha is ignored in this stub.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        this.mDarkFont = darkFont;
        return this;
    }

    public void init() {
        if (mBarColor != 0) {
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(mBarColor, mActivity.getTheme()));
        }
        if (mDarkFont) {
            View decor = mActivity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        if (mFits && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }
}
