/*
 * Injects a presenter into a BaseLazyLoadWEFragment: it keeps the Provider it was built with and,
 * on each injectMembers call, hands the fragment and that Provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brilelin.traveller.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLazyLoadWEFragment_MembersInjector<P extends Presenter>
    implements MembersInjector<BaseLazyLoadWEFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLazyLoadWEFragment_MembersInjector(Provider<P> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so it is not a guaranteed runtime
    // check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseLazyLoadWEFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLazyLoadWEFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyLoadWEFragment<P> instance) {
    // A null target fails fast, before the shared injection step is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
