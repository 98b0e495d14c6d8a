/*
 * Declares the activity-scoped Dagger component for TravelActivity, taking app-wide objects from
 * AppComponent and screen objects from TravelModule; DaggerTravelComponent implements it.
 */
package com.brilelin.traveller.mvp.travel.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.travel.module.TravelModule;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {TravelModule.class})
public interface TravelComponent {
    void inject(TravelActivity activity);
}
