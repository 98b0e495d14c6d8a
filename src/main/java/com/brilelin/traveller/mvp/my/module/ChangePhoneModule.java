/*
 * Binds the phone-change screen's contracts for one activity: the constructor's view is returned
 * unchanged, and the injected ChangePhoneModel is exposed as ChangePhoneContract.Model.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.brilelin.traveller.mvp.my.model.ChangePhoneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChangePhoneModule {
    private ChangePhoneContract.View view;

    /**
     * 构建ChangePhoneModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePhoneModule(ChangePhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneContract.View provideChangePhoneView() {
        return this.view;
    }


    /**
     * Only the static type changes here; the component builds the ChangePhoneModel.
     */
    @ActivityScope
    @Provides
    ChangePhoneContract.Model provideChangePhoneModel(ChangePhoneModel model) {
        return model;
    }
}
