/*
 * Supplies a TravelActivity's presenter through Dagger. The constructor or create wraps a Provider
 * of TravelPresenter, and injectMembers rejects a null activity before handing that provider to
 * BaseActivity_MembersInjector to set the presenter.
 */
package com.brilelin.traveller.mvp.travel.ui;

import com.brilelin.traveller.mvp.travel.presenter.TravelPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelActivity_MembersInjector implements MembersInjector<TravelActivity> {
  private final Provider<TravelPresenter> mPresenterProvider;

  public TravelActivity_MembersInjector(Provider<TravelPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelActivity> create(
      Provider<TravelPresenter> mPresenterProvider) {
    return new TravelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
