/*
 * Gives a CarPoolFragment its presenter. The static factory wraps a CarPoolPresenter provider in
 * an injector, and injecting a fragment hands that provider to the base fragment's presenter
 * injection.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import com.brilelin.traveller.mvp.home.presenter.CarPoolPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPoolFragment_MembersInjector
    implements MembersInjector<CarPoolFragment> {
  private final Provider<CarPoolPresenter> mPresenterProvider;

  public CarPoolFragment_MembersInjector(
      Provider<CarPoolPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails only when a presenter is requested.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarPoolFragment> create(
      Provider<CarPoolPresenter> mPresenterProvider) {
    return new CarPoolFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarPoolFragment instance) {
    // A null fragment is rejected at once with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
