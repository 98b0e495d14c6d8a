/*
 * Dagger module for the flight-number screen. It hands out the View instance given to its
 * constructor and binds FlightNoInputModel as the Model contract, both within the activity scope.
 */
package com.brilelin.traveller.mvp.flightnoinput.module;

import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.brilelin.traveller.mvp.flightnoinput.model.FlightNoInputModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightNoInputModule {
    private FlightNoInputContract.View view;

    /**
     * 构建FlightNoInputModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FlightNoInputModule(FlightNoInputContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightNoInputContract.View provideFlightNoInputView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FlightNoInputContract.Model provideFlightNoInputModel(FlightNoInputModel model) {
        return model;
    }
}
