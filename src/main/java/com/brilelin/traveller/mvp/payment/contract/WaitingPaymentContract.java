/*
 * Contract between the payment view and model. The model fetches route state and sends payment or
 * cancellation-fee requests, whose BaseData replies carry no typed payload. The view shows the
 * state and the two payment outcomes.
 */
package com.brilelin.traveller.mvp.payment.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface WaitingPaymentContract {
    interface View extends BaseView {
        void setData(RouteStateResponse response);

        void paySuccess();

        void waitPayResult();
    }

    interface Model extends IModel {
        Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid);

        Observable<BaseData> getPayment(String bid, String method);

        Observable<BaseData> payCancel(String bid, String method);
    }
}
