/*
 * Declares the activity-scoped Dagger component that joins CPVerifySMSModule with the services
 * AppComponent exposes; its single operation injects a CPVerifySMSActivity with its dependencies.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.CPVerifySMSModule;
import com.brilelin.traveller.mvp.my.ui.CPVerifySMSActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CPVerifySMSModule.class)
public interface CPVerifySMSComponent {
    void inject(CPVerifySMSActivity activity);
}
