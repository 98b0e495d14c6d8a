/*
 * Declares the activity-scoped graph for OrderTransferActivity. It gets app-wide objects from
 * AppComponent and screen-specific bindings from OrderTransferModule.
 */
package com.brilelin.traveller.mvp.ordertransfer.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.ordertransfer.module.OrderTransferModule;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderTransferModule.class, dependencies = AppComponent.class)
public interface OrderTransferComponent {
    void inject(OrderTransferActivity activity);
}
