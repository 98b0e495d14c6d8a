/*
 * Dagger module for the special detail screen: it keeps the View given at construction and binds
 * SpecialDetailNewModel to the Model contract, both at activity scope so one component reuses a
 * single instance of each.
 */
package com.brilelin.traveller.mvp.specialdetailnew.module;

import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
import com.brilelin.traveller.mvp.specialdetailnew.model.SpecialDetailNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialDetailNewModule {
    private SpecialDetailNewContract.View view;

    /**
     * 构建SpecialDetailNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpecialDetailNewModule(SpecialDetailNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialDetailNewContract.View provideSpecialDetailNewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SpecialDetailNewContract.Model provideSpecialDetailNewModel(SpecialDetailNewModel model) {
        return model;
    }
}
