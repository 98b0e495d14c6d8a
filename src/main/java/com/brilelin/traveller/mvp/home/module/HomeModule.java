/*
 * Dagger module that supplies the home screen's view, given at construction, and its model,
 * HomeModel. Both are scoped per activity component.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.HomeContract;
import com.brilelin.traveller.mvp.home.model.HomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View providehomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model providehomeModel(HomeModel model) {
        return model;
    }
}
