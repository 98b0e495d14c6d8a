/*
 * Supplies an AddressSearchActivity with its AddressSearchPresenter through Dagger's
 * MembersInjector contract. The provider given to the constructor or create is kept, and
 * injectMembers passes it with the activity to the base activity's injector.
 */
package com.brilelin.traveller.mvp.my.ui;

import com.brilelin.traveller.mvp.my.presenter.AddressSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchActivity_MembersInjector implements MembersInjector<AddressSearchActivity> {
  private final Provider<AddressSearchPresenter> mPresenterProvider;

  public AddressSearchActivity_MembersInjector(Provider<AddressSearchPresenter> mPresenterProvider) {
    // This runs only with assertions enabled, so in a normal run a null provider is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressSearchActivity> create(
      Provider<AddressSearchPresenter> mPresenterProvider) {
    return new AddressSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressSearchActivity instance) {
    // A null target fails fast with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
