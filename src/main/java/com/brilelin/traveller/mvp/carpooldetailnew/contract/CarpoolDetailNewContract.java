/*
 * Defines both sides of the carpool detail screen's MVP pair. View holds callbacks for showing
 * comment tags, route states, passengers, a pick-up code and a shared coupon. Model has seven
 * methods, each returning an rx Observable of a BaseData-wrapped result. Five of them take a
 * booking id string, getCommentTagInfo takes nothing, and getCommentInfo takes a CommentsInfo.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.contract;

import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.model.entity.response.PassengersResponse;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface CarpoolDetailNewContract {

    interface View extends BaseView {
        void setList(List<CommentTag> list);

        void freshFirstShowFlag();

        void refresh();

        void isConfirmSuccess();

        /**
         * The flag passed here is the caller's choice; the contract attaches no rule to it.
         */
        void complated(boolean isLookComments);

        /**
         * waitPayOrder through dropAborad each receive the full RouteStateResponse, so an
         * implementation can read any state detail it needs.
         */
        void waitPayOrder(RouteStateResponse stateResponse);

        void registered(RouteStateResponse stateResponse);

        void bookSuccess(RouteStateResponse stateResponse);

        void pickup(RouteStateResponse stateResponse);

        void arrive(RouteStateResponse stateResponse);

        void dispatch(RouteStateResponse stateResponse);

        void toSend(RouteStateResponse stateResponse);

        void pickAborad(RouteStateResponse stateResponse);

        void dropAborad(RouteStateResponse stateResponse);

        /**
         * Receives a plain string; the parameter name marks it as base64 text.
         */
        void showPickUpQrCode(String base64);

        void setPassengersInfo(List<PassengersResponse> passengersResponseList);

        /**
         * Passes the whole response object without choosing a state-specific callback.
         */
        void setResponseData(RouteStateResponse mRouteStateResponse);

        void shareCouponSuccess(ShareCouponEntity shareCouponEntity);
    }

    interface Model extends IModel {


        Observable<BaseData<List<CommentTag>>> getCommentTagInfo();

        Observable<BaseData<Boolean>> isConfirmArrive(String bookingId);

        /**
         * Unlike the booking-id methods, this takes a CommentsInfo object and yields only a
         * Boolean result.
         */
        Observable<BaseData<Boolean>> getCommentInfo(CommentsInfo commentsInfo);

        Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bookingId);

        Observable<BaseData<String>> getPickCode(String bookingId);

        /**
         * Yields a list that matches the parameter of View.setPassengersInfo.
         */
        Observable<BaseData<List<PassengersResponse>>> getPassengerInfo(String bookingId);

        Observable<BaseData<ShareCouponEntity>> shareCoupon(String bookingId);

    }
}
