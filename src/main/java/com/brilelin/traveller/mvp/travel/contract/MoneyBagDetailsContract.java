/*
 * Declares the wallet detail list contract: the model fetches one page of wallet records by wallet
 * id and page index, and the view either replaces its list with a response or appends one, and
 * shows refresh, no-more, error, empty and dialog states.
 */
package com.brilelin.traveller.mvp.travel.contract;

import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.MoneyBagDataReponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * @description 钱包明细 模块 Contract
 */

public interface MoneyBagDetailsContract {

    interface View extends BaseView{
        /**
         * 设置数据
         *
         */
        void setDatas(MoneyBagDataReponse response);

        void addDatas(MoneyBagDataReponse response);

        void setData();

        /**
         *  隐藏提示框
         */
        void dismissDialog();

        void stopRefreshing();

        void setNoMore();

        void setMoreComplete();

        void setError();

        void setNodata();
        /**
         *  显示提示框
         */
        void showDialog();

        WEActivity getActivity();
    }

    interface Model extends IModel{
        /**
         * id selects the wallet and index the page to fetch.
         */
        Observable<BaseData<MoneyBagDataReponse>> getMoneyBagList(String id,int index);
    }
}
