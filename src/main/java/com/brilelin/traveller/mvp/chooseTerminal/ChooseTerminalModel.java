/*
 * Builds the three list requests for the selection screen with the CommonService taken from
 * ServiceManager. getTerminal and getStation put their arguments into a parameter map, while
 * getInterCityOpen passes cityId directly. Each returns the service's Observable unchanged, so
 * subscribing and error handling are left to the caller. onDestroy drops the Gson and Application
 * references.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ChooseTerminalModel extends BaseModel implements ChooseTerminalContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    /**
     * Dagger supplies every argument; the CommonService is fetched once here and reused by each
     * request.
     */
    @Inject
    public ChooseTerminalModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<TerminalInfo>>> getTerminal(int serviceType, long cityId) {

        // For example, getTerminal(2, 510100) sends the map {"ServiceType": 2, "CityId": 510100};
        // the key names are what the service receives, and HashMap order does not matter.
        Map<String, Object> map = new HashMap<>();
        map.put("ServiceType", serviceType);
        map.put("CityId", cityId);
        return mCommonService.getTerminal(map);
    }

    @Override
    public Observable<BaseData<List<StationInfo>>> getStation(long cityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("CityId", cityId);
        return mCommonService.getStation(map);
    }

    @Override
    public Observable<BaseData<List<InterCityInfo>>> getInterCityOpen(long cityId) {
        // No map here: the city id goes straight to getAcrossToCityList.
        return mCommonService.getAcrossToCityList(cityId);
    }
}
