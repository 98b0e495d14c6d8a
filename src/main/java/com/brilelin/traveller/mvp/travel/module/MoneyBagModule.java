/*
 * Dagger module supplying the money-bag screen's View, given at construction, and binding
 * MoneyBagModel as its Model, each under activity scope.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;
import com.brilelin.traveller.mvp.travel.model.MoneyBagModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MoneyBagModule {
    /**
     * Set once by the constructor and returned unchanged by provideMoneyBagView.
     */
    private MoneyBagContract.View view;

    /**
     * 构建MoneyBagModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public MoneyBagModule(MoneyBagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MoneyBagContract.View provideMoneyBagView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MoneyBagContract.Model provideMoneyBagModel(MoneyBagModel model) {
        return model;
    }
}
