package com.brilelin.traveller.mvp.selectcity.module;

import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;
import com.brilelin.traveller.mvp.selectcity.model.SelectCityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 此类使用{@link Module} 标示其是一个 Dagger2 的 Module
 * <p>
 */

@Module
public class SelectCityModule {
    /**
     * Both provide methods are activity-scoped, so one component shares a single view and a single
     * model.
     */
    private SelectCityContract.View view;

    /**
     * 构建 SelectCityModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 {@link Provides} 修饰的方法
     *
     * @param view
     */
    public SelectCityModule(SelectCityContract.View view) {
        // No null check here. A null view fails later, in the view factory's checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectCityContract.View provideSelectCityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SelectCityContract.Model provideSelectCityModel(SelectCityModel model) {
        return model;
    }
}
