/*
 * Pairs the view and model interfaces for the city-choosing screen. The view shows the list, the
 * dialogs and the empty or error states, and passes a chosen city back. The model fetches cities
 * and airport terminals as RxJava Observables and matches a city from text.
 */
package com.brilelin.traveller.mvp.main.contract;

import android.support.annotation.NonNull;

import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

import rx.Observable;

public interface CityChooseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView, RationaleListener {
        /**
         * Redeclared from RationaleListener; the view receives the Rationale for the permission
         * request that requestCode identifies.
         */
        @Override
        void showRequestPermissionRationale(int requestCode, Rationale rationale);

        //没有城市列表
        void showNoCityList();

        //加载出错
        void showLoadErr();

        void sendDataToPreviousPage(CityInfo cityInfo);

        void notifyListDataSetChanged(List<CityInfo> cityInfoList);

        void showConfirmSelectCityDialog(CityInfo cityInfo);

        void showDialogFilghtNoChosenCouldNotSwitchCity();

        void showCurrentLocationCityNotEstablishedDialog();
    }

    //必须要继承IModel接口
    interface Model extends IModel {

        Observable<BaseData<List<CityInfo>>> fetchEstablishedCities();

        /**
         * In CityChooseModel this returns the first city whose name and the text contain one
         * another, or null when none match.
         */
        CityInfo queryCityInfoByCityName(@NonNull List<CityInfo> queryArr, @NonNull CharSequence s);

        Observable<BaseData<List<AirportTerminal>>> fetchDefaultAirportTerminals();

        /**
         * 根据航站楼id查询该航站楼的边缘开通城市
         *
         * @param terminalID 航站楼ID
         */
        Observable<BaseData<List<CityInfo>>> getSpanOpenCity(String terminalID);
    }
}
