// Stand-in for MVPArms' Dagger-generated BaseFragment_MembersInjector (com.jess.arms.base).
package com.jess.arms.base;

import com.jess.arms.mvp.Presenter;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector {
  public static <P extends Presenter> void injectMPresenter(
      BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
