/*
 * Injects a SelectCityActivity: it stores the SelectCityPresenter provider given to create().
 * After rejecting a null activity, injectMembers gives that provider to the base activity
 * injector, which sets mPresenter.
 */
package com.brilelin.traveller.mvp.selectcity.ui;

import com.brilelin.traveller.mvp.selectcity.presenter.SelectCityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<SelectCityPresenter> mPresenterProvider;

  public SelectCityActivity_MembersInjector(Provider<SelectCityPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCityActivity> create(Provider<SelectCityPresenter> mPresenterProvider) {
    return new SelectCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
