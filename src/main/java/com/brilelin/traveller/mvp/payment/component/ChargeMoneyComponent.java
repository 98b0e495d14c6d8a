/*
 * Declares the activity-scoped Dagger component whose single entry point injects a
 * ChargeMoneyActivity.
 */
package com.brilelin.traveller.mvp.payment.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.payment.module.ChargeMoneyModule;
import com.brilelin.traveller.mvp.payment.ui.ChargeMoneyActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 通过Component将ChargeMoneyModule和AppComponent结合在一起
 */
@ActivityScope
@Component(modules = ChargeMoneyModule.class, dependencies = AppComponent.class)
public interface ChargeMoneyComponent {
    /**
     * Fills the activity's injectable members from this component's bindings, so it must run
     * before the activity uses them.
     */
    void inject(ChargeMoneyActivity activity);
}
