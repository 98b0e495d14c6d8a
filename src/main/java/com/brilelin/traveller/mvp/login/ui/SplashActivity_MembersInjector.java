/*
 * Puts a SplashPresenter from the given provider into a SplashActivity by delegating to the base
 * activity's injector, which sets the mPresenter field that initData uses; create is the factory
 * the component calls.
 */
package com.brilelin.traveller.mvp.login.ui;

import com.brilelin.traveller.mvp.login.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null instance is rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
