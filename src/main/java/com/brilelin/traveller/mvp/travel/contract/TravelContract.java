/*
 * Declares the trip list contract: the model deletes an order by id, loads a page of routes by
 * index and fetches one order's state. The view sets or appends route pages, shows no-more, error,
 * empty and dialog states, receives the order state through getState and is given an index through
 * freshView.
 */
package com.brilelin.traveller.mvp.travel.contract;

import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.RouteListResponse;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * @description 行程 模块 Contract
 */

public interface TravelContract {

    interface View extends BaseView{
        /**
         * 设置数据
         *
         */
        void setDatas(RouteListResponse response);

        void setMoreDatas(RouteListResponse response);

        void setData();

        /**
         *  隐藏提示框
         */
        void dismissDialog();

        void setNoMore();

        void setMoreComplete();

        void setError();

        void setNodata();
        /**
         *  显示提示框
         */
        void showDialog();

        WEActivity getActivity();

        void getState(RouteStateResponse response);

        void freshView(int index);
    }

    interface Model extends IModel{
        /**
         * Returns a bare BaseData with no typed payload, unlike the other two calls.
         */
        Observable<BaseData> deleteOrder(String id);

        Observable<BaseData<RouteListResponse>> getRouteListMore(int index);

        Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String orderId);
    }
}
