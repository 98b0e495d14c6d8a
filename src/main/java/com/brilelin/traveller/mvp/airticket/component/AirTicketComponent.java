/*
 * Declares an activity-scoped injection graph that fills AirTicketFragment from AirTicketModule
 * bindings and objects exported by AppComponent.
 */
package com.brilelin.traveller.mvp.airticket.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.airticket.module.AirTicketModule;
import com.brilelin.traveller.mvp.airticket.ui.AirTicketFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AirTicketModule.class, dependencies = AppComponent.class)
public interface AirTicketComponent {

    /**
     * Fills the fragment's injected members, which here means its presenter.
     */
    void inject(AirTicketFragment fragment);

}
