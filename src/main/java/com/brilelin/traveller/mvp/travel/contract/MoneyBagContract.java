/*
 * Declares the wallet screen's two sides: a view that receives the balance response with its
 * enable, freeze and total amounts and shows or hides withdrawal, and a model whose single call
 * returns that balance as an Observable.
 */
package com.brilelin.traveller.mvp.travel.contract;

import com.brilelin.traveller.mvp.airportoff.entity.BalanceReponse;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * @description 钱包 模块 Contract
 */

public interface MoneyBagContract {

    interface View extends BaseView {

        void setData(BalanceReponse bean);

        void setEnablePrice(double price);

        void setFreeze(double price);

        void setTotail(double price);

        void showWithdraw();

        void hideWithdraw();

        void setBottonEnable();
    }

    interface Model extends IModel {
        Observable<BaseData<BalanceReponse>> getBalanceInfo();
    }
}
