/*
 * Declares the activity-scoped Dagger component for MoneyBagActivity, taking app-wide objects from
 * AppComponent and screen objects from MoneyBagModule; DaggerMoneyBagComponent implements it.
 */
package com.brilelin.traveller.mvp.travel.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.travel.module.MoneyBagModule;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MoneyBagModule.class})
public interface MoneyBagComponent {

    void inject(MoneyBagActivity activity);

}
