/*
 * Injects CityChooseActivity's presenter from a Dagger provider; create builds the injector, and
 * injectMembers delegates the presenter field to the base activity's injector.
 */
package com.brilelin.traveller.mvp.main.ui;

import com.brilelin.traveller.mvp.main.presenter.CityChoosePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityChooseActivity_MembersInjector implements MembersInjector<CityChooseActivity> {

  private final Provider<CityChoosePresenter> mPresenterProvider;


  public CityChooseActivity_MembersInjector(Provider<CityChoosePresenter> mPresenterProvider

      ) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;

  }

  public static MembersInjector<CityChooseActivity> create(
      Provider<CityChoosePresenter> mPresenterProvider

  ) {
    return new CityChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);


  }

}
