/*
 * Dagger module that returns the View passed to its constructor. It also binds the injected
 * ChargeMoneyModel to the contract's Model interface.
 */
package com.brilelin.traveller.mvp.payment.module;

import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.brilelin.traveller.mvp.payment.model.ChargeMoneyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module public class ChargeMoneyModule {
  private ChargeMoneyContract.View view;

  /**
   * 构建ChargeMoneyModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}
   *
   * @param view
   */
  public ChargeMoneyModule(ChargeMoneyContract.View view) {
    this.view = view;
  }

  @ActivityScope @Provides ChargeMoneyContract.View provideChargeMoneyView() {
    return this.view;
  }

  /**
   * Binding only: returns the Dagger-built ChargeMoneyModel typed as the contract interface.
   */
  @ActivityScope @Provides ChargeMoneyContract.Model provideChargeMoneyModel(ChargeMoneyModel model) {
    return model;
  }
}
