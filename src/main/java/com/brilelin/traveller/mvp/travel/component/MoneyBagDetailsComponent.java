/*
 * Declares the activity-scoped Dagger component for MoneyBagDetailsActivity, drawing app-wide
 * objects from AppComponent and screen objects from MoneyBagDetailsModule;
 * DaggerMoneyBagDetailsComponent implements it.
 */
package com.brilelin.traveller.mvp.travel.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.travel.module.MoneyBagDetailsModule;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MoneyBagDetailsModule.class})
public interface MoneyBagDetailsComponent {
    void inject(MoneyBagDetailsActivity activity);
}
