/*
 * Presenter for a booked ride's detail screen: each public request asks the model for one backend
 * call, applies RxUtils schedulers tied to the view, and on a successful BaseData pushes the
 * result to the view, otherwise showing the server message. Stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. getInfo feeds refreshView, which maps the ride
 * status to a view callback and then refreshes the view's first-show flag. The injected helpers
 * are released in onDestroy.
 */
package com.brilelin.traveller.mvp.specialdetailnew.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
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
public class SpecialDetailNewPresenter extends BasePresenter<SpecialDetailNewContract.Model, SpecialDetailNewContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber created below; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SpecialDetailNewPresenter(SpecialDetailNewContract.Model model,
                                     SpecialDetailNewContract.View rootView,
                                     RxErrorHandler handler,
                                     Application application,
                                     ImageLoader imageLoader,
                                     AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the references are dropped so the presenter no longer
        // holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the route state for booking bid; a success with null data does nothing, and a failed
     * response only shows its message.
     */
    public void getInfo(String bid){
        mModel.getRouteStateInfo(bid).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<RouteStateResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<RouteStateResponse> routeStateResponseBaseData) {
                 if (routeStateResponseBaseData.isSuccess()){
                     if (routeStateResponseBaseData.getData() != null){
                         refreshView(routeStateResponseBaseData.getData());
                     }
                 } else{
                     mRootView.showMessage(routeStateResponseBaseData.getMessage());
                 }
            }
        });
    }

    /**
     * Sets the raw response on the view, then dispatches on status; every path ends in exactly one
     * freshFirstShowFlag call, either inside the InHand branch before its return or at the end of
     * the method.
     */
    public void refreshView(RouteStateResponse data) {
        mRootView.setResponseData(data);
        switch (data.getStatus()) {
            case "Registered":
                mRootView.registered(data);
                break;
            case "BookSuccess":
                // The 30-minute window is 1,800,000 in the same units as the two times; for
                // example a pickup 1,200,000 ahead, or one already past, gives a difference within
                // the window, so the trace is set up before bookSuccess.
                if ((data.getPickupTime() - data.getCurrentTime()) <= 30 * 60 * 1000) {//距离约车时间小于30min生成订单详情地图
                    mRootView.initTrace();
                }
                mRootView.bookSuccess(data);
                break;
            case "InHand":
                // A null child status skips the inner switch and breaks out to the shared
                // freshFirstShowFlag call.
                if (data.getChildStatus() != null) switch (data.getChildStatus()) {
                    case "PickUp"://派单
                        mRootView.pickUp(data);
                        mRootView.freshFirstShowFlag();
                        // Returning here keeps the trailing freshFirstShowFlag from running a
                        // second time.
                        return;
                    case "Wait"://待用车
                        mRootView.waitPickup(data);
                        mRootView.freshFirstShowFlag();
                        return;
                    case "Aboard"://上车
                        mRootView.aboard(data);
                        mRootView.freshFirstShowFlag();
                        return;
                    default:
                        mRootView.freshFirstShowFlag();
                        return;
                }
                break;
            case "Arrived"://已到达
                mRootView.clearTimer();
                mRootView.arrive(data);
                break;
            case "Completed"://已完成行程
                if (data.isComment()) {//已评价
                    mRootView.complated(true);
                } else {
                    mRootView.complated(false);
                }
            // Completed falls through to here; default only breaks, so both reach the final
            // freshFirstShowFlag.
            default:
                break;
        }
        mRootView.freshFirstShowFlag();
    }

    /**
     * Confirms arrival for bookingId; isSuccess is called only when the response succeeds and its
     * data is true, and a success carrying false does nothing.
     */
    public void getComfirmArrive(String bookingId){
        mModel.getConfirmArrive(bookingId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<Boolean> confirmResult) {
                if (confirmResult.isSuccess()){
                    if (confirmResult.getData()){
                        mRootView.isSuccess();
                    }

                } else {
                    mRootView.showMessage(confirmResult.getMessage());
                }
            }
        });
    }

    /**
     * Loads the comment tags; a null or empty list on success leaves the view untouched.
     */
    public void getCommentTagInfo(){
        mModel.getCommentTagInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<CommentTag>>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<List<CommentTag>> commentTagBaseData) {
                if (commentTagBaseData.isSuccess()){
                    if (commentTagBaseData.getData() != null && commentTagBaseData.getData().size() > 0){
                        mRootView.setList(commentTagBaseData.getData());
                    }
                } else {
                    mRootView.showMessage(commentTagBaseData.getMessage());
                }
            }
        });
    }

    /**
     * Submits the comment; any successful response refreshes the view, whatever boolean it
     * carries.
     */
    public void isCommentSuccess(CommentsInfo commentsInfo){
        mModel.getCommentInfo(commentsInfo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<Boolean> booleanBaseData) {
                if (booleanBaseData.isSuccess()){
                    mRootView.refresh();
                } else {
                    mRootView.showMessage(booleanBaseData.getMessage());
                }
            }
        });
    }

    /**
     * Requests share data for the booking; a failed response is not reported, and a success
     * reaches the view only when the activity URL path is non-empty.
     */
    public void shareCoupon(String bookingId){
        mModel.shareCoupon(bookingId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<ShareCouponEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<ShareCouponEntity> shareCouponEntityBaseData) {
                 if (shareCouponEntityBaseData.isSuccess()){
                     if (!TextUtils.isEmpty(shareCouponEntityBaseData.getData().getActivityUrlPath())){
                         mRootView.shareCouponSuccess(shareCouponEntityBaseData.getData());
                     }
                 }

            }
        });
    }

    /**
     * Loads cancellation details; on success the data is passed to the view even when it is null.
     */
    public void getCancelDetail(String bookingID){
        mModel.getCancelDetail(bookingID).compose(RxUtils.applySchedulers(mRootView,true)).subscribe(new ErrorHandleSubscriber<BaseData<CancelBookingDetail>>(mErrorHandler) {
            @Override
            public void onNext(BaseData<CancelBookingDetail> cancelBookingDetailBaseData) {
                if (cancelBookingDetailBaseData.isSuccess()){
                    mRootView.setCancelView(cancelBookingDetailBaseData.getData());
                } else {
                    getView().showMessage(cancelBookingDetailBaseData.getMessage());
                }
            }
        });
    }
}
