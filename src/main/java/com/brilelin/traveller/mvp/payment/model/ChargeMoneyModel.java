/*
 * Activity-scoped Model for the charge contract. Dagger builds it from a ServiceManager,
 * CacheManager, Gson and Application. It caches the CommonService once at construction, and
 * getPayBag forwards straight to that cached service.
 */
package com.brilelin.traveller.mvp.payment.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ChargeMoneyModel extends BaseModel<ServiceManager, CacheManager> implements ChargeMoneyContract.Model {
  private Gson mGson;
  private Application mApplication;
  private CommonService mCommonService;

  @Inject
  public ChargeMoneyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
    // Fetched once here, so each getPayBag call reuses this reference rather than asking the
    // ServiceManager again.
    this.mCommonService = serviceManager.getCommonService();
  }

  /**
   * Runs the base class cleanup first, then drops the Gson and Application references;
   * mCommonService is not cleared here.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Returns the service's Observable unchanged, adding no scheduling, caching or error handling of
   * its own.
   */
  @Override public Observable<BaseData> getPayBag(String payMethod, double amount, String payWay) {
    return mCommonService.getPayBag(payMethod, amount, payWay);
  }
}
