/*
 * Dagger module that puts two objects into the graph: the view passed in by the caller at
 * construction, exposed as the contract's View, and the injected ChooseTerminalModel, exposed as
 * the contract's Model.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChooseTerminalModule {
    private ChooseTerminalContract.View view;

    /**
     * 构建ChooseTerminalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChooseTerminalModule(ChooseTerminalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseTerminalContract.View provideChooseTerminalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChooseTerminalContract.Model provideChooseTerminalModel(ChooseTerminalModel model) {
        return model;
    }
}
