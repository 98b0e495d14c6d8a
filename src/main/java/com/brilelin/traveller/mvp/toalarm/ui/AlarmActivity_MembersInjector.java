/*
 * Dagger members injector for AlarmActivity. injectMembers rejects a null activity and then passes
 * the presenter provider to the base activity's injector, which sets the mPresenter field. This
 * class holds no state except that provider.
 */
package com.brilelin.traveller.mvp.toalarm.ui;

import com.brilelin.traveller.mvp.toalarm.presenter.AlarmPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
  private final Provider<AlarmPresenter> mPresenterProvider;

  public AlarmActivity_MembersInjector(Provider<AlarmPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmActivity> create(
      Provider<AlarmPresenter> mPresenterProvider) {
    return new AlarmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmActivity instance) {
    // Checks for null up front so the failure has a clear message instead of failing later inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so the base injector sets it using this
    // class's provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
