/*
 * Supplies data for the city-choosing screen. Network calls go through the shared CommonService
 * and return RxJava Observables of BaseData lists. Local helpers match cities by name or code and
 * filter airport terminals by service type. The static changeCityByFlight reads the cached open
 * cities and the current city. When the flight's city differs from the current one, it switches
 * the current city and posts the change on the EventBus under the tag city_changed. onDestroy
 * drops the Gson and Application references.
 */
package com.brilelin.traveller.mvp.main.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;
import com.brilelin.traveller.mvp.airportoff.entity.Flight;
import com.brilelin.traveller.mvp.airportoff.entity.FlightDetails;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.L;
import com.brilelin.traveller.utils.StatusHelper;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;

@ActivityScope
public class CityChooseModel extends BaseModel implements CityChooseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public CityChooseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application context) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        mApplication = context;
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CityInfo>>> fetchEstablishedCities() {
        return mCommonService.fetchEstablishedCities();
    }

    @Override
    public CityInfo queryCityInfoByCityName(@NonNull List<CityInfo> queryArr, @NonNull CharSequence s) {
        // An empty list is refused the same way as null, with NullPointerException, so callers
        // must pass at least one city.
        if (queryArr == null || queryArr.size() == 0 || s == null) {
            throw new NullPointerException("cities or cityName could not be null");
        }
        CityInfo cityInfo = null;
        for (CityInfo tmp : queryArr) {
            //参数可能是含有城市字样的字符串或者是城市字符串
            if (s.toString().contains(tmp.getCityName()) || tmp.getCityName().contains(s)) {
                cityInfo = tmp;
                break;
            }
        }
        return cityInfo;
    }

    /**
     * 拉取所有默认的航站楼，然后手动进行过滤
     */
    @Override
    public Observable<BaseData<List<AirportTerminal>>> fetchDefaultAirportTerminals() {
        // Sends an empty parameter map; the result is meant to be narrowed with the static filter
        // methods below.
        HashMap<String, Object> params = new HashMap<>();
        return mCommonService.fetchCityAirportTerminals(params);
    }

    /**
     * Keeps source order and returns a new list. For example, terminals with types [1, 2, 1]
     * filtered by type 1 give the first and third terminals. An empty source gives an empty list.
     */
    public static List<AirportTerminal> filterTerminalsByServiceType(List<AirportTerminal> sources, int type) {
        List<AirportTerminal> filterResult = new ArrayList<>();
        for (AirportTerminal temp : sources) {
            if (temp.getServiceType() == type) {
                filterResult.add(temp);
            }
        }
        return filterResult;
    }

    public static List<AirportTerminal> filterCarpoolTerminals(List<AirportTerminal> sources) {
        return filterTerminalsByServiceType(sources, 1);
    }

    public static List<AirportTerminal> filterSpecialCarTerminals(List<AirportTerminal> sources) {
        return filterTerminalsByServiceType(sources, 2);
    }

    /**
     * 根据航班切换当前城市
     *
     * @param flight 航班信息
     */
    public static void changeCityByFlight(Flight flight, String status) {
        // Reads the open cities from the DataCachingHelper cache; no network call is made here.
        List<CityInfo> currentOpenedCities = DataCachingHelper.getInstance().getEstablishedCities(WEApplication.getContext());
        // Only the first FlightDetails entry decides which city is used.
        FlightDetails flightDetails = flight.getList().get(0);
        String judgeCityCode;
        //接机需要判断航班的目的地城市编号 送机判断航班起飞城市的编码是否相同
        if (StatusHelper.isAirportPickup(status)) {
            judgeCityCode = flightDetails.getArriveCityCode();
        } else {
            judgeCityCode = flightDetails.getTakeOffCityCode();
        }

        //判读航班的城市是否和当前城市相同
        CityInfo currentCity = DataCachingHelper.getInstance().getCurrentCity(WEApplication.getContext());
        // Looks up the flight's city by code among the open cities; null means that city is not in
        // the open list.
        CityInfo flightArriveOrTakeOffCityInfo = findCityInfoByCityCode(currentOpenedCities, judgeCityCode);
        //null状态目前应该没法碰见 ，在航班飞行选择页面已经做过判断了
        if (flightArriveOrTakeOffCityInfo != null) {
            //判断是否和当前城市相同
            if (!currentCity.getCityCode().equals(judgeCityCode)) {
                //更新当前城市
                DataCachingHelper.getInstance().resetCurrentCity(WEApplication.getContext(), flightArriveOrTakeOffCityInfo);
                //通知城市已切换
                HashMap<String, Object> params = new HashMap<>(3);
                params.put("cityInfo", flightArriveOrTakeOffCityInfo);
                params.put("status", status);
                params.put("flightNo", flight.getInfo().getFlightNo());
                EventBus.getDefault().post(params, "city_changed");
            }
        } else {
            L.e("TAG", "changeCityByFlight: 异常状况 ，城市未开通接送机服务，在航班选择页面就应该已经判断完成");
        }
    }

    private static CityInfo findCityInfoByCityCode(List<CityInfo> cityInfoList, @NonNull String cityCode) {
        // The explicit check is needed because @NonNull is only an annotation and enforces nothing
        // at runtime.
        if (cityCode == null) {
            throw new IllegalArgumentException("cityCode could not be null");
        }

        CityInfo result = null;
        // A linear scan where the first match wins. Calling cityCode.equals keeps entries whose
        // own code is null from throwing.
        for (CityInfo temp : cityInfoList) {
            if (cityCode.equals(temp.getCityCode())) {
                result = temp;
                break;
            }
        }

        return result;
    }

    @Override
    public Observable<BaseData<List<CityInfo>>> getSpanOpenCity(String terminalID) {
        // Sends the terminal id under the key TerminalID.
        Map<String, Object> map = new HashMap<>();
        map.put("TerminalID",terminalID);
        return mCommonService.getTerminalRimOpenCity(map);
    }
}
