/*
 * Supplies ChangePhoneContract.Model by taking a ChangePhoneModel from its provider and passing it
 * through ChangePhoneModule.provideChangePhoneModel, with a null check on the result. The
 * component creates one instance through create and calls get for each request.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.brilelin.traveller.mvp.my.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneModule_ProvideChangePhoneModelFactory
    implements Factory<ChangePhoneContract.Model> {
  private final ChangePhoneModule module;

  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhoneModule_ProvideChangePhoneModelFactory(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    // These asserts are enforced only when JVM assertions are on, so null arguments may be stored
    // silently.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneContract.Model get() {
    // Each call asks modelProvider afresh; a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChangePhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.Model> create(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    return new ChangePhoneModule_ProvideChangePhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneModel(ChangePhoneModel)}. */
  public static ChangePhoneContract.Model proxyProvideChangePhoneModel(
      ChangePhoneModule instance, ChangePhoneModel model) {
    // This direct call skips the null check that get makes.
    return instance.provideChangePhoneModel(model);
  }
}
