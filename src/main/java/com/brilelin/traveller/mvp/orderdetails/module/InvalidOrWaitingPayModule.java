/*
 * Dagger module that binds the screen's contract in activity scope: it hands back the view passed
 * to its constructor and exposes the injected InvalidOrWaitingPayModel as the contract's Model.
 */
package com.brilelin.traveller.mvp.orderdetails.module;

import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;
import com.brilelin.traveller.mvp.orderdetails.model.InvalidOrWaitingPayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InvalidOrWaitingPayModule {
    /**
     * Set once by the constructor; a null here makes the view factory throw when the view is first
     * requested.
     */
    private InvalidOrWaitingPayContract.View view;

    public InvalidOrWaitingPayModule(InvalidOrWaitingPayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvalidOrWaitingPayContract.View provideInvalidOrWaitingPayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InvalidOrWaitingPayContract.Model provideInvalidOrWaitingPayModel(InvalidOrWaitingPayModel model) {
        return model;
    }
}
