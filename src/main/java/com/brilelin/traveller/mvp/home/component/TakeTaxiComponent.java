/*
 * Declares the activity-scoped Dagger contract for TakeTaxiFragment, implemented by
 * DaggerTakeTaxiComponent from AppComponent and TakeTaxiModule.
 */
package com.brilelin.traveller.mvp.home.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.home.module.TakeTaxiModule;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TakeTaxiModule.class)
public interface TakeTaxiComponent {
    /**
     * Injects the fragment's dependencies.
     */
    void inject(TakeTaxiFragment takeTaxiFragment);
}
