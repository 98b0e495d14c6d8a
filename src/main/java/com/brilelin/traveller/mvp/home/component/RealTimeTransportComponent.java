/*
 * Declares an activity-scoped Dagger component that injects RealTimeTransportFragment, combining
 * AppComponent's bindings with those from RealTimeTransportModule.
 */
package com.brilelin.traveller.mvp.home.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.home.module.RealTimeTransportModule;
import com.brilelin.traveller.mvp.home.ui.fragment.RealTimeTransportFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RealTimeTransportModule.class)
public interface RealTimeTransportComponent {
    /**
     * Called with the fragment to fill its dependencies.
     */
    void inject(RealTimeTransportFragment realTimeTransportFragment);
}
