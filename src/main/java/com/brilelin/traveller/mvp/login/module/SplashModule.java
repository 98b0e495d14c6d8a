/*
 * Supplies the splash screen's view and model to the component. The view is whatever was passed to
 * the constructor, and the model is the injected SplashModel exposed as the contract type.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.SplashContract;
import com.brilelin.traveller.mvp.login.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SplashModule {
  private SplashContract.View view;

  /**
   * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   */
  public SplashModule(SplashContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  SplashContract.View provideSplashView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  SplashContract.Model provideSplashModel(SplashModel model) {
    return model;
  }
}
