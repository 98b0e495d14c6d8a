/*
 * Dagger module for the trip detail screen. It hands out the View instance given at construction
 * and binds the Model interface to the injected CarpoolDetailNewModel, both under activity scope.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.module;

import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.brilelin.traveller.mvp.carpooldetailnew.model.CarpoolDetailNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CarpoolDetailNewModule {
    private CarpoolDetailNewContract.View view;

    /**
     * 构建  module  时将 View 的实现类传进来,这样就可以提供 View  的实现类给 presenter
     *
     * @param view
     */
    public CarpoolDetailNewModule(CarpoolDetailNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarpoolDetailNewContract.View provideCarpoolDetailNewView() {
        return this.view;
    }


    /**
     * Lets callers ask for the contract interface while Dagger builds the concrete model through
     * its injectable constructor.
     */
    @ActivityScope
    @Provides
    CarpoolDetailNewContract.Model provideCarpoolDetailNewModel(CarpoolDetailNewModel model) {
        return model;
    }
}
