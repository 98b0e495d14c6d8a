/*
 * Supplies IdentificationContract.Model. get() takes an IdentificationModel from the provider and
 * returns it through IdentificationModule.provideIdentificationModel, which does not change it.
 * create builds the factory from a module and a provider. proxyProvideIdentificationModel calls
 * the module method directly with a model that is already built.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.brilelin.traveller.mvp.login.model.IdentificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentificationModule_ProvideIdentificationModelFactory
    implements Factory<IdentificationContract.Model> {
  private final IdentificationModule module;
  private final Provider<IdentificationModel> modelProvider;

  public IdentificationModule_ProvideIdentificationModelFactory(
      IdentificationModule module, Provider<IdentificationModel> modelProvider) {
    // Enforced only when JVM assertions are on; otherwise nulls are accepted here and cause a
    // failure inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentificationContract.Model get() {
    // The model is fetched from the provider on every get() call, and a null result is rejected
    // with NullPointerException because the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideIdentificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentificationContract.Model> create(
      IdentificationModule module, Provider<IdentificationModel> modelProvider) {
    return new IdentificationModule_ProvideIdentificationModelFactory(module, modelProvider);
  }

  /** Proxies {@link IdentificationModule#provideIdentificationModel(IdentificationModel)}. */
  public static IdentificationContract.Model proxyProvideIdentificationModel(
      IdentificationModule instance, IdentificationModel model) {
    return instance.provideIdentificationModel(model);
  }
}
