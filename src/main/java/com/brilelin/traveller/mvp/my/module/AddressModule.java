/*
 * Dagger module for the address screen. It returns the View passed to its constructor and binds
 * AddressModel as the Model, with both scoped to the activity so that one instance of each is
 * shared within that scope.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.brilelin.traveller.mvp.my.model.AddressModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddressModule {
    private AddressContract.View view;

    public AddressModule(AddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressContract.View provideAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddressContract.Model provideAddressModel(AddressModel model) {
        return model;
    }
}
