/*
 * Declares an activity-scoped component that depends on AppComponent, uses DialogModule, and can
 * inject DialogActivity.
 */
package com.brilelin.traveller.widget.dialog;

import com.brilelin.traveller.common.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DialogModule.class)
public interface DialogComponent {
    void inject(DialogActivity activity);
}
