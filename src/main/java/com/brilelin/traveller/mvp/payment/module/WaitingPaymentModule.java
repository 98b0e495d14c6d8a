/*
 * Dagger module that returns the View given to its constructor. It also binds the injected
 * WaitingPaymentModel to the waiting-payment contract's Model interface.
 */
package com.brilelin.traveller.mvp.payment.module;

import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.brilelin.traveller.mvp.payment.model.WaitingPaymentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module public class WaitingPaymentModule {
  private WaitingPaymentContract.View view;

  /**
   * 构建WaitingPaymentModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}
   *
   * @param view
   */
  public WaitingPaymentModule(WaitingPaymentContract.View view) {
    this.view = view;
  }

  @ActivityScope @Provides WaitingPaymentContract.View provideWaitingPaymentView() {
    return this.view;
  }

  /**
   * Pure binding: the Dagger-built WaitingPaymentModel is returned as-is, typed as the contract
   * interface.
   */
  @ActivityScope @Provides WaitingPaymentContract.Model provideWaitingPaymentModel(WaitingPaymentModel model) {
    return model;
  }
}
