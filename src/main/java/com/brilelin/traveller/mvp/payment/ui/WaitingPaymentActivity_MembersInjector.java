/*
 * Fills a WaitingPaymentActivity's presenter field. The constructor or create() stores a
 * WaitingPaymentPresenter provider, and injectMembers passes it to the base activity injector that
 * writes mPresenter.
 */
package com.brilelin.traveller.mvp.payment.ui;

import com.brilelin.traveller.mvp.payment.presenter.WaitingPaymentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingPaymentActivity_MembersInjector implements MembersInjector<WaitingPaymentActivity> {
  private final Provider<WaitingPaymentPresenter> mPresenterProvider;

  public WaitingPaymentActivity_MembersInjector(Provider<WaitingPaymentPresenter> mPresenterProvider) {
    // The null check is an assert, so it runs only when the JVM has assertions enabled; otherwise
    // a null provider is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitingPaymentActivity> create(
      Provider<WaitingPaymentPresenter> mPresenterProvider) {
    return new WaitingPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitingPaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
