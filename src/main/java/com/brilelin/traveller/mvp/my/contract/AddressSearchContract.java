/*
 * Declares a view with no callbacks of its own and a model call that creates or updates an
 * address-book entry, emitting a BaseData-wrapped Boolean.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface AddressSearchContract {
    interface View extends BaseView {

    }

    interface Model extends IModel {
        //修改/增加地点
        Observable<BaseData<Boolean>> updateAddressBook(String id, String address, String serviceCity, String addressType, double lng, double lat, String serviceType);

    }
}
