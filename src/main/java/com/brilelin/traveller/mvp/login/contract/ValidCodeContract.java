/*
 * Declares the validation code login contract: the Model can request a code, log in with phone
 * number, code, client id and UserData, and fetch the opened cities and the default airport
 * terminals, each as an Observable of a BaseData wrapper. The View is told of success, a hint to
 * show and when to stop the timer.
 */
package com.brilelin.traveller.mvp.login.contract;

import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * <br> ClassName:   ValidCodeContract
 * <br> Description: Login模块契约类
 */
public interface ValidCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void isSuccess();
        void showHint();
        void stopTimer();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 而不需要关心内部细节
    interface Model extends IModel {
        Observable<BaseData<Boolean>> getValidCode(String PhoneNumber);
        /**
         * Unlike AuthContract.login, this login takes the phone number and the validation code
         * instead of a token; both yield a BaseData-wrapped LoginEntity.
         */
        Observable<BaseData<LoginEntity>> login(String phoneNumber, String validateCode, String clientId, UserData userData);
        /**
         * 获取所有开通城市信息接口
         *
         * @return
         */
        Observable<BaseData<List<CityInfo>>> fetchEstablishedCities();

        /**
         * 获取默认机场航站楼、
         *
         * @return
         */
        Observable<BaseData<List<AirportTerminal>>> fetchDefaultAirportTerminals();
    }
}
