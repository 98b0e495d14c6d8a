/*
 * Declares an @ActivityScope Dagger component built from LoginNewModule and AppComponent, with one
 * method that injects a LoginNewActivity.
 */
package com.brilelin.traveller.mvp.login.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.login.module.LoginNewModule;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginNewModule.class, dependencies = AppComponent.class)
public interface LoginNewComponent {
    void inject(LoginNewActivity activity);
}
