/*
 * Shows a paged advertisement popup. newInstance packs the ads into the fragment arguments, and
 * onViewCreated reads them back, sizes the pager relative to the screen width, loads one image per
 * ad with Glide and builds one indicator dot per ad. The page-change listener moves the enabled
 * dot to the current page. Tapping an image opens that ad's link in a web activity. Every
 * dismissal posts get_recent_order on the EventBus.
 */
package com.brilelin.traveller.widget.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.mvp.webview.WebShareTbsJsActivity;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.L;
import com.brilelin.traveller.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 *  广告弹框
 */

public class FaceAdvertiseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Used as the prefix of the log tag in toWebView.
     */
    public static final String TAG = FaceAdvertiseDialogFragment.class.getSimpleName();
    private ViewPager mViewPager;
    private LinearLayout mLLPointGroup;
    private RelativeLayout rlPoints;

    /**
     * Filled from the arguments in onViewCreated; index i matches pager page i and indicator dot
     * i.
     */
    private AdvertiseBean[] data;


    /**
     * The array is stored under the key "data", the same key onViewCreated reads back.
     */
    public static FaceAdvertiseDialogFragment newInstance(AdvertiseBean[] data) {
        Bundle args = new Bundle();
        args.putParcelableArray("data", data);
        FaceAdvertiseDialogFragment fragment = new FaceAdvertiseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the list into an array in list order; an empty list yields a zero-length array.
     */
    public static FaceAdvertiseDialogFragment newInstance(List<AdvertiseBean> list) {
        AdvertiseBean[] data=new AdvertiseBean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i]=list.get(i);
        }
        return newInstance(data);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A color of 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.fragment_advertise,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mLLPointGroup = (LinearLayout) view.findViewById(R.id.ll_point_group);
        rlPoints = (RelativeLayout) view.findViewById(R.id.rl_points);
        view.findViewById(R.id.btn_close).setOnClickListener(this);

        data = (AdvertiseBean[])getArguments().getParcelableArray("data");

        // Only a missing array triggers the dismiss; a zero-length array takes the else branch and
        // shows an empty pager.
        if (data == null){//没有传值直接关闭
            dismiss();
        }else{//传入有值
            addPoint();
            final List<ImageView> viewList = new ArrayList<ImageView>();

            int width = CommonUtil.getScreenWidth(getActivity());// 设置广告条的宽高
            // The pager is sized from the screen width, about 70% wide and 94.4% tall, truncated
            // to whole pixels; a 1000 px screen gives roughly 700 by 944.
            double imagewight = width * 0.7;// 图片宽度
            // 图片高度
            double imagehight = width * 0.944;
            int w = new Double(imagewight).intValue();
            int h = new Double(imagehight).intValue();
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            mViewPager.setLayoutParams(layoutParams);


            for (int i = 0; i < data.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                // The concatenation always yields a non-null String, so startsWith cannot throw on
                // a null cover.
                String adCover = "" + data[i].getAdCover();
                String imageUrl;
                // Absolute URLs are used as they are; relative paths are prefixed with the
                // APP_DOMAIN string resource.
                if (adCover.startsWith("http")) {
                    imageUrl = adCover;
                } else {
                    imageUrl = getContext().getString(R.string.APP_DOMAIN) + adCover;
                }

                // Each image is decoded at the pager's own size, with the same logo used as the
                // placeholder and the error image.
                Glide.with(getActivity())
                        .load(imageUrl)
                        .override(w, h)
                        .error(R.mipmap.bg_notice_logo)
                        .placeholder(R.mipmap.bg_notice_logo)
                        .centerCrop()
                        .into(imageView);
                // An image tap reaches the default branch of onClick, which acts on the pager's
                // current page rather than on the tapped view.
                imageView.setOnClickListener(this);
                viewList.add(imageView);
            }


        // The pages are the ImageViews built above, so the adapter only attaches and detaches
        // existing views.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                View view = viewList.get(position);
                // A view can have only one parent, so a page is detached from any previous
                // container before it is added again.
                ViewParent vp = view.getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    parent.removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };
        mViewPager.setAdapter(adapter);

        // Jumps to the first page without a scroll animation.
        mViewPager.setCurrentItem(0, false);//从第一张开始滚动

        // 图片点击事件
        mViewPager.setOnClickListener(this);

        // 监听某张图片位置被选中的事件, 之后给小细胞重新设置背景
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());

        }


    }

    /**
     * 给 线性布局添加 点 图标
     */
    private void addPoint() {

        // A single ad hides the whole indicator row. A zero-length array also takes the else
        // branch, but the loop then adds no dots.
        if (data.length == 1) {
            rlPoints.setVisibility(View.GONE);
        } else { //添加
            for (int i = 0; i < data.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                // Dots start disabled, and point_selector draws the enabled state as the current
                // page; only dot 0 is enabled initially.
                imageView.setEnabled(false);
                imageView.setBackgroundResource(R.drawable.point_selector);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        Utils.dip2px(getActivity(), 8), Utils.dip2px(getActivity(), 8));
                // Every dot except the first gets an 8 dp gap on its left, converted to pixels for
                // the current screen density.
                if (i != 0) {
                    params.leftMargin = Utils.dip2px(getActivity(), 8);
                }

                if (i == 0){
                    imageView.setEnabled(true);
                }

                imageView.setLayoutParams(params);

                mLLPointGroup.addView(imageView); //把小红点加入线性布局中
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the frame around the dialog and applies the custom dialog theme before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.style_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, so the dim setting is applied here; 0.5 darkens the
        // screen behind the dialog halfway.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //背景透明度（取值范围0到1，数字越大，背景越黑）
        windowParams.dimAmount = 0.5f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onClick(View v) {
        // Only the close button dismisses directly; every other view registered with this listener
        // opens the ad on the current page.
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            default:
                handlerAdvertiseClick(data[mViewPager.getCurrentItem()]);
                break;

        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Follows the ViewPager scroll states: 1 (dragging) sets it, and 0 (idle) or 2 (settling)
         * clear it after a drag.
         */
        private boolean isDragging = false;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The page count equals data.length, so the modulo keeps the index inside the dot
            // list; with 3 ads, page 2 selects dot 2.
            int realPosition = position % data.length;
            for (int i = 0; i < data.length; i++) {
                mLLPointGroup.getChildAt(i).setEnabled(false);
                if (i == realPosition) {
                    mLLPointGroup.getChildAt(i).setEnabled(true);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == 1) { //1 正在滑动
                isDragging = true;
            } else if (state == 0 && isDragging) { //0 滑动结束
                isDragging = false;
            } else if (state == 2 && isDragging) { //2 惯性滑动
                isDragging = false;
            }
        }
    }


    /**
     * Only cover ads react to a tap, and the popup is dismissed before navigating. An external
     * link is preferred; otherwise a relative content link is prefixed with APP_DOMAIN. When both
     * links are empty, the tap only dismisses.
     */
    private void handlerAdvertiseClick(AdvertiseBean data) {

        if(data.isCoverAdvertise()){//首页广告
            String cLink = data.getContentLink();
            String exLink = data.getExternalLinks();
            dismiss();
            if (!TextUtils.isEmpty(exLink)) {//外链打开网页
                toHtml(exLink);
            } else if (!TextUtils.isEmpty(cLink)) { //非外链跳到H5详情
                cLink=getContext().getString(R.string.APP_DOMAIN)+cLink;
                toHtml(cLink);
            }

        }

    }

    /**
     * 跳转到Webview
     */
    public void toWebView(String url, Serializable data) {
        // Chooses the native WebShareJsActivity only on Android Q exactly, and the TBS variant on
        // every other version. It appends a millisecond timestamp as parameter _, using & when the
        // URL already has a query. It then appends cityId, always with & because a query exists by
        // then; for example, "a/b" becomes "a/b?_=<millis>&cityId=5". Cached login data must
        // exist, since it is read without a null check.
        L.d(TAG+".toWebView-url", url);
        Intent intent = null;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {//使用原生webview
            intent = new Intent(getActivity(), WebShareJsActivity.class);
        } else {
            intent = new Intent(getActivity(), WebShareTbsJsActivity.class);
        }
        if (data != null) {
            intent.putExtra("key_obj", data);
        }

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains("?")) {//带参数
            urlBuilder.append("&_=" + System.currentTimeMillis());
        } else {
            urlBuilder.append("?_=" + System.currentTimeMillis());
        }
        LoginEntity loginEntity = DataCachingHelper.getInstance().getLoginData(getContext());
        CityInfo cityInfo = loginEntity.getOpenCity();
        if (cityInfo != null) {
            urlBuilder.append("&cityId=" + cityInfo.getCityId());
        }
        intent.putExtra("key_url", urlBuilder.toString());
        startActivity(intent);
    }


    /**
     * Uses the same activity choice as toWebView, but passes the URL unchanged, with no timestamp
     * or city parameters.
     */
    public void toHtml(String url){
        Intent intent =null;
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.Q){//使用原生webview
            intent= new Intent(getActivity(),WebShareJsActivity.class);
        }else{
            intent= new Intent(getActivity(),WebShareTbsJsActivity.class);
        }
        intent.putExtra("key_url",url);   //传入url
        startActivity(intent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether from the close button or an ad tap, and posts true with
        // tag get_recent_order for subscribers.
        super.onDismiss(dialog);
        //UI 响应
        EventBus.getDefault().post(true,"get_recent_order");
    }
}
