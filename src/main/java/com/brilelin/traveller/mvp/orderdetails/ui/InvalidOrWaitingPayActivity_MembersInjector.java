/*
 * Injects InvalidOrWaitingPayActivity by passing its presenter provider to the base activity
 * injector, which assigns the activity's mPresenter field.
 */
package com.brilelin.traveller.mvp.orderdetails.ui;

import com.brilelin.traveller.mvp.orderdetails.presenter.InvalidOrWaitingPayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvalidOrWaitingPayActivity_MembersInjector implements MembersInjector<InvalidOrWaitingPayActivity> {
  private final Provider<InvalidOrWaitingPayPresenter> mPresenterProvider;

  public InvalidOrWaitingPayActivity_MembersInjector(
      Provider<InvalidOrWaitingPayPresenter> mPresenterProvider) {
    // A null provider fails this assert only when assertions are enabled; otherwise the failure
    // appears later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvalidOrWaitingPayActivity> create(
      Provider<InvalidOrWaitingPayPresenter> mPresenterProvider) {
    return new InvalidOrWaitingPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvalidOrWaitingPayActivity instance) {
    // Null targets are rejected explicitly before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
