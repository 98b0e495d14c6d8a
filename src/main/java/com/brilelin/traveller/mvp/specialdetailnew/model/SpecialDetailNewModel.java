/*
 * Implements the contract's Model by forwarding each request to the CommonService taken from
 * ServiceManager at construction, and returns that service's Observable unchanged. Only
 * shareCoupon builds its own request, a map of fields. Instances are activity-scoped and are
 * created through SpecialDetailNewModel_Factory with values from AppComponent. onDestroy clears
 * the held Gson and Application references.
 */
package com.brilelin.traveller.mvp.specialdetailnew.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SpecialDetailNewModel extends BaseModel implements SpecialDetailNewContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Cached once in the constructor, so every call uses the same service instance.
     */
    private CommonService mCommonService;

    @Inject
    public SpecialDetailNewModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // ServiceManager and CacheManager go to BaseModel; this class keeps only the CommonService
        // taken from ServiceManager.
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        mCommonService = serviceManager.getCommonService();
    }

    /**
     * Drops the Gson and Application references after BaseModel's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取车程状态
     *
     * @param bid
     * @return
     */
    @Override
    public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid) {
        // No caching or transformation here: whatever the service's Observable emits, or errors
        // with, reaches the subscriber directly.
        return mCommonService.getRouteStateInfo(bid);
    }

    /**
     * 确认到达
     *
     * @return
     */
    @Override
    public Observable<BaseData<Boolean>> getConfirmArrive(String bookingId) {
        return mCommonService.getConfirmArrive(bookingId);
    }

    /**
     * 评论标签
     *
     * @return
     */
    @Override
    public Observable<BaseData<List<CommentTag>>> getCommentTagInfo() {
        return mCommonService.getCommentTagInfo();
    }

    /**
     * 提交评论
     *
     * @param commentsInfo
     * @return
     */
    @Override
    public Observable<BaseData<Boolean>> getCommentInfo(CommentsInfo commentsInfo) {
        // Submits the comment; the Boolean inside BaseData is the outcome reported by
        // isCommentSuccess.
        return mCommonService.isCommentSuccess(commentsInfo);
    }

    /**
     * 分享获得优惠券
     *
     * @param bookingId
     * @return
     */
    @Override
    public Observable<BaseData<ShareCouponEntity>> shareCoupon(String bookingId) {
        // Request body: for bookingId "B7" the map is {ShareEvent=2, BookingId="B7"}; HashMap
        // gives no key order, and a null bookingId is stored as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("ShareEvent", 2);
        map.put("BookingId", bookingId);
        return mCommonService.shareCoupon(map);
    }

    /**
     * 获取取消详情
     * @param bookingID
     * @return
     */
    @Override
    public Observable<BaseData<CancelBookingDetail>> getCancelDetail(String bookingID) {
        return mCommonService.getCancelDetail(bookingID);
    }
}
