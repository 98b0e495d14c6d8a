/*
 * Declares the identity check contract: the View supplies the name and ID card number, which match
 * the two parameters of the Model's identification call, and isSuccess is its only result
 * callback.
 */
package com.brilelin.traveller.mvp.login.contract;

import com.brilelin.traveller.mvp.login.entity.IdentificationResponse;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface IdentificationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void isSuccess();
        String getName();
        String getIdCardNumber();

    }

    //Model层定义接口, 外部只需关心Model返回的数据, 而不需要关心内部细节
    interface Model extends IModel {
        Observable<BaseData<IdentificationResponse>> identification(String name, String idCardNumber);
    }

}
