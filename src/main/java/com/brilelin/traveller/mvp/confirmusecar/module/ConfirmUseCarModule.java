/*
 * Dagger module for the confirm-use-car screen that hands out the View given to its constructor
 * and binds the Model interface to ConfirmUseCarModel.
 */
package com.brilelin.traveller.mvp.confirmusecar.module;

import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.brilelin.traveller.mvp.confirmusecar.model.ConfirmUseCarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmUseCarModule {
    /**
     * Returned as is by provideConfirmUseCarView; a null here fails the provider's null check.
     */
    private ConfirmUseCarContract.View view;

    /**
     * 构建ConfirmUseCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ConfirmUseCarModule(ConfirmUseCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmUseCarContract.View provideConfirmUseCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    ConfirmUseCarContract.Model provideConfirmUseCarModel(ConfirmUseCarModel model) {
        return model;
    }
}
