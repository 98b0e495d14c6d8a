/*
 * Defines the two sides a presenter for one booking's detail screen works between. Model methods
 * each return an rx Observable of a BaseData-wrapped server response, keyed mostly by booking id.
 * View methods receive those results so the screen can switch to the matching ride stage, comment
 * form, cancellation detail or coupon result.
 */
package com.brilelin.traveller.mvp.specialdetailnew.contract;

import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * Groups View and Model as nested interfaces so the presenter's factory can receive them as
 * separate providers.
 */
public interface SpecialDetailNewContract {
    /**
     * Callbacks driven by the presenter; most stage methods receive the full RouteStateResponse,
     * so the view can render from that state without fetching it again.
     */
    interface View extends BaseView {
        /**
         * 初始化地图追踪
         */
        void initTrace();

        /**
         * 车来接
         */
        void pickUp(RouteStateResponse routeStateResponse);

        /**
         * 等待车辆
         */
        void waitPickup(RouteStateResponse routeStateResponse);

        /**
         * 已登车
         */
        void aboard(RouteStateResponse routeStateResponse);

        /**
         * 到达终点
         */
        void arrive(RouteStateResponse routeStateResponse);

        /**
         * 已完成
         */
        void complated(boolean isComment);

        /**
         * 取消预约
         */
        void registered(RouteStateResponse routeStateResponse);

        /**
         * 清计时器
         */
        void clearTimer();

        /**
         * 刷新数据
         */
        void refresh();

        /**
         * 赋值
         */
        void setResponseData(RouteStateResponse responseData);

        /**
         * 评论标签
         */
        void setList(List<CommentTag> list);

        /**
         * 确认到达
         */
        void isSuccess();

        /**
         * 刚预约成功
         */
        void bookSuccess(RouteStateResponse routeStateResponse);

        /**
         * 初始化取消预约布局
         */
        void setCancelView(CancelBookingDetail result);


        /**
         * 刚完成显示的第一次评价
         */
        void freshFirstShowFlag();

        /**
         * 成功下发优惠券
         */
        void shareCouponSuccess(ShareCouponEntity response);
    }

    /**
     * Every method returns an Observable wrapping its result in BaseData; getConfirmArrive and
     * getCommentInfo yield a Boolean outcome, getCommentTagInfo takes no argument, and
     * getCommentInfo takes a whole CommentsInfo rather than a booking id.
     */
    interface Model extends IModel {
        /**
         * 获取车程状态
         *
         * @param bookingId
         * @return
         */
        Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bookingId);

        /**
         * 确认到达
         *
         * @param bookingId
         * @return
         */
        Observable<BaseData<Boolean>> getConfirmArrive(String bookingId);

        /**
         * 获取评论标签
         *
         * @return
         */
        Observable<BaseData<List<CommentTag>>> getCommentTagInfo();

        /**
         * 确认是否提交评论
         *
         * @return
         */
        Observable<BaseData<Boolean>> getCommentInfo(CommentsInfo commentsInfo);

        /**
         * 分享获得优惠券
         *
         * @param bookingId
         * @return
         */
        Observable<BaseData<ShareCouponEntity>> shareCoupon(String bookingId);

        /**
         * 获取取消详情
         *
         * @return
         */
        Observable<BaseData<CancelBookingDetail>> getCancelDetail(String bookingId);
    }
}
