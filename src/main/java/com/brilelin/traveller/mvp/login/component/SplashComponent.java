/*
 * Declares an @ActivityScope Dagger component combining SplashModule with AppComponent, exposing
 * one method that injects a SplashActivity.
 */
package com.brilelin.traveller.mvp.login.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.login.module.SplashModule;
import com.brilelin.traveller.mvp.login.ui.SplashActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
