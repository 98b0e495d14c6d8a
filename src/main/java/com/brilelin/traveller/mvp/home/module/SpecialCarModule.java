/*
 * Configures dependency injection for the special-car screen. It stores the View given to its
 * constructor and provides it, and it binds SpecialCarModel as the SpecialCarContract.Model. Both
 * bindings are @ActivityScope, so each component holds one shared instance of each.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;
import com.brilelin.traveller.mvp.home.model.SpecialCarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SpecialCarModule {
    private SpecialCarContract.View view;

    /**
     * 构建SpecialCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpecialCarModule(SpecialCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialCarContract.View provideSpecialCarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SpecialCarContract.Model provideSpecialCarModel(SpecialCarModel model) {
        return model;
    }
}
