/*
 * Dagger component for the activity scope that takes AppComponent as a dependency, uses
 * ChooseTerminalModule and injects ChooseTerminalActivity.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import com.brilelin.traveller.common.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseTerminalModule.class)
public interface ChooseTerminalComponent {
    void inject(ChooseTerminalActivity activity);
}
