/*
 * Dagger module for the auth screen. It returns the view passed to its constructor and binds the
 * injected AuthModel to the AuthContract.Model interface, with both bindings scoped to the
 * activity.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.brilelin.traveller.mvp.login.model.AuthModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AuthModule {
  private AuthContract.View view;

  /**
   * 构建AuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   */
  public AuthModule(AuthContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  AuthContract.View provideAuthView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  AuthContract.Model provideAuthModel(AuthModel model) {
    return model;
  }
}
