/*
 * Supplies a CPVerifySMSActivity with its CPVerifySMSPresenter through Dagger's MembersInjector
 * contract. A stored Provider is handed, with the activity, to the base activity's injector on
 * each injectMembers call; the activity's onClick handlers later use that presenter.
 */
package com.brilelin.traveller.mvp.my.ui;

import com.brilelin.traveller.mvp.my.presenter.CPVerifySMSPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPVerifySMSActivity_MembersInjector implements MembersInjector<CPVerifySMSActivity> {
  private final Provider<CPVerifySMSPresenter> mPresenterProvider;

  public CPVerifySMSActivity_MembersInjector(Provider<CPVerifySMSPresenter> mPresenterProvider) {
    // This is enforced only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CPVerifySMSActivity> create(
      Provider<CPVerifySMSPresenter> mPresenterProvider) {
    return new CPVerifySMSActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CPVerifySMSActivity instance) {
    // A null target fails here with a clear message rather than deep in the delegated call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
