/*
 * Dagger module for the advert screen. It hands out the view it was constructed with unchanged,
 * and exposes the injected AdvertModel as the AdvertContract.Model interface, with both bindings
 * held in ActivityScope.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.AdvertContract;
import com.brilelin.traveller.mvp.login.model.AdvertModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AdvertModule {
  private AdvertContract.View view;

  /**
   * 构建AdvertModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   */
  public AdvertModule(AdvertContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  AdvertContract.View provideAdvertView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  AdvertContract.Model provideAdvertModel(AdvertModel model) {
    return model;
  }
}
