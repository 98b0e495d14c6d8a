/*
 * Supplies HomeContract.Model. get() asks the provider for a HomeModel, hands it to
 * HomeModule.providehomeModel, and throws NullPointerException if that returns null. create()
 * wraps the constructor, and proxyProvidehomeModel calls the module method with a caller-supplied
 * model and no null check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.HomeContract;
import com.brilelin.traveller.mvp.home.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidehomeModelFactory implements Factory<HomeContract.Model> {
    private final HomeModule module;

    private final Provider<HomeModel> modelProvider;

    /**
     * Both arguments are required, but they are checked only by assert statements.
     */
    public HomeModule_ProvidehomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeContract.Model get() {
        return Preconditions.checkNotNull(
                module.providehomeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.Model> create(
            HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModule_ProvidehomeModelFactory(module, modelProvider);
    }

    /** Proxies {@link HomeModule#providehomeModel(HomeModel)}. */
    public static HomeContract.Model proxyProvidehomeModel(HomeModule instance, HomeModel model) {
        return instance.providehomeModel(model);
    }
}
