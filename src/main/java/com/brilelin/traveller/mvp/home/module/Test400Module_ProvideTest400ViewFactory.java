/*
 * Supplies Test400Contract.View by returning the View held by Test400Module. get() throws
 * NullPointerException when it is null, while proxyProvideTest400View returns it unchecked.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.Test400Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Test400Module_ProvideTest400ViewFactory implements Factory<Test400Contract.View> {
    private final Test400Module module;

    public Test400Module_ProvideTest400ViewFactory(Test400Module module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Test400Contract.View get() {
        // Runs on every get(), so a null View is only detected when the View is first requested.
        return Preconditions.checkNotNull(
                module.provideTest400View(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Test400Contract.View> create(Test400Module module) {
        return new Test400Module_ProvideTest400ViewFactory(module);
    }

    /** Proxies {@link Test400Module#provideTest400View()}. */
    public static Test400Contract.View proxyProvideTest400View(Test400Module instance) {
        return instance.provideTest400View();
    }
}
