/*
 * Supplies TakeTaxiContract.Model. get() pulls a TakeTaxiModel from modelProvider, passes it
 * through TakeTaxiModule.provideTakeTaxiModel, and throws NullPointerException if the result is
 * null. create() wraps the constructor, and proxyProvideTakeTaxiModel invokes the module method
 * directly with no null check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.brilelin.traveller.mvp.home.model.TakeTaxiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeTaxiModule_ProvideTakeTaxiModelFactory implements Factory<TakeTaxiContract.Model> {
    private final TakeTaxiModule module;

    private final Provider<TakeTaxiModel> modelProvider;

    public TakeTaxiModule_ProvideTakeTaxiModelFactory(
            TakeTaxiModule module, Provider<TakeTaxiModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public TakeTaxiContract.Model get() {
        // provideTakeTaxiModel hands back its argument, so this throws only when modelProvider
        // yields null.
        return Preconditions.checkNotNull(
                module.provideTakeTaxiModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakeTaxiContract.Model> create(
            TakeTaxiModule module, Provider<TakeTaxiModel> modelProvider) {
        return new TakeTaxiModule_ProvideTakeTaxiModelFactory(module, modelProvider);
    }

    /** Proxies {@link TakeTaxiModule#provideTakeTaxiModel(TakeTaxiModel)}. */
    public static TakeTaxiContract.Model proxyProvideTakeTaxiModel(
            TakeTaxiModule instance, TakeTaxiModel model) {
        return instance.provideTakeTaxiModel(model);
    }
}
