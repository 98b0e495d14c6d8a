/*
 * Injects the presenter into SpecialDetailNewActivity: create wraps a presenter provider, and
 * injectMembers hands that provider to the base activity's injector.
 */
package com.brilelin.traveller.mvp.specialdetailnew.ui;

import com.brilelin.traveller.mvp.specialdetailnew.presenter.SpecialDetailNewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailNewActivity_MembersInjector implements MembersInjector<SpecialDetailNewActivity> {
  private final Provider<SpecialDetailNewPresenter> mPresenterProvider;

  public SpecialDetailNewActivity_MembersInjector(Provider<SpecialDetailNewPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled, so a null provider may instead fail later,
    // at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialDetailNewActivity> create(Provider<SpecialDetailNewPresenter> mPresenterProvider) {  
      return new SpecialDetailNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailNewActivity instance) {
    // A null activity fails here with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
