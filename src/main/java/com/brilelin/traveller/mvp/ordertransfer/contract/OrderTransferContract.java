/*
 * Declares the order-transfer View and Model pair. The Model looks up a route state by booking id,
 * and the View receives that route state through setData.
 */
package com.brilelin.traveller.mvp.ordertransfer.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface OrderTransferContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        /**
         * Takes the loaded route state, from which OrderTransferActivity picks a target screen by
         * service type, trip type and status.
         */
        void setData(RouteStateResponse responses);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid);
     }
}
