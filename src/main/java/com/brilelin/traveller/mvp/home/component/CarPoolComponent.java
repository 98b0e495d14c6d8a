/*
 * Declares the scoped graph that fills a CarPoolFragment's injected members, built from
 * CarPoolModule plus objects exported by AppComponent.
 */
package com.brilelin.traveller.mvp.home.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.home.module.CarPoolModule;
import com.brilelin.traveller.mvp.home.ui.fragment.CarPoolFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CarPoolModule.class, dependencies = AppComponent.class)
public interface CarPoolComponent {
    void inject(CarPoolFragment fragment);

}
