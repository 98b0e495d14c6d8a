/*
 * Binds the map address input screen's view and model contracts for one activity, returning the
 * constructor's view unchanged and exposing the injected MapChooseInputAddrModel as the contract
 * model.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.brilelin.traveller.mvp.my.model.MapChooseInputAddrModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MapChooseInputAddrModule {
    private MapChooseInputAddrContract.View view;

    /**
     * 构建MapChooseInputAddrModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MapChooseInputAddrModule(MapChooseInputAddrContract.View view) {
        this.view = view;
    }

    /**
     * The factory classes call these methods by name, so renaming them requires matching changes
     * there.
     */
    @ActivityScope
    @Provides
    MapChooseInputAddrContract.View provideAddressView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MapChooseInputAddrContract.Model provideAddressModel(MapChooseInputAddrModel model) {
        return model;
    }
}
