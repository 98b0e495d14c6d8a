/*
 * Implements the alarm model by forwarding each call to a CommonService fetched from
 * ServiceManager at construction. The Observables come back unchanged, so any mapping or error
 * handling belongs to whoever subscribes.
 */
package com.brilelin.traveller.mvp.toalarm.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
import com.brilelin.traveller.mvp.toalarm.entity.SendMsg;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AlarmModel extends BaseModel implements AlarmContract.Model {

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public AlarmModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The service is looked up once, here, rather than on every call.
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only gson and application are cleared; mCommonService keeps its reference.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseData<List<Object>>> getContact() {
        return mCommonService.getContaceList();
    }

    @Override
    public Observable<BaseData> sendMsgToContact(String bookingID, String addr) {
        // Wraps the two arguments into a SendMsg, with addr stored as the current path. No check
        // is made, so null or empty values are passed straight to the service.
        SendMsg sendMsg = new SendMsg();
        sendMsg.setBookingId(bookingID);
        sendMsg.setCurrentPath(addr);
        return mCommonService.sendContactMsg(sendMsg);
    }

    @Override
    public Observable<BaseData> getAlarmNumber() {
        return mCommonService.getAlarmNumber();
    }
}
