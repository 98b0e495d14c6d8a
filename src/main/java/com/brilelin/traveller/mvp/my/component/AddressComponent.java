/*
 * Declares the Dagger component for the address screen, scoped to one activity, combining
 * AddressModule with services from AppComponent to inject an AddressActivity.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.AddressModule;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddressModule.class)
public interface AddressComponent {
    void inject(AddressActivity activity);
}
