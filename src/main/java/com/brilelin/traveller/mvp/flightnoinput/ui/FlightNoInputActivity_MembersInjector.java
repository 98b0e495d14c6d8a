/*
 * Injects FlightNoInputActivity's presenter by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brilelin.traveller.mvp.flightnoinput.ui;

import com.brilelin.traveller.mvp.flightnoinput.presenter.FlightNoInputPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightNoInputActivity_MembersInjector implements MembersInjector<FlightNoInputActivity> {
  private final Provider<FlightNoInputPresenter> mPresenterProvider;

  public FlightNoInputActivity_MembersInjector(Provider<FlightNoInputPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightNoInputActivity> create(
      Provider<FlightNoInputPresenter> mPresenterProvider) {
    return new FlightNoInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightNoInputActivity instance) {
    // A null activity fails immediately with a NullPointerException rather than inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
