/*
 * Declares an activity-scoped component that draws app-wide objects from AppComponent and bindings
 * from MapChooseInputAddrModule, and exposes only inject() for MapChooseInputAddrActivity.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.MapChooseInputAddrModule;
import com.brilelin.traveller.mvp.my.ui.MapChooseInputAddrActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapChooseInputAddrModule.class)
public interface MapChooseInputAddrComponent {
    void inject(MapChooseInputAddrActivity activity);
}
