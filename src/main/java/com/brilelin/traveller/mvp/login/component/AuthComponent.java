/*
 * Dagger component for AuthActivity: AuthModule gives its own bindings, AppComponent the shared
 * ones, and inject fills the activity's members.
 */
package com.brilelin.traveller.mvp.login.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.login.module.AuthModule;
import com.brilelin.traveller.mvp.login.ui.AuthActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AuthModule.class)
public interface AuthComponent {
    void inject(AuthActivity authActivity);
}
