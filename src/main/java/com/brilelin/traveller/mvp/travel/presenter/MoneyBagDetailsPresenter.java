/*
 * Presenter for a paged list of a wallet's entries: it asks the Model for one page, then tells the
 * View to replace or append the items and to show its refresh, load-more, no-data or error state.
 * getMoneyBagList loads a first or refreshed page, and getMoneyBagListMorte appends a further one.
 * Both store the next page index in the page field, which getPage exposes. Failures go to the
 * shared RxErrorHandler before the View is reset.
 */
package com.brilelin.traveller.mvp.travel.presenter;

import android.app.Application;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.MoneyBagDataReponse;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class MoneyBagDetailsPresenter extends BasePresenter<MoneyBagDetailsContract.Model, MoneyBagDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The next page to request starts at 1 and becomes the server's currentPageIndex plus one
     * after a page is accepted; the method parameters named page shadow it, hence the qualified
     * assignments below.
     */
    private int page=1;
    @Inject
    public MoneyBagDetailsPresenter(MoneyBagDetailsContract.Model model, MoneyBagDetailsContract.View rootView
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

    /**
     * Loads a page for a first load or refresh, optionally showing a dialog; the result goes to
     * setDatas, while the load-more path uses addDatas.
     */
    public void getMoneyBagList(String walletId,int page,boolean isShowDialog){
        // The request subscribes on io, while the later subscribeOn moves doOnSubscribe, and so
        // showDialog, to the main thread; results are observed on the main thread.
        mModel.getMoneyBagList(walletId,page).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if(isShowDialog){
                    getView().showDialog();
                }

            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after completion and after error alike, so the dialog and the
                        // refresh indicator are cleared either way.
                        getView().dismissDialog();
                        getView().stopRefreshing();
                    }
                }).compose(RxUtils.bindToLifecycle(getView())).subscribe(new ErrorHandleSubscriber<BaseData<MoneyBagDataReponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<MoneyBagDataReponse> moneyBagDataReponseBaseData) {

                if(moneyBagDataReponseBaseData.isSuccess()){
                    // A null data object, a null item list or an empty list all count as no data.
                    if(moneyBagDataReponseBaseData.getData()!=null&&
                            moneyBagDataReponseBaseData.getData().getItems()!=null&&
                            moneyBagDataReponseBaseData.getData().getItems().size()>0
                            ){
                        getView().setDatas(moneyBagDataReponseBaseData.getData());
                        getView().setData();
                        // Fewer than 10 items marks the last page, e.g. 7 items ends paging and
                        // leaves page unchanged; with 10 items and currentPageIndex 1, page
                        // becomes 2.
                        if(moneyBagDataReponseBaseData.getData().getItems().size()<10){
                            getView().setNoMore();
                        }else{
                          MoneyBagDetailsPresenter.this.page=moneyBagDataReponseBaseData.getData().getCurrentPageIndex()+1;
                        }
                    }else{
                        getView().setNodata();
                    }
                }else{
                    getView().showMessage(moneyBagDataReponseBaseData.getMessage());
                    getView().setError();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The parent reports the failure through the error handler, and the View then
                // switches to its error state.
                super.onError(e);
                getView().setError();
            }
        });
    }
    /**
     * Loads a further page and appends it via addDatas, without a dialog; each branch ends with
     * setNoMore or setMoreComplete, so the load-more footer stops spinning.
     */
    public void getMoneyBagListMorte(String walletId,int page){
        mModel.getMoneyBagList(walletId,page).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<MoneyBagDataReponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<MoneyBagDataReponse> moneyBagDataReponseBaseData) {
                if(moneyBagDataReponseBaseData.isSuccess()){
                    // Only the data object is null-checked here; an empty item list falls to the
                    // no-more branch.
                    if(moneyBagDataReponseBaseData.getData()!=null&&
                            moneyBagDataReponseBaseData.getData().getItems().size()>0
                            ){
                        getView().addDatas(moneyBagDataReponseBaseData.getData());
                        getView().setData();
                        // Unlike the first load, the page advances even on a short final page,
                        // e.g. currentPageIndex 3 with 4 items sets page to 4 and then stops
                        // paging.
                        MoneyBagDetailsPresenter.this.page=moneyBagDataReponseBaseData.getData().getCurrentPageIndex()+1;
                        if(moneyBagDataReponseBaseData.getData().getItems().size()<10){
                            getView().setNoMore();
                            getView().showMessage(getView().getActivity().getResources().getString(R.string.travel_no_message));
                        }else{
                            getView().setMoreComplete();
                        }
                    }else{
                        getView().setNoMore();
                        getView().showMessage(getView().getActivity().getResources().getString(R.string.travel_no_message));
                    }
                }else{
                    // On a failed response the footer is reset rather than set to no-more, so
                    // paging stays open.
                    getView().showMessage(moneyBagDataReponseBaseData.getMessage());
                    getView().setMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setMoreComplete();
            }
        });
    }
    /**
     * Returns the next page to request, which stays 1 until a page has been accepted.
     */
    public int getPage(){
        return page;
    }
}
