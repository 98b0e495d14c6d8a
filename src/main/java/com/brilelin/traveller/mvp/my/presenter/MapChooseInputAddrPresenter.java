/*
 * Loads hot points of interest for a city and hands them to the view together with a
 * caller-supplied type tag. Threading and binding to the view come from RxUtils.applySchedulers,
 * called with false as its second argument. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MapChooseInputAddrPresenter extends BasePresenter<MapChooseInputAddrContract.Model, MapChooseInputAddrContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MapChooseInputAddrPresenter(MapChooseInputAddrContract.Model model, MapChooseInputAddrContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the references so a destroyed presenter does not keep them reachable; calls made
        // afterwards meet null fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only city goes to the model. type is returned unchanged with the result, so one view can
     * tell apart results from several calls made with different tags.
     */
    public void getHotPOi(String city, final String type) {
        mModel.getHotPoi(city)
        .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<HotPoiEntityNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<HotPoiEntityNew> data) {
                        // An unsuccessful response is dropped: the view receives nothing and no
                        // message is shown.
                        if(data.isSuccess()) {
                            getView().showHotPOi(data.getData(), type);
                        }
                    }
                });
    }

}
