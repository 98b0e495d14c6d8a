/*
 * Sets the presenter field of a DialogActivity from a DialogPresenter provider, delegating to the
 * base activity's injector. DaggerDialogComponent creates it with its cached presenter provider
 * and calls injectMembers from inject.
 */
package com.brilelin.traveller.widget.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<DialogPresenter> mPresenterProvider;

  public DialogActivity_MembersInjector(Provider<DialogPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogActivity> create(
      Provider<DialogPresenter> mPresenterProvider) {
    return new DialogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
