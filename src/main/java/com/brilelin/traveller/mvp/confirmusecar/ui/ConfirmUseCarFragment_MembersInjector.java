/*
 * Dagger members injector for ConfirmUseCarFragment. It keeps a presenter provider, and when
 * injectMembers runs it passes the fragment and that provider to the framework's base fragment
 * injector, which fills the presenter field. The static create method is the entry point a
 * generated component calls.
 */
package com.brilelin.traveller.mvp.confirmusecar.ui;

import com.brilelin.traveller.mvp.confirmusecar.presenter.ConfirmUseCarPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmUseCarFragment_MembersInjector implements MembersInjector<ConfirmUseCarFragment> {
    private final Provider<ConfirmUseCarPresenter> mPresenterProvider;

    public ConfirmUseCarFragment_MembersInjector(Provider<ConfirmUseCarPresenter> mPresenterProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // without complaint.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConfirmUseCarFragment> create(Provider<ConfirmUseCarPresenter> mPresenterProvider) {
        return new ConfirmUseCarFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConfirmUseCarFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
