/*
 * Dagger component contract for the flight number input screen, in activity scope, built from
 * FlightNoInputModule plus what AppComponent exposes; its one method fills a
 * FlightNoInputActivity's injected fields.
 */
package com.brilelin.traveller.mvp.flightnoinput.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.flightnoinput.module.FlightNoInputModule;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 输入航班号页面 Component
 * </pre>
 */
@ActivityScope
@Component(modules = FlightNoInputModule.class, dependencies = AppComponent.class)
public interface FlightNoInputComponent {
    void inject(FlightNoInputActivity activity);
}
