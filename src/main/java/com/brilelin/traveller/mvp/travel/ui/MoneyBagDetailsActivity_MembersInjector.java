/*
 * Fills a MoneyBagDetailsActivity's presenter field. injectMembers passes the stored provider to
 * the base injector's injectMPresenter, which assigns the presenter to each instance given to it.
 */
package com.brilelin.traveller.mvp.travel.ui;

import com.brilelin.traveller.mvp.travel.presenter.MoneyBagDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyBagDetailsActivity_MembersInjector implements MembersInjector<MoneyBagDetailsActivity> {
  private final Provider<MoneyBagDetailsPresenter> mPresenterProvider;

  public MoneyBagDetailsActivity_MembersInjector(
      Provider<MoneyBagDetailsPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled, so a null provider can pass silently
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyBagDetailsActivity> create(
      Provider<MoneyBagDetailsPresenter> mPresenterProvider) {
    return new MoneyBagDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyBagDetailsActivity instance) {
    // A null activity throws NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
