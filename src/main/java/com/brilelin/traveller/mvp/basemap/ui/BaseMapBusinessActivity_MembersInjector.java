/*
 * Injects the presenter into a BaseMapBusinessActivity of any presenter type P. It reuses the base
 * activity injector, since the presenter handled by that injector is the only member it fills.
 */
package com.brilelin.traveller.mvp.basemap.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapBusinessActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseMapBusinessActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMapBusinessActivity_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The generic create method infers P from the provider passed in.
   */
  public static <P extends BasePresenter> MembersInjector<BaseMapBusinessActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMapBusinessActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMapBusinessActivity<P> instance) {
    // A null activity is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
