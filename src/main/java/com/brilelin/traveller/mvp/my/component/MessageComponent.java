/*
 * Declares an activity-scoped component combining AppComponent objects with MessageModule
 * bindings, whose single method injects a MessageActivity.
 */
package com.brilelin.traveller.mvp.my.component;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.mvp.my.module.MessageModule;
import com.brilelin.traveller.mvp.my.ui.MessageActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
