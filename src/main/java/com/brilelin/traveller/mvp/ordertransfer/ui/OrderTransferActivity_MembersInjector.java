/*
 * Fills an OrderTransferActivity's presenter for Dagger. injectMembers rejects a null activity,
 * then passes the activity and the presenter provider to the base activity's injector for the
 * mPresenter field.
 */
package com.brilelin.traveller.mvp.ordertransfer.ui;

import com.brilelin.traveller.mvp.ordertransfer.presenter.OrderTransferPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTransferActivity_MembersInjector
    implements MembersInjector<OrderTransferActivity> {
  private final Provider<OrderTransferPresenter> mPresenterProvider;

  public OrderTransferActivity_MembersInjector(
      Provider<OrderTransferPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderTransferActivity> create(
      Provider<OrderTransferPresenter> mPresenterProvider) {
    return new OrderTransferActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderTransferActivity instance) {
    if (instance == null) {
      // Thrown explicitly, so a null target fails here with a clear message rather than inside the
      // base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
