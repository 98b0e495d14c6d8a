/*
 * Supplies SpecialCarContract.View by asking SpecialCarModule for the View it was constructed
 * with. get() throws NullPointerException if that View is null. proxyProvideSpecialCarView returns
 * it without checking.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialCarModule_ProvideSpecialCarViewFactory implements Factory<SpecialCarContract.View> {
    private final SpecialCarModule module;

    public SpecialCarModule_ProvideSpecialCarViewFactory(SpecialCarModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SpecialCarContract.View get() {
        // Checked on each request, so a null View fails only when first injected, not when this
        // factory is built.
        return Preconditions.checkNotNull(
                module.provideSpecialCarView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpecialCarContract.View> create(SpecialCarModule module) {
        return new SpecialCarModule_ProvideSpecialCarViewFactory(module);
    }

    /** Proxies {@link SpecialCarModule#provideSpecialCarView()}. */
    public static SpecialCarContract.View proxyProvideSpecialCarView(SpecialCarModule instance) {
        return instance.provideSpecialCarView();
    }
}
