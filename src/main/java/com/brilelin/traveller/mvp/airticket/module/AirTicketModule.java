/*
 * Supplies the view passed to its constructor and exposes the injected AirTicketModel as the
 * contract Model, both activity-scoped.
 */
package com.brilelin.traveller.mvp.airticket.module;

import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.brilelin.traveller.mvp.airticket.model.AirTicketModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 航班查询模块
 */

@dagger.Module
public class AirTicketModule {

    private AirTicketContract.View view;

    /**
     * 构建AirTicketModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public AirTicketModule(AirTicketContract.View view) {
        // Stored as given; null is accepted here but rejected later when the view binding is first
        // used.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AirTicketContract.View provideAirTicketView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AirTicketContract.Model provideAirTicketModel(AirTicketModel model) {
        // Upcast only; the same object comes back.
        return model;
    }
}
