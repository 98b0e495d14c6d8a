/*
 * Injects the advert screen's presenter by handing its provider to the base activity's injector.
 */
package com.brilelin.traveller.mvp.login.ui;

import com.brilelin.traveller.mvp.login.presenter.AdvertPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertActivity_MembersInjector implements MembersInjector<AdvertActivity> {
    private final Provider<AdvertPresenter> mPresenterProvider;

    public AdvertActivity_MembersInjector(Provider<AdvertPresenter> mPresenterProvider) {
        // The assert only runs with assertions enabled, so a null provider can pass here and fail
        // only when used.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AdvertActivity> create(Provider<AdvertPresenter> mPresenterProvider) {
        return new AdvertActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AdvertActivity instance) {
        // A null activity fails here with a clear message instead of somewhere inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
