/*
 * Declares the activity-scoped Dagger component that takes its bindings from CityChooseModule and
 * AppComponent and fills the injected fields of CityChooseActivity.
 */
package com.brilelin.traveller.mvp.main.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.main.module.CityChooseModule;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CityChooseModule.class, dependencies = AppComponent.class)
public interface CityChooseComponent {

    void inject(CityChooseActivity activity);
}
