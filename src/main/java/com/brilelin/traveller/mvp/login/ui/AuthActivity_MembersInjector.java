/*
 * Injects the one-tap login screen's presenter by passing its provider to the base activity's
 * injector.
 */
package com.brilelin.traveller.mvp.login.ui;

import com.brilelin.traveller.mvp.login.presenter.AuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
    private final Provider<AuthPresenter> mPresenterProvider;

    public AuthActivity_MembersInjector(Provider<AuthPresenter> mPresenterProvider) {
        // Checked only when assertions are enabled, so a null provider may pass and fail later
        // when used.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AuthActivity> create(Provider<AuthPresenter> mPresenterProvider) {
        return new AuthActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AuthActivity instance) {
        // A null activity is rejected with a clear message before reaching the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
