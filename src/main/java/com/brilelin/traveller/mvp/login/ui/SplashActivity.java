/*
 * Decides where the app goes at launch. When no guide flag is stored, it opens Splash1Activity.
 * Otherwise it asks the presenter for an advert and waits for one of two callbacks:
 * getAdvertSuccess sends the AdvertiseBean to AdvertActivity, and getAdvertNull goes to
 * HomeActivity through toHome. Each of these three routes finishes this activity, so Back does not
 * return to it. The presenter that initData calls comes from the Dagger component built in
 * setupActivityComponent.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.login.component.DaggerSplashComponent;
import com.brilelin.traveller.mvp.login.contract.SplashContract;
import com.brilelin.traveller.mvp.login.module.SplashModule;
import com.brilelin.traveller.mvp.login.presenter.SplashPresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

/**
 * 启动页: 首次启动进入引导页, 有闪屏广告进入广告页, 否则进入首页
 */
public class SplashActivity extends WEActivity<SplashPresenter> implements SplashContract.View {
    /**
     * DataHelper key for the guide flag. Only whether a value is present is checked, so any
     * non-null stored string counts as shown.
     */
    public static final String GUIDE_SHOWN = "guide_shown";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's graph from the app-wide component plus a SplashModule holding this
        // view, then injects mPresenter into this activity.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
    }

    @Override
    protected void initData() {
        // isGuideShown has a side effect: on first launch it starts the guide and finishes this
        // activity, so the advert request is skipped.
        if (isGuideShown()) {
            mPresenter.getAdvert();
        }
    }

    @Override
    public void getAdvertSuccess(AdvertiseBean advertiseBean) {
        Intent intent = new Intent(this, AdvertActivity.class);
        // The bean travels as a Serializable extra under the "advert" key, so any screen reading
        // it must use the same key.
        intent.putExtra("advert", advertiseBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getAdvertNull() {
        toHome(this);
    }

    //首次启动先看引导页
    private boolean isGuideShown() {
        if (DataHelper.getStringSF(this, GUIDE_SHOWN) == null) {
            startActivity(Splash1Activity.class);
            finish();
            return false;
        }
        return true;
    }

    /**
     * Static and package-private, taking the activity to close, so any activity in this package
     * can go home and leave the back stack the same way.
     */
    static void toHome(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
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
