/*
 * Configures dependency injection for the car-pool screen. It holds the View passed in at
 * construction and provides it, and it binds CarPoolModel as the CarPoolContract.Model. Both are
 * @ActivityScope, so one component shares a single instance of each.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.brilelin.traveller.mvp.home.model.CarPoolModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CarPoolModule {
    private CarPoolContract.View view;

    /**
     * 构建CarPoolModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CarPoolModule(CarPoolContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarPoolContract.View provideCarPoolView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CarPoolContract.Model provideCarPoolModel(CarPoolModel model) {
        return model;
    }
}
