/*
 * Declares the SMS-code step of changing the usual phone number. The model offers three calls,
 * each an Rx Observable: a code check, the phone change itself, and a sign-out. The view can start
 * a countdown and show a notice for a given phone.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.google.gson.JsonObject;
import com.brilelin.traveller.mvp.login.entity.PhoneRequest;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.Map;

import rx.Observable;

/**
 * 用于修改常用手机号 填写验证码合约接口
 */

public interface CPVerifySMSContract {
    interface View extends BaseView {
        void startDecrement();

        void showNoticeDialog(String phone);
    }

    interface Model extends IModel {
        Observable<BaseData<Boolean>> sendValidSMS(PhoneRequest params);

        /**
         * Returns BaseData with no type argument, so any payload reaches the caller untyped.
         */
        Observable<BaseData> modifyCustomPhone(Map<String, String> arg);

        Observable<BaseData<JsonObject>> signOut();
    }


}
