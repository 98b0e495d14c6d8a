/*
 * Dagger module for the new login screen. It keeps the view passed to its constructor and returns
 * it for injection, and binds the injected LoginNewModel to the LoginNewContract.Model interface,
 * with both bindings in ActivityScope.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.brilelin.traveller.mvp.login.model.LoginNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginNewModule {
    private LoginNewContract.View view;

    /**
     * 构建LoginNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoginNewModule(LoginNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginNewContract.View provideLoginNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginNewContract.Model provideLoginNewModel(LoginNewModel model) {
        return model;
    }
}
