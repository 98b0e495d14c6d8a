/*
 * Supplies RealTimeTransportContract.Model. get() takes a RealTimeTransportModel from
 * modelProvider, routes it through the module's provide method, and refuses a null result.
 * create() is a static form of the constructor. The proxy method lets callers invoke the module
 * method with their own model instance, bypassing both the provider and the null check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.brilelin.traveller.mvp.home.model.RealTimeTransportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealTimeTransportModule_ProvideRealTimeTransportModelFactory implements Factory<RealTimeTransportContract.Model> {
    private final RealTimeTransportModule module;

    private final Provider<RealTimeTransportModel> modelProvider;

    /**
     * The module and provider are kept for the factory's lifetime. Neither is called until get().
     */
    public RealTimeTransportModule_ProvideRealTimeTransportModelFactory(
            RealTimeTransportModule module, Provider<RealTimeTransportModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public RealTimeTransportContract.Model get() {
        // provideRealTimeTransportModel returns its argument unchanged, so only a null from
        // modelProvider can trigger this NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRealTimeTransportModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealTimeTransportContract.Model> create(
            RealTimeTransportModule module, Provider<RealTimeTransportModel> modelProvider) {
        return new RealTimeTransportModule_ProvideRealTimeTransportModelFactory(module, modelProvider);
    }

    /** Proxies {@link RealTimeTransportModule#provideRealTimeTransportModel(RealTimeTransportModel)}. */
    public static RealTimeTransportContract.Model proxyProvideRealTimeTransportModel(
            RealTimeTransportModule instance, RealTimeTransportModel model) {
        // Unlike get(), this performs no null check on the result.
        return instance.provideRealTimeTransportModel(model);
    }
}
