/*
 * Dagger members injector for ValidCodeActivity: it keeps the presenter provider, and
 * injectMembers passes the activity and that provider to the base-activity injector, which sets
 * mPresenter. A null activity throws NullPointerException.
 */
package com.brilelin.traveller.mvp.login.ui;

import com.brilelin.traveller.mvp.login.presenter.ValidCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidCodeActivity_MembersInjector implements MembersInjector<ValidCodeActivity> {
    private final Provider<ValidCodePresenter> mPresenterProvider;

    public ValidCodeActivity_MembersInjector(Provider<ValidCodePresenter> mPresenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ValidCodeActivity> create(Provider<ValidCodePresenter> mPresenterProvider) {
        return new ValidCodeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ValidCodeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
