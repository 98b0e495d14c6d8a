/*
 * Supplies ValidCodeContract.Model. get() takes a ValidCodeModel from the provider and returns it
 * through ValidCodeModule.provideValidCodeModel, which does not change it. create builds the
 * factory from a module and a provider, and proxyProvideValidCodeModel calls the module method
 * directly with a ready model.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;
import com.brilelin.traveller.mvp.login.model.ValidCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidCodeModule_ProvideValidCodeModelFactory
    implements Factory<ValidCodeContract.Model> {
  private final ValidCodeModule module;
  private final Provider<ValidCodeModel> modelProvider;

  public ValidCodeModule_ProvideValidCodeModelFactory(
      ValidCodeModule module, Provider<ValidCodeModel> modelProvider) {
    // These asserts are enforced only with JVM assertions on; otherwise a null module or provider
    // passes here and fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ValidCodeContract.Model get() {
    // The provider is queried on each get() call, and a null result from the module is rejected
    // with NullPointerException because the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideValidCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidCodeContract.Model> create(
      ValidCodeModule module, Provider<ValidCodeModel> modelProvider) {
    return new ValidCodeModule_ProvideValidCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ValidCodeModule#provideValidCodeModel(ValidCodeModel)}. */
  public static ValidCodeContract.Model proxyProvideValidCodeModel(
      ValidCodeModule instance, ValidCodeModel model) {
    return instance.provideValidCodeModel(model);
  }
}
