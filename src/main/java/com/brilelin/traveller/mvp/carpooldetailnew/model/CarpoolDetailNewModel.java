/*
 * Supplies the carpool trip detail screen with its network calls. Each method forwards to the
 * CommonService taken from the ServiceManager at construction and hands back the resulting
 * Observable unsubscribed, so threading and subscription are left to the caller. Two calls shape
 * their request first: one wraps the booking id in a BIDRequest body, and one packs it into a
 * key-value map. onDestroy clears the held Gson and Application after the base teardown.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.BIDRequest;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.model.entity.response.PassengersResponse;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CarpoolDetailNewModel extends BaseModel implements CarpoolDetailNewContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public CarpoolDetailNewModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
                                 Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
        // The service is fetched once here and reused by every call below, so all requests go
        // through the same service instance for this model's lifetime.
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bookingId) {
        return mCommonService.getRouteStateInfo(bookingId);
    }

    @Override
    public Observable<BaseData<List<PassengersResponse>>> getPassengerInfo(String bid) {
        return mCommonService.getOtherPassengerInfo(bid);
    }

    @Override
    public Observable<BaseData<String>> getPickCode(String bid) {
        return mCommonService.getPickUpCode(bid);
    }

    @Override
    public Observable<BaseData<Boolean>> isConfirmArrive(String bid) {
        // The endpoint takes a request object rather than a bare string, so the id is set as its
        // BID field before the call.
        BIDRequest bidRequest = new BIDRequest();
        bidRequest.setBID(bid);
        return mCommonService.isConfirmArrive(bidRequest);
    }

    @Override
    public Observable<BaseData<List<CommentTag>>> getCommentTagInfo() {
        return mCommonService.getCommentTagInfo();
    }

    @Override
    public Observable<BaseData<Boolean>> getCommentInfo(CommentsInfo commentsInfo) {
        return mCommonService.isCommentSuccess(commentsInfo);
    }

    @Override
    public Observable<BaseData<ShareCouponEntity>> shareCoupon(String bid) {
        // Builds the request as a map: ShareEvent is sent as the fixed integer 2, and BookingId
        // carries the given id unchanged.
        Map<String,Object> map=new HashMap<>();
        map.put("ShareEvent",2);
        map.put("BookingId",bid);
        return mCommonService.shareCoupon(map);
    }
}
