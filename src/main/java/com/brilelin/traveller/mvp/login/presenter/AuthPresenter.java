/*
 * Logs a user in. It makes sure push registration is under way, then sends the token, push
 * registration id and user data to the model. On success it stores the returned login data,
 * notifies the view and event subscribers, and closes the login screens. Injected dependencies
 * live in fields until onDestroy clears them, so login must run before that teardown.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.brilelin.traveller.HMSAgent;
import com.brilelin.traveller.app.push.handler.GetTokenHandler;
import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.DataSecretHelper;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AuthPresenter extends BasePresenter<AuthContract.Model, AuthContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AuthPresenter(AuthContract.Model model, AuthContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The registration id is read once, before any init, so when it is empty that empty value is
     * sent to the model even if JPush is started here.
     */
    public void login(String token,UserData userData) {

        String clientId = JPushInterface.getRegistrationID(mApplication);
        // With no id yet, JPush is started only when the network is up and an activity is in
        // front. When offline the user gets a short toast, and the login still goes ahead.
        if (TextUtils.isEmpty(clientId)){
         if (CommonUtil.isNetWorkConnected(mApplication)){
             if (mAppManager != null && mAppManager.getCurrentActivity() != null) {
                 JPushInterface.init(mApplication);
             }
         }else {
             Toast.makeText(mApplication,"网络错误",Toast.LENGTH_SHORT).show();
         }


        }
        String HWtoken = DataHelper.getStringSF(mApplication, "huawei_token");
        // When no token is cached under "huawei_token", a token request is started with a callback
        // that ignores the result; the login does not wait for it.
        if (TextUtils.isEmpty(HWtoken)) {
            HMSAgent.Push.getToken(new GetTokenHandler() {
                @Override
                public void onResult(int rst) {
                }
            });

        }
        mModel.login(token,clientId,userData)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<LoginEntity>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseData<LoginEntity> loginEntityBaseData) {
                        // On success the stored "AddressHistoryNew" value is overwritten with an
                        // empty string, and the new login data is saved before the view and event
                        // subscribers are told.
                        if (loginEntityBaseData.isSuccess()){

                            JPushInterface.resumePush(mApplication);
                            DataSecretHelper.getInstance().saveDeviceDataToString(mApplication, "AddressHistoryNew","");
                            saveLoginInfo(loginEntityBaseData.getData());
                            getView().success();
                            // Posts true on the "frash_user_order" tag, then closes this screen
                            // and any LoginNewActivity.
                            EventBus.getDefault().post(true,"frash_user_order");
                            getView().killMyself();
                            mAppManager.killActivity(LoginNewActivity.class);
                        } else {
                            getView().error();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; then the view shows its
                        // error state and the message is logged.
                        super.onError(e);
                        getView().error();
                        Log.e(TAG, "onError: "+e.getMessage() );
                    }
                });
    }


    public void saveLoginInfo(LoginEntity loginEntity) {
        DataCachingHelper.getInstance().saveLoginData(mApplication, loginEntity);
    }

}
