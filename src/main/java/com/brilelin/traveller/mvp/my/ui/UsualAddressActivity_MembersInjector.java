/*
 * Fills a UsualAddressActivity's presenter by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which does the actual field write.
 */
package com.brilelin.traveller.mvp.my.ui;

import com.brilelin.traveller.mvp.my.presenter.UsualAddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsualAddressActivity_MembersInjector implements MembersInjector<UsualAddressActivity> {
  private final Provider<UsualAddressPresenter> mPresenterProvider;

  public UsualAddressActivity_MembersInjector(Provider<UsualAddressPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled, so by default a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsualAddressActivity> create(Provider<UsualAddressPresenter> mPresenterProvider) {  
      return new UsualAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsualAddressActivity instance) {  
    // Rejects a null activity before anything is written into it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
