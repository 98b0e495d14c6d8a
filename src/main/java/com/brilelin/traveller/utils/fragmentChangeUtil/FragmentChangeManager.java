/*
 * Adds every fragment to one container up front, tagged by its list index, and switches between
 * them by showing one and hiding the rest, tracking the index that is visible.
 */
package com.brilelin.traveller.utils.fragmentChangeUtil;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 在同一容器中切换多个Fragment：全部添加，只显示当前一个
 */
public class FragmentChangeManager {

    private final FragmentManager mFragmentManager;
    private final ArrayList<Fragment> mFragments;
    private int mCurrentTab;

    public FragmentChangeManager(FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fm;
        mFragments = fragments;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            ft.add(containerViewId, fragment, String.valueOf(i));
            // Everything starts hidden so only the fragment chosen by setFragments shows.
            ft.hide(fragment);
        }
        ft.commit();
        // Committed after the add transaction, so it runs after it and shows index 0.
        setFragments(0);
    }

    /**
     * An index outside the list hides every fragment yet still becomes current, after which
     * getCurrentFragment throws IndexOutOfBoundsException.
     */
    public void setFragments(int index) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == index) {
                ft.show(mFragments.get(i));
            } else {
                ft.hide(mFragments.get(i));
            }
        }
        ft.commit();
        mCurrentTab = index;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public Fragment getCurrentFragment() {
        return mFragments.get(mCurrentTab);
    }
}
