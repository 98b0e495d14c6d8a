/*
 * Dagger module that hands the money-bag-details screen's View, given at construction, and its
 * Model implementation to the activity-scoped graph, so each binding is shared within one activity
 * scope.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.brilelin.traveller.mvp.travel.model.MoneyBagDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MoneyBagDetailsModule {
    /**
     * Returned unchanged by provideMoneyBagDetailsView; the view factory rejects it if it is null.
     */
    private MoneyBagDetailsContract.View view;

    /**
     * 构建MoneyBagDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public MoneyBagDetailsModule(MoneyBagDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MoneyBagDetailsContract.View provideMoneyBagDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MoneyBagDetailsContract.Model provideMoneyBagDetailsModel(MoneyBagDetailsModel model) {
        return model;
    }
}
