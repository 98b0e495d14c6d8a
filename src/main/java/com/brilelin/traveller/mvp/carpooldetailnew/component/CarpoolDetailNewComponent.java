/*
 * Dagger component for the new carpool detail screen in activity scope: shared objects come from
 * AppComponent, the screen's model and view bindings from CarpoolDetailNewModule, and inject fills
 * the activity's fields.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.carpooldetailnew.module.CarpoolDetailNewModule;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarpoolDetailNewModule.class)
public interface CarpoolDetailNewComponent {
    void inject(CarpoolDetailNewActivity activity);
}
