/*
 * Injects Test400Presenter into a Test400Activity's mPresenter field by passing the stored
 * Provider to BaseActivity_MembersInjector, like HomeActivity_MembersInjector does for
 * HomeActivity.
 */
package com.brilelin.traveller.mvp.home.ui.activity;

import com.brilelin.traveller.mvp.home.presenter.Test400Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Test400Activity_MembersInjector implements MembersInjector<Test400Activity> {
  private final Provider<Test400Presenter> mPresenterProvider;

  public Test400Activity_MembersInjector(Provider<Test400Presenter> mPresenterProvider) {
    // Only enforced when Java assertions are enabled, so without them a null provider is kept
    // until injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Test400Activity> create(
      Provider<Test400Presenter> mPresenterProvider) {
    return new Test400Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Test400Activity instance) {
    // A null activity is rejected with NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
