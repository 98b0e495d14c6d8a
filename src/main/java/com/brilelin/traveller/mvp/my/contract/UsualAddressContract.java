/*
 * Declares saved-address management: the model loads the address book and deletes an entry by id,
 * and the view renders the list.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * 常用地点管理合约接口
 */

public interface UsualAddressContract {
    interface View extends BaseView {

        void setView(List<UpdateAddressBookRequest> addressBooks);
    }

    interface Model extends IModel {
        Observable<BaseData<List<UpdateAddressBookRequest>>> getUserAddressBook();

        /**
         * Identifies the entry only by its id string and reports the outcome as a BaseData-wrapped
         * Boolean.
         */
        Observable<BaseData<Boolean>> deleteAddressBook(String id);

    }
}
