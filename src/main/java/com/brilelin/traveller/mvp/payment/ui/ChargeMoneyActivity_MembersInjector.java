/*
 * Supplies a ChargeMoneyActivity with its presenter. It holds a ChargeMoneyPresenter provider, and
 * injectMembers hands that provider to the base activity injector, which sets the activity's
 * mPresenter field.
 */
package com.brilelin.traveller.mvp.payment.ui;

import com.brilelin.traveller.mvp.payment.presenter.ChargeMoneyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeMoneyActivity_MembersInjector implements MembersInjector<ChargeMoneyActivity> {
  private final Provider<ChargeMoneyPresenter> mPresenterProvider;

  public ChargeMoneyActivity_MembersInjector(Provider<ChargeMoneyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeMoneyActivity> create(
      Provider<ChargeMoneyPresenter> mPresenterProvider) {
    return new ChargeMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeMoneyActivity instance) {
    // A null activity fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
