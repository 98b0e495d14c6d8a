/*
 * Declares the activity-scoped Dagger component that joins ChangePhoneModule with the services
 * AppComponent exposes; its single operation injects a ChangePhoneActivity with its dependencies.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.ChangePhoneModule;
import com.brilelin.traveller.mvp.my.ui.ChangePhoneActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePhoneModule.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);
}
