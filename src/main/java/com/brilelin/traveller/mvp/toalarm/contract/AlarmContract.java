/*
 * MVP contract for the alarm screen. The view toggles contact display and receives a call number;
 * the model exposes Observables for the contact list, for sending a message by booking ID and
 * address, and for the alarm number.
 */
package com.brilelin.traveller.mvp.toalarm.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface AlarmContract {
    interface View extends BaseView {
        void showContact(boolean isShow);

        void setCallNumber(String number);
    }

    interface Model extends IModel {
        Observable<BaseData<List<Object>>> getContact();

        Observable<BaseData> sendMsgToContact(String bookingID, String addr);

        Observable<BaseData> getAlarmNumber();
    }
}
