/*
 * Declares an activity-scoped component that merges AppComponent objects with UsualAddressModule
 * bindings and injects a UsualAddressActivity.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.UsualAddressModule;
import com.brilelin.traveller.mvp.my.ui.UsualAddressActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsualAddressModule.class)
public interface UsualAddressComponent {
    void inject(UsualAddressActivity activity);
}
