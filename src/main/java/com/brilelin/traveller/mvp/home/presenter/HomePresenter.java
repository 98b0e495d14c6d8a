/*
 * Keeps locally cached home data in step with the server. getAppSettingInfo compares the server's
 * app setting record with the copy stored under "app_update_info". When that copy is missing or
 * its version differs, it reloads both the established-city list and the share fence points.
 * Otherwise it reloads fence points only if the stored "key_share_points_new" string is empty. It
 * then saves the new record. downloadEstablishedCities and getShareFenceNew can also be called
 * alone and cache their results through DataCachingHelper. getPrivacyInfo compares the server
 * privacy record with "app_privacy_info" and asks the view to show the agreement dialog when it
 * differs; this method does not save that key.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brilelin.traveller.mvp.home.contract.HomeContract;
import com.brilelin.traveller.mvp.home.entity.FenceEntity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.newindex.entity.AppUpdateInfo;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Example: stored versionNum "3" and server "4" start both downloads, then "4" is stored. A
     * later call returning "4" only refetches fence points, and only when their cached string is
     * empty. A null or unsuccessful response does nothing.
     */
    public void getAppSettingInfo() {
        mModel.getAppSettingInfo()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<AppUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AppUpdateInfo> appUpdateInfoBaseData) {
                        if (appUpdateInfoBaseData != null && appUpdateInfoBaseData.isSuccess() && appUpdateInfoBaseData.getData() != null) {
                            AppUpdateInfo data = appUpdateInfoBaseData.getData();

                            // The previous record is read before the new one is written at the end
                            // of this block. Swapping those steps would make the versions always
                            // match and skip the refresh.
                            AppUpdateInfo update = (AppUpdateInfo) DataHelper.getDeviceData(mApplication, "app_update_info");
                            if (update == null || (update != null && !update.getVersionNum().equals(data.getVersionNum()))) {
                                //设施城市数据
                                downloadEstablishedCities();
                                getShareFenceNew();

                            } else {
                                // Even when the version has not changed, a missing fence cache is
                                // still refilled.
                                String sharePointsNew = DataHelper.getStringWithBase64Encode(mApplication, "key_share_points_new");
                                if (TextUtils.isEmpty(sharePointsNew))
                                    getShareFenceNew();
                            }
                            // Saved right after the downloads are started, whether or not they
                            // later succeed. With the same version on the next call, this method
                            // will not start the city download again.
                            DataHelper.saveDeviceData(mApplication, "app_update_info", data);
                        }
                    }
                });
    }

    /**
     * Subscribers update only the cache, never the view. A failed response leaves the previously
     * cached cities in place.
     */
    public void downloadEstablishedCities() {
        mModel.fetchEstablishedCities()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CityInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CityInfo>> baseData) {
                        if (baseData != null && baseData.isSuccess() && baseData.getData() != null) {
                            List<CityInfo> cities = baseData.getData();
                            // An empty list is not written, so an empty server answer keeps the
                            // previous city cache.
                            if (cities != null && cities.size() > 0) {
                                DataCachingHelper.getInstance().saveEstablishedCities(mApplication, cities);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the city download, any non-null list is cached, including an empty one.
     */
    public void getShareFenceNew() {
        mModel.getShareFencePointsNew()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<FenceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<FenceEntity>> data) {
                        if (data != null && data.isSuccess() && data.getData() != null) {
                            DataCachingHelper.getInstance().saveSharePointsNew(mApplication, data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Defers entirely to ErrorHandleSubscriber, so failures go to
                        // mErrorHandler and no cache is written.
                        super.onError(e);
                    }
                });
    }

    //获取隐私协议是否更新
    public void getPrivacyInfo() {
        mModel.getPrivacyInfo()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<AppUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AppUpdateInfo> appUpdateInfoBaseData) {
                        // Skips when the response is null, unsuccessful or has no data, so the
                        // dialog is not shown in those cases.
                        if (appUpdateInfoBaseData != null && appUpdateInfoBaseData.isSuccess() && appUpdateInfoBaseData.getData() != null) {
                            AppUpdateInfo data = appUpdateInfoBaseData.getData();
                            AppUpdateInfo update = (AppUpdateInfo) DataHelper.getDeviceData(mApplication, "app_privacy_info");
                            // Example: no stored "app_privacy_info", or a stored version "1"
                            // against server "2", shows the dialog. Equal versions show nothing.
                            if (update == null || (update != null && !update.getVersionNum().equals(data.getVersionNum()))) {
                                mRootView.showServiceAgreenDialog(data);
                            }
                        }
                    }
                });
    }

}
