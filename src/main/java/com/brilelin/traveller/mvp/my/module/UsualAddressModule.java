/*
 * Binds the usual address screen's contracts for one activity: the view passed to the constructor
 * is returned unchanged, and the injected UsualAddressModel is exposed as
 * UsualAddressContract.Model.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.brilelin.traveller.mvp.my.model.UsualAddressModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UsualAddressModule {
    private UsualAddressContract.View view;

    /**
     * 构建UsualAddressModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UsualAddressModule(UsualAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UsualAddressContract.View provideUsualAddressView() {
        return this.view;
    }


    /**
     * The component builds the UsualAddressModel; this method only narrows its type to the
     * contract.
     */
    @ActivityScope
    @Provides
    UsualAddressContract.Model provideUsualAddressModel(UsualAddressModel model) {
        return model;
    }
}
