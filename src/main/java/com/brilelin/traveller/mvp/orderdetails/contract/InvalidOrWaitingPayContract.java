/*
 * Declares the screen contract: the view receives one RouteStateResponse to show, and the model
 * returns a stream that fetches it for a given bid, wrapped in BaseData.
 */
package com.brilelin.traveller.mvp.orderdetails.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface InvalidOrWaitingPayContract {

    interface View extends BaseView{
        void setData(RouteStateResponse response);
    }

    interface Model extends IModel {

        Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid);
    }
}
