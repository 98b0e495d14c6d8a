/*
 * Dagger component, under ActivityScope, that combines AlarmModule with bindings exported by
 * AppComponent and injects AlarmActivity.
 */
package com.brilelin.traveller.mvp.toalarm.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.toalarm.module.AlarmModule;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AlarmModule.class,dependencies = AppComponent.class)
public interface AlarmComponent {
    void inject(AlarmActivity activity);
}
