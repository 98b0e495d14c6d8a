/*
 * Declares the activity-scoped Dagger component for the confirm-use-car screen. It combines
 * objects exposed by AppComponent with ConfirmUseCarModule and injects them into
 * ConfirmUseCarFragment.
 */
package com.brilelin.traveller.mvp.confirmusecar.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.confirmusecar.module.ConfirmUseCarModule;
import com.brilelin.traveller.mvp.confirmusecar.ui.ConfirmUseCarFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConfirmUseCarModule.class)
public interface ConfirmUseCarComponent {
    void inject(ConfirmUseCarFragment confirmUseCarFragment);

}
