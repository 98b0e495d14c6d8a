// Stand-in for MVPArms' Dagger-generated BaseActivity_MembersInjector (com.jess.arms.base).
package com.jess.arms.base;

import com.jess.arms.mvp.Presenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
  public static <P extends Presenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
