/*
 * Supplies TakeTaxiContract.View from the View stored in TakeTaxiModule. get() throws
 * NullPointerException with a fixed message when that View is null. proxyProvideTakeTaxiView
 * returns it unchecked.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeTaxiModule_ProvideTakeTaxiViewFactory implements Factory<TakeTaxiContract.View> {
    private final TakeTaxiModule module;

    public TakeTaxiModule_ProvideTakeTaxiViewFactory(TakeTaxiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TakeTaxiContract.View get() {
        // Evaluated on each get(), so the failure for a null View happens at injection time.
        return Preconditions.checkNotNull(
                module.provideTakeTaxiView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakeTaxiContract.View> create(TakeTaxiModule module) {
        return new TakeTaxiModule_ProvideTakeTaxiViewFactory(module);
    }

    /** Proxies {@link TakeTaxiModule#provideTakeTaxiView()}. */
    public static TakeTaxiContract.View proxyProvideTakeTaxiView(TakeTaxiModule instance) {
        return instance.provideTakeTaxiView();
    }
}
