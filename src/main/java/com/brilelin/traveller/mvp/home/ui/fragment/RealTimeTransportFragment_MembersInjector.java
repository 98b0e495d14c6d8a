/*
 * Gives a RealTimeTransportFragment its presenter. The static factory wraps a
 * RealTimeTransportPresenter provider in an injector, and injecting a fragment passes that
 * provider to the base fragment's injection, which sets mPresenter.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import com.brilelin.traveller.mvp.home.presenter.RealTimeTransportPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTransportFragment_MembersInjector
    implements MembersInjector<RealTimeTransportFragment> {
  private final Provider<RealTimeTransportPresenter> mPresenterProvider;

  public RealTimeTransportFragment_MembersInjector(
      Provider<RealTimeTransportPresenter> mPresenterProvider) {
    // The assert takes effect only when Java assertions are enabled. Without them, a null provider
    // is stored and fails later, on first use.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeTransportFragment> create(
      Provider<RealTimeTransportPresenter> mPresenterProvider) {
    return new RealTimeTransportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeTransportFragment instance) {
    // A null fragment is rejected at once with an exception instead of being passed to the base
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
