/*
 * Gives a MapChooseInputAddrActivity its presenter: the constructor keeps a Provider, and
 * injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter.
 */
package com.brilelin.traveller.mvp.my.ui;

import com.brilelin.traveller.mvp.my.presenter.MapChooseInputAddrPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapChooseInputAddrActivity_MembersInjector implements MembersInjector<MapChooseInputAddrActivity>{
  private final Provider<MapChooseInputAddrPresenter> mPresenterProvider;
  
  public MapChooseInputAddrActivity_MembersInjector(Provider<MapChooseInputAddrPresenter> mPresenterProvider) {  
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapChooseInputAddrActivity> create(Provider<MapChooseInputAddrPresenter> mPresenterProvider) {  
      return new MapChooseInputAddrActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapChooseInputAddrActivity instance) {  
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
