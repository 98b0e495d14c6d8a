/*
 * Declares a settings view with no extra callbacks and one sign-out call, emitting a
 * BaseData-wrapped JsonObject.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.google.gson.JsonObject;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * 设置合约接口
 */

public interface SettingContract {
    interface View extends BaseView {

    }

    interface Model extends IModel {
        Observable<BaseData<JsonObject>> singOut();
    }
}
