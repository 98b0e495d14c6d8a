/*
 * Supplies the CarPoolContract.Model binding. get() obtains a CarPoolModel from the provider and
 * passes it through CarPoolModule.provideCarPoolModel. It rejects a null result with
 * Preconditions.checkNotNull. proxyProvideCarPoolModel calls the same module method directly,
 * without that null check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.brilelin.traveller.mvp.home.model.CarPoolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarPoolModule_ProvideCarPoolModelFactory implements Factory<CarPoolContract.Model> {
    private final CarPoolModule module;

    private final Provider<CarPoolModel> modelProvider;

    public CarPoolModule_ProvideCarPoolModelFactory(
            CarPoolModule module, Provider<CarPoolModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public CarPoolContract.Model get() {
        // The module method returns its argument, so a null here means modelProvider yielded null.
        // checkNotNull then throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCarPoolModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CarPoolContract.Model> create(
            CarPoolModule module, Provider<CarPoolModel> modelProvider) {
        return new CarPoolModule_ProvideCarPoolModelFactory(module, modelProvider);
    }

    /** Proxies {@link CarPoolModule#provideCarPoolModel(CarPoolModel)}. */
    public static CarPoolContract.Model proxyProvideCarPoolModel(
            CarPoolModule instance, CarPoolModel model) {
        return instance.provideCarPoolModel(model);
    }
}
