/*
 * Injects the presenter into an AirTicketFragment: injectMembers checks the fragment for null,
 * then delegates to the base fragment injector, which fills the presenter from the stored
 * provider.
 */
package com.brilelin.traveller.mvp.airticket.ui;

import com.brilelin.traveller.mvp.airticket.presenter.AirTicketPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirTicketFragment_MembersInjector implements MembersInjector<AirTicketFragment> {
    private final Provider<AirTicketPresenter> mPresenterProvider;

    public AirTicketFragment_MembersInjector(Provider<AirTicketPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AirTicketFragment> create(
            Provider<AirTicketPresenter> mPresenterProvider) {
        return new AirTicketFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AirTicketFragment instance) {
        // A null fragment fails at once with a NullPointerException instead of inside the
        // delegated injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
