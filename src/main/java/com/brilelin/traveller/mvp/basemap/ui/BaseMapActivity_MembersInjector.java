/*
 * Injects the presenter into a BaseMapActivity for whatever presenter type P it uses. After a null
 * check on the activity, injectMembers delegates to the base activity injector with the stored
 * provider.
 */
package com.brilelin.traveller.mvp.basemap.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapActivity_MembersInjector<P extends BasePresenter>
        implements MembersInjector<BaseMapActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseMapActivity_MembersInjector(Provider<P> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * The generic create method lets the caller fix P from the provider's type without naming it.
     */
    public static <P extends BasePresenter> MembersInjector<BaseMapActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseMapActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMapActivity<P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
