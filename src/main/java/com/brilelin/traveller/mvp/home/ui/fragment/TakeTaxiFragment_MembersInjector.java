/*
 * Gives a TakeTaxiFragment its presenter. The static factory wraps a TakeTaxiPresenter provider in
 * an injector, and injecting a fragment passes that provider to the base fragment's presenter
 * injection.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import com.brilelin.traveller.mvp.home.presenter.TakeTaxiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeTaxiFragment_MembersInjector
    implements MembersInjector<TakeTaxiFragment> {
  private final Provider<TakeTaxiPresenter> mPresenterProvider;

  public TakeTaxiFragment_MembersInjector(
      Provider<TakeTaxiPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null provider is kept and
    // fails only when a presenter is requested.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeTaxiFragment> create(
      Provider<TakeTaxiPresenter> mPresenterProvider) {
    return new TakeTaxiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeTaxiFragment instance) {
    // A null fragment is rejected at once with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
