/*
 * Gives a SpecialCarFragment its presenter. The static factory wraps a SpecialCarPresenter
 * provider in an injector, and injecting a fragment passes that provider on to the base fragment's
 * presenter injection.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import com.brilelin.traveller.mvp.home.presenter.SpecialCarPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCarFragment_MembersInjector
    implements MembersInjector<SpecialCarFragment> {
  private final Provider<SpecialCarPresenter> mPresenterProvider;

  public SpecialCarFragment_MembersInjector(
      Provider<SpecialCarPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialCarFragment> create(
      Provider<SpecialCarPresenter> mPresenterProvider) {
    return new SpecialCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialCarFragment instance) {
    // A null fragment is rejected at once with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
