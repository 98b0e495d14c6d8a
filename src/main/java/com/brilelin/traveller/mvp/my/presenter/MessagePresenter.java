/*
 * Pages through the user's messages ten at a time and keeps the next page number in pageIndex
 * between calls. A refresh resets pageIndex to 1. Each successful response advances it and tells
 * the view whether more pages remain. A stream error is reported through RxErrorHandler, and then
 * setError is called.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.brilelin.traveller.mvp.my.entity.MessageResponse;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * Page size sent with each request; the noMore check uses it as well.
     */
    private static final int PAGE_SIZE = 10;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * One-based number of the page to request next. It advances only on a successful response, so
     * a failed load retries the same page.
     */
    private int pageIndex = 1;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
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
        // super.onDestroy runs first; pageIndex is left as it is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //refresh为true时从第一页重新加载
    public void getMessageData(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        mModel.getMessageData(PAGE_SIZE, pageIndex)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<MessageResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MessageResponse> data) {
                        if (data.isSuccess()) {
                            // pageIndex++ uses the page just loaded and then advances. For
                            // example, with a TotalCount of 25, page 2 gives 2*10=20, which is
                            // less than 25, so more pages remain; page 3 gives 30, which is at
                            // least 25, so noMore is true.
                            getView().setMessages(data.getData().getItems(), refresh,
                                    pageIndex++ * PAGE_SIZE >= data.getData().getTotalCount());
                        } else {
                            // A response that is not successful shows the server's message and
                            // leaves pageIndex unchanged.
                            getView().showMessage(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to RxErrorHandler first, and then
                        // setError lets the view react to the failed load.
                        super.onError(e);
                        getView().setError();
                    }
                });
    }
}
