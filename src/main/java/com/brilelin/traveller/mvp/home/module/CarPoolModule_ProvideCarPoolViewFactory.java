/*
 * Supplies CarPoolContract.View by asking the module for the View it was built with. get() throws
 * NullPointerException if the module received a null view. The static proxy returns the module's
 * value unchecked.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.CarPoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarPoolModule_ProvideCarPoolViewFactory implements Factory<CarPoolContract.View> {
    private final CarPoolModule module;

    public CarPoolModule_ProvideCarPoolViewFactory(CarPoolModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CarPoolContract.View get() {
        // The check runs on each get(), not at construction, so a null view only fails when first
        // requested.
        return Preconditions.checkNotNull(
                module.provideCarPoolView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CarPoolContract.View> create(CarPoolModule module) {
        return new CarPoolModule_ProvideCarPoolViewFactory(module);
    }

    /** Proxies {@link CarPoolModule#provideCarPoolView()}. */
    public static CarPoolContract.View proxyProvideCarPoolView(CarPoolModule instance) {
        return instance.provideCarPoolView();
    }
}
