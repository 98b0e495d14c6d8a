/*
 * Fills a MoneyBagActivity's presenter field. For each instance passed to injectMembers, the
 * stored provider is handed to the base injector's injectMPresenter.
 */
package com.brilelin.traveller.mvp.travel.ui;

import com.brilelin.traveller.mvp.travel.presenter.MoneyBagPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyBagActivity_MembersInjector implements MembersInjector<MoneyBagActivity> {
  private final Provider<MoneyBagPresenter> mPresenterProvider;

  public MoneyBagActivity_MembersInjector(
      Provider<MoneyBagPresenter> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyBagActivity> create(
      Provider<MoneyBagPresenter> mPresenterProvider) {
    return new MoneyBagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyBagActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
