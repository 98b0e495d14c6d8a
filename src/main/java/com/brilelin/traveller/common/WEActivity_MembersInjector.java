/*
 * Injects a presenter into a WEActivity by handing the stored Provider and the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brilelin.traveller.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<WEActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; each call returns a new injector bound to the
   * given Provider.
   */
  public static <P extends Presenter> MembersInjector<WEActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEActivity<P> instance) {
    // A null activity fails fast here with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
