/*
 * Injects the CarpoolDetailNewActivity presenter: a Provider is stored at construction, and each
 * injectMembers call passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.ui;

import com.brilelin.traveller.mvp.carpooldetailnew.presenter.CarpoolDetailNewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarpoolDetailNewActivity_MembersInjector
        implements MembersInjector<CarpoolDetailNewActivity> {
    private final Provider<CarpoolDetailNewPresenter> mPresenterProvider;

    public CarpoolDetailNewActivity_MembersInjector(
            Provider<CarpoolDetailNewPresenter> mPresenterProvider) {
        // Checked only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarpoolDetailNewActivity> create(
            Provider<CarpoolDetailNewPresenter> mPresenterProvider) {
        return new CarpoolDetailNewActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarpoolDetailNewActivity instance) {
        // A null activity fails at once with a clear message instead of reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
