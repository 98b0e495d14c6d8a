/*
 * Declares the activity-scoped Dagger component that joins AddressSearchModule with the services
 * AppComponent exposes; its single operation injects an AddressSearchActivity with its
 * dependencies.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.AddressSearchModule;
import com.brilelin.traveller.mvp.my.ui.AddressSearchActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddressSearchModule.class)
public interface AddressSearchComponent {
    void inject(AddressSearchActivity activity);
}
