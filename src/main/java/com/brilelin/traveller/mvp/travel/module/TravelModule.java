/*
 * Dagger module for the travel screen: exposes the View passed to its constructor and binds
 * TravelModel as the TravelContract Model, both activity-scoped.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.brilelin.traveller.mvp.travel.model.TravelModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TravelModule {
    /**
     * Set once in the constructor and handed back by provideTravelView.
     */
    private TravelContract.View view;

    /**
     * 构建TravelModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public TravelModule(TravelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TravelContract.View provideTravelView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TravelContract.Model provideTravelModel(TravelModel model) {
        return model;
    }
}
