/*
 * Dagger module for the alarm screen. It keeps the view passed to its constructor and returns it
 * as AlarmContract.View, and it binds the injected AlarmModel as AlarmContract.Model. Both
 * bindings are in activity scope.
 */
package com.brilelin.traveller.mvp.toalarm.module;

import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
import com.brilelin.traveller.mvp.toalarm.model.AlarmModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AlarmModule {
    private AlarmContract.View view;

    /**
     * 构建AlarmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AlarmModule(AlarmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlarmContract.View provideTestMapView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AlarmContract.Model provideTestMapModel(AlarmModel model) {
        return model;
    }
}
