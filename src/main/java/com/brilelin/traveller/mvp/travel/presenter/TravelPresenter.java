/*
 * Presenter for the trip list. It loads pages of routes, deletes a trip and fetches the state of
 * one booking. getRouteList always asks for the first page and resets the paging state from the
 * reply, while getRouteListMore asks for the page stored in page and appends it. Both treat a page
 * with fewer than ten items as the last one and tell the view to stop loading more. Delete passes
 * the list position back so the view can drop that row, and the state fetch hands the booking to
 * the view.
 */
package com.brilelin.traveller.mvp.travel.presenter;

import android.app.Application;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.RouteListResponse;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.functions.Action0;

@ActivityScope
public class TravelPresenter extends BasePresenter<TravelContract.Model, TravelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Next page for getRouteListMore. After each non-empty successful reply it becomes the
     * server's current page index plus one; an empty or failed reply leaves it unchanged.
     */
    private int page = 1;

    @Inject
    public TravelPresenter(TravelContract.Model model, TravelContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void getRouteList(final boolean isShowDialog) {
        // Callers pass false for pull-to-refresh and event-driven refreshes, where no progress
        // dialog is wanted.
        if (isShowDialog) {
            getView().showDialog();
        }
        // The first page is fetched regardless of page. dismissDialog is hooked with
        // doAfterTerminate, so it runs after both success and error.
        mModel.getRouteListMore(1).compose(RxUtils.applySchedulers(getView()))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseData<RouteListResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<RouteListResponse> data) {
                if (!data.isSuccess()) {
                    getView().showMessage(data.getMessage());
                    getView().setError();
                } else if (data.getData() == null || data.getData().getItems() == null || data.getData().getItems().isEmpty()) {
                    getView().setNodata();
                } else {
                    getView().setDatas(data.getData());
                    getView().setData();
                    // For example, a reply with currentPageIndex 1 and 10 items sets page to 2 and
                    // keeps loading more; with 7 items, setNoMore ends it.
                    page = data.getData().getCurrentPageIndex() + 1;
                    if (data.getData().getItems().size() < 10) {
                        getView().setNoMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the error handler runs, the view switches to the error panel.
                super.onError(e);
                getView().setError();
            }
        });
    }

    public void getRouteListMore() {
        mModel.getRouteListMore(page).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<RouteListResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<RouteListResponse> data) {
                        // A failure flag, missing data and an empty page are all handled the same
                        // way below.
                        if (data.isSuccess() && data.getData() != null && data.getData().getItems() != null
                                && data.getData().getItems().size() > 0) {
                            getView().setMoreDatas(data.getData());
                            page = data.getData().getCurrentPageIndex() + 1;
                            if (data.getData().getItems().size() < 10) {
                                getView().setNoMore();
                            } else {
                                getView().setMoreComplete();
                            }
                        } else {
                            // Ends loading and shows the no-more-trips text, even when the reply
                            // was marked unsuccessful.
                            getView().setNoMore();
                            getView().showMessage(getView().getActivity().getString(R.string.travel_no_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marks this load as complete instead of ending it. Since page is
                        // unchanged, the next load-more request asks for the same page again.
                        getView().setMoreComplete();
                    }
                });
    }

    public void deleteOrder(String id, final int index) {
        mModel.deleteOrder(id).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData data) {
                        if (data.isSuccess()) {
                            // index is the list position captured when the delete was confirmed,
                            // and the view removes that row.
                            getView().freshView(index);
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }

    public void getRouteStateInfo(String bid) {
        mModel.getRouteStateInfo(bid).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<RouteStateResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<RouteStateResponse> data) {
                        if (data.isSuccess()) {
                            // The view turns the returned state into navigation to the order
                            // screen.
                            getView().getState(data.getData());
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }
}
