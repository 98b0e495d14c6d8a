/*
 * Shows guide pages in a pager with a row of dots that follows the current page, and reveals the
 * join button only on the last page. The join button and skip label share one handler that records
 * the guide as shown and goes home. GUIDES sets the page count, the dot count and the last-page
 * test, so adding a drawable to it updates all three.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.widget.AutoViewPager;
import com.jess.arms.utils.DataHelper;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.BindView;

/**
 * 引导页: 滑到最后一页显示"立即体验", 或点击"跳过"进入首页
 */
public class Splash1Activity extends WEActivity {
    private static final int[] GUIDES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    @BindView(R.id.viewpager)
    AutoViewPager viewpager;
    @BindView(R.id.ll)
    AutoRelativeLayout ll;
    @BindView(R.id.ll_point)
    AutoLinearLayout point;
    @BindView(R.id.tw_join)
    LinearLayout btn1;
    @BindView(R.id.tw_jump)
    TextView jump;

    /**
     * This screen takes no injected dependencies, so there is no component to set up.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash1, null, false);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < GUIDES.length; i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.point_selector);
            // Only the first dot starts enabled, to match page 0. The selector drawable draws the
            // enabled state.
            dot.setEnabled(i == 0);
            // Each dot is 20 by 20 pixels, one per guide image.
            point.addView(dot, new LinearLayout.LayoutParams(20, 20));
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own ImageView, so identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(Splash1Activity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(GUIDES[position]);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes pages the pager evicts, so the container holds only live pages.
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < point.getChildCount(); i++) {
                    // Enables only the dot at the selected index. This relies on the dots being
                    // added in page order.
                    point.getChildAt(i).setEnabled(i == position);
                }
                // With three guides only position 2 shows the button, and swiping back hides it
                // again.
                btn1.setVisibility(position == GUIDES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        View.OnClickListener enter = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "1" under SplashActivity's key before going home.
                DataHelper.SetStringSF(Splash1Activity.this, SplashActivity.GUIDE_SHOWN, "1");
                SplashActivity.toHome(Splash1Activity.this);
            }
        };
        btn1.setOnClickListener(enter);
        jump.setOnClickListener(enter);
    }

    @Override
    protected void nodataRefresh() {
    }
}
