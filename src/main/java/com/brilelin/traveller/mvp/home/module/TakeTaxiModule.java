/*
 * Configures dependency injection for the taxi screen. It stores the View given at construction
 * and provides it, and it binds TakeTaxiModel as the TakeTaxiContract.Model. Both bindings are
 * @ActivityScope, so one component shares one instance of each.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.brilelin.traveller.mvp.home.model.TakeTaxiModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TakeTaxiModule {
    private TakeTaxiContract.View view;

    /**
     * 构建TakeTaxiModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TakeTaxiModule(TakeTaxiContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TakeTaxiContract.View provideTakeTaxiView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TakeTaxiContract.Model provideTakeTaxiModel(TakeTaxiModel model) {
        return model;
    }
}
