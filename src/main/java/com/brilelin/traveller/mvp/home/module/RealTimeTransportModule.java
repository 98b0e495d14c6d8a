/*
 * Configures dependency injection for the real-time transport screen. The View passed to the
 * constructor is stored and returned by provideRealTimeTransportView.
 * provideRealTimeTransportModel binds RealTimeTransportModel as the contract's Model. Both
 * bindings are @ActivityScope, so they are shared within one component.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.brilelin.traveller.mvp.home.model.RealTimeTransportModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RealTimeTransportModule {
    private RealTimeTransportContract.View view;

    /**
     * 构建RealTimeTransportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RealTimeTransportModule(RealTimeTransportContract.View view) {
        // A null view is accepted here, but it makes the view factory's get() throw later.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RealTimeTransportContract.View provideRealTimeTransportView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RealTimeTransportContract.Model provideRealTimeTransportModel(RealTimeTransportModel model) {
        return model;
    }
}
