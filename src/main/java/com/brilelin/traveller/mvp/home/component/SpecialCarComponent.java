/*
 * Declares the activity-scoped Dagger contract for SpecialCarFragment; DaggerSpecialCarComponent
 * implements it using AppComponent and SpecialCarModule.
 */
package com.brilelin.traveller.mvp.home.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.home.module.SpecialCarModule;
import com.brilelin.traveller.mvp.home.ui.fragment.SpecialCarFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpecialCarModule.class)
public interface SpecialCarComponent {
    /**
     * Injects the fragment through the implementing component's presenter provider.
     */
    void inject(SpecialCarFragment specialCarFragment);
}
