/*
 * Declares both sides of a charge flow: a Model whose getPayBag returns an Observable of BaseData
 * for a pay method, amount and pay way, and a View with the setEnable, setAliPay and setWeChat
 * callbacks.
 */
package com.brilelin.traveller.mvp.payment.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.WeChaTInfo;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

public interface ChargeMoneyContract {
  interface View extends BaseView {
    void setEnable();

    void setAliPay(String TradeNoAli);

    void setWeChat(WeChaTInfo weChaTInfo);
  }

  interface Model extends IModel {
    Observable<BaseData> getPayBag(String payMethod, double amount, String payWay);
  }
}
