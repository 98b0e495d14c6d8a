/*
 * Declares an activity-scoped component taking AppComponent objects and SettingModule bindings,
 * exposing only inject() for SettingActivity.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.SettingModule;
import com.brilelin.traveller.mvp.my.ui.SettingActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
