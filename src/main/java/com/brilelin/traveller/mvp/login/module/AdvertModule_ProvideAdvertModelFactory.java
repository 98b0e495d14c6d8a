/*
 * Supplies AdvertContract.Model to the injection graph. get() pulls an AdvertModel from the
 * provider and routes it through AdvertModule.provideAdvertModel, which returns it unchanged.
 * create builds the factory from a module and a provider. proxyProvideAdvertModel skips the
 * provider and calls the module method with a model the caller already holds.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.AdvertContract;
import com.brilelin.traveller.mvp.login.model.AdvertModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertModule_ProvideAdvertModelFactory implements Factory<AdvertContract.Model> {
  private final AdvertModule module;
  private final Provider<AdvertModel> modelProvider;

  public AdvertModule_ProvideAdvertModelFactory(
      AdvertModule module,
      Provider<AdvertModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null module or provider
    // is stored as is and fails only once get() is called.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdvertContract.Model get() {
    // A null result from the module method raises NullPointerException with this message, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideAdvertModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertContract.Model> create(
      AdvertModule module,
      Provider<AdvertModel> modelProvider) {
    return new AdvertModule_ProvideAdvertModelFactory(module, modelProvider);
  }

  /** Proxies {@link AdvertModule#provideAdvertModel(AdvertModel)}. */
  public static AdvertContract.Model proxyProvideAdvertModel(
      AdvertModule instance,
      AdvertModel model) {
    return instance.provideAdvertModel(model);
  }
}
