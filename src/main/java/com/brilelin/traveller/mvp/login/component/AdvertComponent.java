/*
 * Dagger component with one-activity scope that builds the AdvertModule bindings on top of
 * AppComponent and fills in the injected members of AdvertActivity.
 */
package com.brilelin.traveller.mvp.login.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.login.module.AdvertModule;
import com.brilelin.traveller.mvp.login.ui.AdvertActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 通过Component将Module注入到view中的桥梁
 */
@ActivityScope
@Component(modules = AdvertModule.class, dependencies = AppComponent.class)
public interface AdvertComponent {
    void inject(AdvertActivity activity);
}
