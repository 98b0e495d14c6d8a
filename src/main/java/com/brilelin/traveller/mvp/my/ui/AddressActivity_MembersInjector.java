/*
 * Supplies an AddressActivity with its AddressPresenter through Dagger's MembersInjector contract.
 * The constructor or create stores a Provider, and each injectMembers call passes that provider
 * and the activity to the base activity's injector.
 */
package com.brilelin.traveller.mvp.my.ui;

import com.brilelin.traveller.mvp.my.presenter.AddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null activity is rejected here, so the error names the real cause before any delegation
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
