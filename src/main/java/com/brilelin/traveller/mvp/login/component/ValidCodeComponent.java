/*
 * Declares an @ActivityScope Dagger component pairing ValidCodeModule with AppComponent, whose
 * only method injects a ValidCodeActivity.
 */
package com.brilelin.traveller.mvp.login.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.login.module.ValidCodeModule;
import com.brilelin.traveller.mvp.login.ui.ValidCodeActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ValidCodeModule.class, dependencies = AppComponent.class)
public interface ValidCodeComponent {
    void inject(ValidCodeActivity activity);
}
