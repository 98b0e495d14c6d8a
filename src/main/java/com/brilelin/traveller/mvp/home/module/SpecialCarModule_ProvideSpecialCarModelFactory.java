/*
 * Supplies SpecialCarContract.Model. get() fetches a SpecialCarModel from modelProvider, passes it
 * to SpecialCarModule.provideSpecialCarModel, and throws NullPointerException if the result is
 * null. create() wraps the constructor, while proxyProvideSpecialCarModel calls the module method
 * directly with a caller-given model and skips the null check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;
import com.brilelin.traveller.mvp.home.model.SpecialCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialCarModule_ProvideSpecialCarModelFactory implements Factory<SpecialCarContract.Model> {
    private final SpecialCarModule module;

    private final Provider<SpecialCarModel> modelProvider;

    public SpecialCarModule_ProvideSpecialCarModelFactory(
            SpecialCarModule module, Provider<SpecialCarModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SpecialCarContract.Model get() {
        // The module method returns its argument, so a failure here traces back to modelProvider
        // returning null.
        return Preconditions.checkNotNull(
                module.provideSpecialCarModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpecialCarContract.Model> create(
            SpecialCarModule module, Provider<SpecialCarModel> modelProvider) {
        return new SpecialCarModule_ProvideSpecialCarModelFactory(module, modelProvider);
    }

    /** Proxies {@link SpecialCarModule#provideSpecialCarModel(SpecialCarModel)}. */
    public static SpecialCarContract.Model proxyProvideSpecialCarModel(
            SpecialCarModule instance, SpecialCarModel model) {
        return instance.provideSpecialCarModel(model);
    }
}
