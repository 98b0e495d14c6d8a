/*
 * Supplies Test400Contract.Model. get() obtains a Test400Model from modelProvider, passes it to
 * Test400Module.provideTest400Model, and throws NullPointerException if that yields null. create()
 * wraps the constructor, and proxyProvideTest400Model calls the module method directly without the
 * check.
 */
package com.brilelin.traveller.mvp.home.module;

import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.brilelin.traveller.mvp.home.model.Test400Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Test400Module_ProvideTest400ModelFactory implements Factory<Test400Contract.Model> {
    private final Test400Module module;

    private final Provider<Test400Model> modelProvider;

    public Test400Module_ProvideTest400ModelFactory(
            Test400Module module, Provider<Test400Model> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public Test400Contract.Model get() {
        // The module returns its argument unchanged, so a null here comes from modelProvider.
        return Preconditions.checkNotNull(
                module.provideTest400Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Test400Contract.Model> create(
            Test400Module module, Provider<Test400Model> modelProvider) {
        return new Test400Module_ProvideTest400ModelFactory(module, modelProvider);
    }

    /** Proxies {@link Test400Module#provideTest400Model(Test400Model)}. */
    public static Test400Contract.Model proxyProvideTest400Model(
            Test400Module instance, Test400Model model) {
        return instance.provideTest400Model(model);
    }
}
