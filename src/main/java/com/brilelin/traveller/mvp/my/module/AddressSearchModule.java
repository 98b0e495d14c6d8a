/*
 * Binds the address search screen's contracts for one activity: the view object passed to the
 * constructor is handed back unchanged, and the injected AddressSearchModel is exposed as
 * AddressSearchContract.Model.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.brilelin.traveller.mvp.my.model.AddressSearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddressSearchModule {
    private AddressSearchContract.View view;

    /**
     * 构建AddressSearchModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddressSearchModule(AddressSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressSearchContract.View provideAddressSearchView() {
        return this.view;
    }


    /**
     * The component builds the concrete model, so this method only narrows its type to the
     * contract interface.
     */
    @ActivityScope
    @Provides
    AddressSearchContract.Model provideAddressSearchModel(AddressSearchModel model) {
        return model;
    }
}
