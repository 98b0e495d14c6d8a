/*
 * Drives the carpool trip detail screen. Each public request method fetches from the Model,
 * applies RxUtils schedulers tied to the view, and subscribes with an ErrorHandleSubscriber that
 * passes stream errors to the shared RxErrorHandler. In each onNext the reply is checked with
 * isSuccess(): on success the data, when present, goes to a matching View callback, and on failure
 * most methods show the server message. getInfo feeds refreshView, which maps a trip's status and
 * child status to one View state method. onDestroy drops the held collaborators after the base
 * presenter tears down.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.model.entity.response.PassengersResponse;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarpoolDetailNewPresenter extends BasePresenter<CarpoolDetailNewContract.Model, CarpoolDetailNewContract.View> {
    private RxErrorHandler mErrorHandler;

    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private final CarpoolOnDetailNewPresenter pickPresenter;

    @Inject
    public CarpoolDetailNewPresenter(CarpoolDetailNewContract.Model model,
                                            CarpoolDetailNewContract.View rootView,
                                            RxErrorHandler handler,
                                            Application application,
                                            ImageLoader imageLoader,
                                            AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.pickPresenter = new CarpoolOnDetailNewPresenter(model,rootView,handler,application,imageLoader,mAppManager);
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
     * Loads the trip state for a booking id. A successful reply with null data is dropped
     * silently, so the view is not refreshed in that case.
     */
    public void getInfo(String bid){
        mModel.getRouteStateInfo(bid).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<RouteStateResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<RouteStateResponse> routeStateResponseBaseData) {
                        if (routeStateResponseBaseData.isSuccess()){
                            if (routeStateResponseBaseData.getData()!=null){
                                refreshView(routeStateResponseBaseData.getData());
                            }
                        }else {
                            mRootView.showMessage(routeStateResponseBaseData.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores the full response on the view first, then picks one state callback from the status
     * string. It always finishes with freshFirstShowFlag, even when the status matches no case and
     * no state callback runs. The status must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public void refreshView(RouteStateResponse data) {
        mRootView.setResponseData(data);
        switch (data.getStatus()){
            case "BookSuccess":
                // Both conditions must hold for the plain booked state. For example, tripType 2
                // with serviceType 1 calls bookSuccess, while tripType 1 or serviceType 3 falls to
                // the child-status branch.
                if (data.getTripType()!=1&&data.getServiceType()!=3){
                    mRootView.bookSuccess(data);
                }else {
                    // A null or empty child status is treated like PickUp and shows the
                    // wait-for-payment state; any other unmatched child status triggers no state
                    // callback.
                    if (TextUtils.isEmpty(data.getChildStatus())){
                        mRootView.waitPayOrder(data);
                    }else {
                        switch (data.getChildStatus()){
                            case "PickUp":
                                mRootView.waitPayOrder(data);
                                break;
                            case "Aboard":
                                mRootView.pickAborad(data);
                                break;
                        }
                    }
                }
                break;
            case  "Completed":
                // The comment flag becomes the single argument of complated, so both true and
                // false reach the same view method.
                if (data.isComment()){
                    mRootView.complated(true);
                }else {
                    mRootView.complated(false);
                }
                break;
            case "InHand":
                // Same split as the booked case. With tripType not 1 and serviceType not 3, the
                // child status picks toSend, pickup or dropAborad, and a null child status is
                // skipped by the guard so the switch cannot throw. Otherwise the trip goes
                // straight to dispatch.
                if (data.getTripType()!=1&&data.getServiceType()!=3){
                    if (data.getChildStatus()!=null) switch (data.getChildStatus()){
                        case "ToSend":
                            mRootView.toSend(data);
                            break;
                        case "PickUp":
                            mRootView.pickup(data);
                            break;
                        case "Aboard":
                            mRootView.dropAborad(data);
                            break;
                    }
                }else {
                    mRootView.dispatch(data);
                }
                break;
            case  "Arrived":
                mRootView.arrive(data);
                break;
            case "Registered":
                mRootView.registered(data);
                break;
        }
        mRootView.freshFirstShowFlag();
    }

    /**
     * Loads the other passengers on the booking. Only a non-null list is sent to the view, and an
     * empty list is passed through as is.
     */
    public void getPassengersInfo(String bid){
        mModel.getPassengerInfo(bid).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<PassengersResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<PassengersResponse>> listBaseData) {
                        if (listBaseData.isSuccess()){
                            if (listBaseData.getData()!=null){
                                getView().setPassengersInfo(listBaseData.getData());
                            }
                        }else {
                            getView().showMessage(listBaseData.getMessage());
                        }
                    }
                });
    }



    public void getPickUpCode(String bid){
        // Unlike the other requests, this one passes false as the second scheduler argument. A
        // failed reply shows no message, so only a successful, non-null code reaches
        // showPickUpQrCode.
        mModel.getPickCode(bid).compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()){
                            if (data.getData()!=null){
                                getView().showPickUpQrCode(data.getData());
                            }
                        }
                    }
                });
    }


    /**
     * Confirms arrival for the booking. Only the success flag is checked, so the Boolean carried
     * in the reply is not read.
     */
    public void isConfirmArrive(String bid){
        mModel.isConfirmArrive(bid).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Boolean> booleanBaseData) {
                        if (booleanBaseData.isSuccess()){
                            getView().isConfirmSuccess();
                        }else {
                            getView().showMessage(booleanBaseData.getMessage());
                        }
                    }
                });
    }



    public void getCommentTagInfo() {
        mModel.getCommentTagInfo().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CommentTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CommentTag>> commentTagBaseData) {
                        if (commentTagBaseData.isSuccess()){
                            // A successful reply with a null or empty tag list leaves the view
                            // untouched, so setList only receives a list with at least one tag.
                            if (commentTagBaseData.getData()!=null&&commentTagBaseData.getData().size()>0){
                                mRootView.setList(commentTagBaseData.getData());
                            }
                        }else {
                            mRootView.showMessage(commentTagBaseData.getMessage());
                        }
                    }
                });
    }

    /**
     * Submits the comment. On success the view is asked to refresh rather than being given the
     * returned Boolean.
     */
    public void isCommentSuccess(CommentsInfo commentsInfo){
        mModel.getCommentInfo(commentsInfo).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Boolean> booleanBaseData) {
                        if (booleanBaseData.isSuccess()){

                            mRootView.refresh();
                        }else {
                            mRootView.showMessage(booleanBaseData.getMessage());
                        }
                    }
                });
    }

    public void shareCoupon(String bid){
        mModel.shareCoupon(bid).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<ShareCouponEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<ShareCouponEntity> shareCouponEntityBaseData) {
                        // All three checks must pass before shareCouponSuccess fires: a successful
                        // reply, non-null data and a non-empty activity URL path. Any other reply,
                        // including a failure, is dropped without a message.
                        if (shareCouponEntityBaseData.isSuccess()&&shareCouponEntityBaseData.getData()!=null
                                &&!TextUtils.isEmpty(shareCouponEntityBaseData.getData().getActivityUrlPath())){


                            mRootView.shareCouponSuccess(shareCouponEntityBaseData.getData());
                        }
                    }
                });
    }
}
