/*
 * Dagger module for the identification screen. It stores the view supplied at construction for the
 * presenter and binds the injected IdentificationModel to IdentificationContract.Model, both under
 * ActivityScope.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.brilelin.traveller.mvp.login.model.IdentificationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class IdentificationModule {
  /**
   * Fixed for the module's lifetime; provideIdentificationView returns this same reference on
   * every call.
   */
  private IdentificationContract.View view;

  /**
   * 构建IdentificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   */
  public IdentificationModule(IdentificationContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  IdentificationContract.View provideIdentificationView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  IdentificationContract.Model provideIdentificationModel(IdentificationModel model) {
    return model;
  }
}
