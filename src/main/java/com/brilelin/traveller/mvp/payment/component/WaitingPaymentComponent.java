/*
 * Declares the activity-scoped Dagger component with one entry point for injecting a
 * WaitingPaymentActivity.
 */
package com.brilelin.traveller.mvp.payment.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.payment.module.WaitingPaymentModule;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 通过Component将WaitingPaymentModule和AppComponent结合在一起
 */
@ActivityScope
@Component(modules = WaitingPaymentModule.class, dependencies = AppComponent.class)
public interface WaitingPaymentComponent {
    /**
     * Populates the activity's injectable members from this component's bindings, which has to
     * happen before they are used.
     */
    void inject(WaitingPaymentActivity activity);
}
