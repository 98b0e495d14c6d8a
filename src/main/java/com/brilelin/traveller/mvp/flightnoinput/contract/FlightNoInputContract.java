/*
 * Pairs the view and model interfaces of the flight number input screen. The model returns RxJava
 * Observables that wrap each response in BaseData. The view either takes one chosen flight to save
 * before closing, or a list of flights to show in a confirm dialog.
 */
package com.brilelin.traveller.mvp.flightnoinput.contract;

import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CityRimOpen;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * <pre>
 *     desc   : 输入航班号页面 Contract
 * </pre>
 */
public interface FlightNoInputContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * 保存选中的航班信息并关闭页面
         */
        void saveDataAndFinish(FlightDataNew data);

        /**
         * 显示航班号确认对话框
         */
        void showFlightNoConfirmDialog(List<FlightDataNew> data);
    }

    //Model层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<Map<String, String>>> getShareSelectTime(String flightNo,long departureTimePlan,long arriverTimePlan);
        /**
         * Returns a list of FlightDataNew, the same type showFlightNoConfirmDialog takes;
         * flightDate is a String here, while the plan times in getShareSelectTime are long.
         */
        Observable<BaseData<List<FlightDataNew>>> getFlightInfo(String flightNo, String flightDate, int serviceType);
        Observable<BaseData<CityRimOpen>> getCityRimOpen();
    }
}
