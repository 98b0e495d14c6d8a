/*
 * Shows the advert passed in the intent, asks the presenter whether an advert is available, and
 * then either counts down to home or goes home at once. The countdown runnable, the skip label and
 * the advert click share one handler. Skip and advert click remove any pending tick before
 * leaving, and onDestroy removes it too, so no tick fires on a closed screen.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.login.component.DaggerAdvertComponent;
import com.brilelin.traveller.mvp.login.contract.AdvertContract;
import com.brilelin.traveller.mvp.login.module.AdvertModule;
import com.brilelin.traveller.mvp.login.presenter.AdvertPresenter;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.UiUtils;

/**
 * 闪屏广告页: 倒计时结束或点击跳过进入首页, 点击广告打开链接
 */
public class AdvertActivity extends WEActivity<AdvertPresenter> implements AdvertContract.View {
    private TextView tvSkip;
    /**
     * Seconds left on the label. It drops by one after each label update.
     */
    private int time = 3;
    private final Handler handler = new Handler();
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Worked example with time 3: runs show "skip 3", "skip 2" and "skip 1" one second
            // apart. The fourth run finds zero and goes home, so home opens about three seconds
            // after the first post.
            if (time == 0) {
                SplashActivity.toHome(AdvertActivity.this);
                // Returning without posting again ends the loop.
                return;
            }
            tvSkip.setText(getString(R.string.skip) + " " + time--);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertComponent
                .builder()
                .appComponent(appComponent)
                .advertModule(new AdvertModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_advert, null, false);
    }

    @Override
    protected void initData() {
        // The advert may be null. Then no image or click handler is set, but the presenter is
        // still asked.
        final AdvertiseBean advert = getIntent().getParcelableExtra("advert");
        ImageView ivAdvert = (ImageView) findViewById(R.id.iv_advert);
        tvSkip = (TextView) findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(countDown);
                SplashActivity.toHome(AdvertActivity.this);
            }
        });
        if (advert != null) {
            // The cover path is appended to the app domain string to form the image URL.
            Glide.with(this).load(getString(R.string.APP_DOMAIN) + advert.getAdCover()).into(ivAdvert);
            ivAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The external link wins when it is non-empty, otherwise the content link is
                    // used. If both are empty the click does nothing and the countdown continues.
                    String link = TextUtils.isEmpty(advert.getExternalLinks()) ? advert.getContentLink() : advert.getExternalLinks();
                    if (!TextUtils.isEmpty(link)) {
                        handler.removeCallbacks(countDown);
                        toHtml(link);
                    }
                }
            });
        }
        mPresenter.getAdvert();
    }

    @Override
    public void getAdvertSuccess() {
        // Posts the first tick at once instead of after a delay, so the label shows the full count
        // straight away.
        handler.post(countDown);
    }

    @Override
    public void getAdvertNull() {
        // No advert means no countdown, so home opens directly.
        SplashActivity.toHome(this);
    }

    @Override
    protected void onDestroy() {
        // Clears any pending tick before the base teardown, so the runnable cannot touch a
        // destroyed activity.
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }

    @Override
    protected void nodataRefresh() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
