/*
 * Declares an @ActivityScope Dagger component joining IdentificationModule with AppComponent,
 * whose single entry point injects an IdentificationActivity.
 */
package com.brilelin.traveller.mvp.login.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.login.module.IdentificationModule;
import com.brilelin.traveller.mvp.login.ui.IdentificationActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IdentificationModule.class, dependencies = AppComponent.class)
public interface IdentificationComponent {
    void inject(IdentificationActivity activity);
}
