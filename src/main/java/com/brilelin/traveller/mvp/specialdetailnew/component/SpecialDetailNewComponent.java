/*
 * Declares an activity-scoped Dagger component that takes bindings from SpecialDetailNewModule
 * plus whatever AppComponent exposes, and uses them to inject SpecialDetailNewActivity.
 */
package com.brilelin.traveller.mvp.specialdetailnew.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.specialdetailnew.module.SpecialDetailNewModule;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SpecialDetailNewModule.class, dependencies = AppComponent.class)
public interface SpecialDetailNewComponent {
    void inject(SpecialDetailNewActivity activity);
}
