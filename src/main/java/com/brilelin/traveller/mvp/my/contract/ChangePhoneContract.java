/*
 * Declares the first step of changing the usual phone number: the model validates the change from
 * a string map, and the view moves on with the new number.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.Map;

import rx.Observable;

/**
 * 修改常用手机号合约接口
 */

public interface ChangePhoneContract {
    interface View extends BaseView {
        void jumpActivity(String newPhoneNum);
    }

    interface Model extends IModel {
        /**
         * Uses raw BaseData, so the result carries no typed payload.
         */
        Observable<BaseData> validatePhoneModify(Map<String,String> arg);

    }
}
