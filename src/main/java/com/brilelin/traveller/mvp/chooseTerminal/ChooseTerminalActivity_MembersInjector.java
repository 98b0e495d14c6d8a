/*
 * Sets the presenter on ChooseTerminalActivity for Dagger: it keeps a Provider of
 * ChooseTerminalPresenter, and injectMembers hands it to BaseActivity_MembersInjector, which fills
 * the presenter field of the base class. A null activity raises NullPointerException; the
 * constructor's assert checks the provider only when assertions are enabled.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTerminalActivity_MembersInjector implements MembersInjector<ChooseTerminalActivity> {
  private final Provider<ChooseTerminalPresenter> mPresenterProvider;

  public ChooseTerminalActivity_MembersInjector(
      Provider<ChooseTerminalPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseTerminalActivity> create(
      Provider<ChooseTerminalPresenter> mPresenterProvider) {
    return new ChooseTerminalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseTerminalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
