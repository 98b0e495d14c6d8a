/*
 * Configures dependency injection for the Test400 screen. It holds the View passed to its
 * constructor and provides it, and it binds Test400Model as Test400Contract.Model. Both bindings
 * are @ActivityScope, so one component shares a single instance of each.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.brilelin.traveller.mvp.home.model.Test400Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class Test400Module {
    private Test400Contract.View view;

    /**
     * 构建Test400Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public Test400Module(Test400Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    Test400Contract.View provideTest400View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    Test400Contract.Model provideTest400Model(Test400Model model) {
        return model;
    }
}
