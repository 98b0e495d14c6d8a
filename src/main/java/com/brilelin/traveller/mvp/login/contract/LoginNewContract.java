/*
 * Declares the phone entry contract: the Model requests a validation code for a phone number and
 * checks app installation for a phone number and client type, each answering with a
 * BaseData-wrapped Boolean.
 */
package com.brilelin.traveller.mvp.login.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * <br> ClassName:   LoginNewContract
 * <br> Description: Login模块契约类
 */
public interface LoginNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * Hint, timer start and install result are the three callbacks the View must implement for
         * those two requests.
         */
        void  showHint();
        void startTimer();
        void isInstallSuccess();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 而不需要关心内部细节
    interface Model extends IModel {
        Observable<BaseData<Boolean>> getValidCode(String PhoneNumber);
        Observable<BaseData<Boolean>> isInstallApp (String PhoneNumber,String ClientType);

    }
}
