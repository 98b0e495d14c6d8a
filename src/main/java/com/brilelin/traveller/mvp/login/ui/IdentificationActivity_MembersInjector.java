/*
 * Injects the identification screen's presenter by handing its provider to the base activity's
 * injector.
 */
package com.brilelin.traveller.mvp.login.ui;

import com.brilelin.traveller.mvp.login.presenter.IdentificationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentificationActivity_MembersInjector implements MembersInjector<IdentificationActivity> {
    private final Provider<IdentificationPresenter> mPresenterProvider;

    public IdentificationActivity_MembersInjector(Provider<IdentificationPresenter> mPresenterProvider) {
        // The assert only runs with assertions enabled, so a null provider may pass here and fail
        // only at injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IdentificationActivity> create(Provider<IdentificationPresenter> mPresenterProvider) {
        return new IdentificationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IdentificationActivity instance) {
        // A null activity throws here with a plain message, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
