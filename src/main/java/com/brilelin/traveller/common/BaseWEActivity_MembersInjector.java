/*
 * Injects a presenter into a BaseWEActivity by handing the stored Provider and the activity to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static shortcut for the constructor.
 */
package com.brilelin.traveller.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWEActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<BaseWEActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseWEActivity_MembersInjector(Provider<P> mPresenterProvider) {
    // The assert only checks when assertions are enabled, so it is not a reliable guard.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseWEActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseWEActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWEActivity<P> instance) {
    // A null activity is rejected with NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
