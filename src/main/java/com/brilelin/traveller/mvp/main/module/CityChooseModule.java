/*
 * Supplies the city-choosing screen's dependencies to Dagger, each marked @ActivityScope: the view
 * passed in at construction, the model contract bound to CityChooseModel, and a new
 * CityChooseAdapter.
 */
package com.brilelin.traveller.mvp.main.module;

import com.brilelin.traveller.mvp.main.adapter.CityChooseAdapter;
import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.brilelin.traveller.mvp.main.model.CityChooseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CityChooseModule {
    /**
     * Set once in the constructor and returned as is by provideCityChooseView.
     */
    private CityChooseContract.View view;

    /**
     * 构建CityChooseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CityChooseModule(CityChooseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CityChooseContract.View provideCityChooseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CityChooseContract.Model provideCityChooseModel(CityChooseModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    CityChooseAdapter provideCityChooseAdapter() {
        return new CityChooseAdapter();
    }
}
