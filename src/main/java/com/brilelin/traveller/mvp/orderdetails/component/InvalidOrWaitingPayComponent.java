/*
 * Declares the activity-scoped Dagger component for the invalid-or-waiting-pay screen. Its objects
 * come from InvalidOrWaitingPayModule and from AppComponent, and its one method injects the
 * activity.
 */
package com.brilelin.traveller.mvp.orderdetails.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.orderdetails.module.InvalidOrWaitingPayModule;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InvalidOrWaitingPayModule.class, dependencies = AppComponent.class)
public interface InvalidOrWaitingPayComponent {

    void inject(InvalidOrWaitingPayActivity activity);
}
