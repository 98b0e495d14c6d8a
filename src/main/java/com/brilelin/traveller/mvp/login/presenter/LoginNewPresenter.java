/*
 * Drives the phone login screen. It sends verification-code and referral requests to the model and
 * reports each server result to the view. It also jumps straight to the home screen when cached
 * user info already holds a phone number. The constructor captures the activity in front at that
 * moment, and later calls start activities and read preferences through it.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginNewPresenter extends BasePresenter<LoginNewContract.Model, LoginNewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Captured once in the constructor from the app manager. That activity must be a WEActivity,
     * or null, at that moment, or the cast throws ClassCastException.
     */
    private WEActivity weActivity;

    @Inject
    public LoginNewPresenter(LoginNewContract.Model model, LoginNewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        weActivity = (WEActivity) mAppManager.getCurrentActivity();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loginRegulation() {
        // Both the cached info and its phone must be present; a null info or an empty phone leaves
        // the user on the current screen.
        if (UserInfoUtils.getInstance().getInfo(mApplication) != null && !TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(mApplication).getPhone())) {
            weActivity.startActivity(HomeActivity.class);
        }

    }

    /**
     * On success the view shows the code-sent string resource and starts its countdown. Otherwise
     * it shows the server's message and no timer starts.
     */
    public void getValidCode(String phone) {
        mModel.getValidCode(phone)

                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseData<Boolean> booleanBaseData) {
                        if (booleanBaseData.isSuccess()) {
                            getView().showMessage(mApplication.getString(R.string.code_has_send));
                            getView().startTimer();

                        } else {
                            getView().showMessage(booleanBaseData.getMessage());
                        }
                    }
                });
    }


    public void isInstallApp(String code) {
        // Defaults to an empty string, so the request still goes out when no "client_id" is stored
        // in preferences.
        String id = "";
        if (DataHelper.getStringSF(weActivity, "client_id") != null) {
            id = DataHelper.getStringSF(weActivity, "client_id");
        }
        mModel.isInstallApp(id, code)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseData<Boolean> booleanBaseData) {
                        // Success shows a fixed confirmation text and calls isInstallSuccess; a
                        // failed result only shows the server's message.
                        if (booleanBaseData.isSuccess()) {
                            getView().showMessage("推荐成功");
                            getView().isInstallSuccess();

                        } else {
                            getView().showMessage(booleanBaseData.getMessage());
                        }
                    }
                });
    }
}
