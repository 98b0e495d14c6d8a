/*
 * Declares an activity-scoped Dagger component for HomeActivity, taking app-wide bindings from
 * AppComponent and screen bindings from HomeModule.
 */
package com.brilelin.traveller.mvp.home.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.home.module.HomeModule;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    /**
     * Injects the activity's fields from this component's bindings.
     */
    void inject(HomeActivity homeActivity);
}
