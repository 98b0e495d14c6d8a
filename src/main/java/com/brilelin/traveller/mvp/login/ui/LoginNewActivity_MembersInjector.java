/*
 * Dagger members injector for LoginNewActivity: it keeps the presenter provider, and injectMembers
 * passes the activity and that provider to the base-activity injector, which sets mPresenter. A
 * null activity throws NullPointerException.
 */
package com.brilelin.traveller.mvp.login.ui;

import com.brilelin.traveller.mvp.login.presenter.LoginNewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNewActivity_MembersInjector implements MembersInjector<LoginNewActivity> {
    private final Provider<LoginNewPresenter> mPresenterProvider;

    public LoginNewActivity_MembersInjector(Provider<LoginNewPresenter> mPresenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginNewActivity> create(Provider<LoginNewPresenter> mPresenterProvider) {
        return new LoginNewActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginNewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
