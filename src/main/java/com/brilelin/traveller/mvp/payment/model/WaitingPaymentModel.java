/*
 * Activity-scoped Model for the waiting-payment contract. It keeps the CommonService taken from
 * the ServiceManager at construction. It forwards each of its three requests to that service as
 * Observables, and every request is keyed by a bid string. Gson and Application are held until
 * onDestroy but are not read by any method shown here.
 */
package com.brilelin.traveller.mvp.payment.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WaitingPaymentModel extends BaseModel<ServiceManager, CacheManager> implements WaitingPaymentContract.Model {
  private Gson mGson;
  private Application mApplication;
  private CommonService mCommonService;

  @Inject
  public WaitingPaymentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
    this.mCommonService = serviceManager.getCommonService();
  }

  /**
   * Clears Gson and Application after the base cleanup; the cached CommonService stays in place.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Unlike the other two calls, this one returns a BaseData typed with a RouteStateResponse
   * payload.
   */
  @Override public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid) {
    return mCommonService.getRouteStateInfo(bid);
  }

  @Override public Observable<BaseData> getPayment(String bid, String method) {
    return mCommonService.getPayment(bid, method);
  }

  /**
   * The interface and service names differ: payCancel delegates to payForCancel with the same bid
   * and method, in the same order.
   */
  @Override public Observable<BaseData> payCancel(String bid, String method) {
    return mCommonService.payForCancel(bid, method);
  }
}
