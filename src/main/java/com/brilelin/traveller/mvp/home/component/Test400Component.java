/*
 * Declares the activity-scoped Dagger contract for Test400Activity, implemented by
 * DaggerTest400Component from AppComponent and Test400Module.
 */
package com.brilelin.traveller.mvp.home.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.home.module.Test400Module;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = Test400Module.class)
public interface Test400Component {
    /**
     * Injects the activity's dependencies.
     */
    void inject(Test400Activity activity);
}
