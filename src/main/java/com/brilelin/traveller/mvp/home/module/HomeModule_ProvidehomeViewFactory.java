/*
 * Supplies HomeContract.View by calling HomeModule.providehomeView on each get(). It throws
 * NullPointerException when that call returns null. The static proxy calls the same method without
 * the check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidehomeViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvidehomeViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        // The module is queried on every call rather than cached in this factory.
        return Preconditions.checkNotNull(
                module.providehomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvidehomeViewFactory(module);
    }

    /** Proxies {@link HomeModule#providehomeView()}. */
    public static HomeContract.View proxyProvidehomeView(HomeModule instance) {
        return instance.providehomeView();
    }
}
