// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout): a small working replacement (tabs with title and icon, click selects), written from this app's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private ArrayList<CustomTabEntity> mTabs = new ArrayList<>();

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list is accepted here and leaves no tabs, while the library's CommonTabLayout
     * throws IllegalStateException on null or empty tab data.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabs = tabEntities;
        removeAllViews();
        for (CustomTabEntity tab : tabEntities) {
            addTab(tab.getTabTitle());
        }
        select(Math.min(mCurrentTab, Math.max(0, tabEntities.size() - 1)));
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    @Override
    void select(int position) {
        super.select(position);
        for (int i = 0; i < mTabs.size() && i < getChildCount(); i++) {
            CustomTabEntity tab = mTabs.get(i);
            int icon = i == position ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon();
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    @Override
    void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        select(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }
}
