/*
 * Binds the SMS verification screen's view and model contracts for one activity: it returns the
 * constructor's view object and exposes the injected CPVerifySMSModel as the contract model.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.brilelin.traveller.mvp.my.model.CPVerifySMSModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CPVerifySMSModule {
    /**
     * The constructor keeps this reference without checking it; the view factory's null check
     * catches a null.
     */
    private CPVerifySMSContract.View view;

    /**
     * 构建CPVerifySMSModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CPVerifySMSModule(CPVerifySMSContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CPVerifySMSContract.View provideCPVerifySMSView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CPVerifySMSContract.Model provideCPVerifySMSModel(CPVerifySMSModel model) {
        return model;
    }
}
