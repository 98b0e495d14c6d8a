// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout): a small working replacement (title tabs over a ViewPager of fragments), written from this app's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        mViewPager = vp;
        vp.setAdapter(new FragmentAdapter(fa.getSupportFragmentManager(), fragments));
        vp.addOnPageChangeListener(this);
        removeAllViews();
        for (String title : titles) {
            addTab(title);
        }
        select(vp.getCurrentItem());
    }

    @Override
    void onTabClick(int position) {
        if (mViewPager.getCurrentItem() == position) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        mViewPager.setCurrentItem(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    /**
     * No indicator is drawn or moved while pages scroll in this stub. The library slides its
     * indicator here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private static class FragmentAdapter extends PagerAdapter {
        private final FragmentManager mManager;
        private final ArrayList<Fragment> mFragments;

        FragmentAdapter(FragmentManager manager, ArrayList<Fragment> fragments) {
            mManager = manager;
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((Fragment) object).getView() == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = mFragments.get(position);
            if (!fragment.isAdded()) {
                mManager.beginTransaction().add(container.getId(), fragment, null).commitAllowingStateLoss();
            }
            return fragment;
        }

        /**
         * Pages that leave are kept attached in this stub, unlike the library's
         * FragmentPagerAdapter-based adapter, which detaches them.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
