/*
 * Dagger component for the city-selection screen. It takes shared objects from AppComponent and
 * screen objects from SelectCityModule, and inject() fills the injected fields of a
 * SelectCityActivity.
 */
package com.brilelin.traveller.mvp.selectcity.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.selectcity.module.SelectCityModule;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 通过此类可以获取SelectCityPresenter，从而调用相应方法依次来获取数据并更新UI
 * <p>
 */

@ActivityScope
@Component(modules = SelectCityModule.class, dependencies = AppComponent.class)
public interface SelectCityComponent {

    void inject(SelectCityActivity activity);
}
