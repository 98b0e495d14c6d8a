/*
 * Supplies RealTimeTransportContract.View from the module's stored View. get() re-reads the module
 * each time and throws NullPointerException with a fixed message if the View is null.
 * proxyProvideRealTimeTransportView returns the same value without that check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealTimeTransportModule_ProvideRealTimeTransportViewFactory implements Factory<RealTimeTransportContract.View> {
    private final RealTimeTransportModule module;

    public RealTimeTransportModule_ProvideRealTimeTransportViewFactory(RealTimeTransportModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RealTimeTransportContract.View get() {
        // Because the module simply returns the View given to its constructor, this throws exactly
        // when that constructor argument was null.
        return Preconditions.checkNotNull(
                module.provideRealTimeTransportView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealTimeTransportContract.View> create(RealTimeTransportModule module) {
        return new RealTimeTransportModule_ProvideRealTimeTransportViewFactory(module);
    }

    /** Proxies {@link RealTimeTransportModule#provideRealTimeTransportView()}. */
    public static RealTimeTransportContract.View proxyProvideRealTimeTransportView(
            RealTimeTransportModule instance) {
        return instance.provideRealTimeTransportView();
    }
}
