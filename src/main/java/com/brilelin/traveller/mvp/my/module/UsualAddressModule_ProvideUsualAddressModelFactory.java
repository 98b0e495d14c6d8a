/*
 * Supplies UsualAddressContract.Model by fetching a UsualAddressModel from its provider, passing
 * it to UsualAddressModule.provideUsualAddressModel and rejecting a null result. The component
 * makes one instance through create and calls get for each injection.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.brilelin.traveller.mvp.my.model.UsualAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsualAddressModule_ProvideUsualAddressModelFactory
    implements Factory<UsualAddressContract.Model> {
  private final UsualAddressModule module;

  private final Provider<UsualAddressModel> modelProvider;

  public UsualAddressModule_ProvideUsualAddressModelFactory(
      UsualAddressModule module, Provider<UsualAddressModel> modelProvider) {
    // These asserts only run with JVM assertions enabled, so null arguments are not always caught
    // here.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UsualAddressContract.Model get() {
    // The provider is asked again on every call; whether the model is shared depends on that
    // provider, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUsualAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsualAddressContract.Model> create(
      UsualAddressModule module, Provider<UsualAddressModel> modelProvider) {
    return new UsualAddressModule_ProvideUsualAddressModelFactory(module, modelProvider);
  }

  /** Proxies {@link UsualAddressModule#provideUsualAddressModel(UsualAddressModel)}. */
  public static UsualAddressContract.Model proxyProvideUsualAddressModel(
      UsualAddressModule instance, UsualAddressModel model) {
    // Unlike get, this returns the module's result without a null check.
    return instance.provideUsualAddressModel(model);
  }
}
