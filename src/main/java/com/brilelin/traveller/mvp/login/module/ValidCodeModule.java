/*
 * Dagger module for the verification-code screen. It returns the view given to its constructor and
 * binds the injected ValidCodeModel to the ValidCodeContract.Model interface, with both bindings
 * scoped to the activity.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;
import com.brilelin.traveller.mvp.login.model.ValidCodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ValidCodeModule {
  private ValidCodeContract.View view;

  /**
   * 构建ValidCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   */
  public ValidCodeModule(ValidCodeContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  ValidCodeContract.View provideValidCodeView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  ValidCodeContract.Model provideValidCodeModel(ValidCodeModel model) {
    return model;
  }
}
