/*
 * Supplies the AddressContract.Model binding by passing an AddressModel, taken from a provider, to
 * AddressModule.provideAddressModel and rejecting a null result. The component builds one instance
 * through create and then calls get each time the model is needed.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.brilelin.traveller.mvp.my.model.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_ProvideAddressModelFactory implements Factory<AddressContract.Model> {
  private final AddressModule module;

  private final Provider<AddressModel> modelProvider;

  public AddressModule_ProvideAddressModelFactory(
      AddressModule module, Provider<AddressModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressContract.Model> create(
      AddressModule module, Provider<AddressModel> modelProvider) {
    return new AddressModule_ProvideAddressModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddressModule#provideAddressModel(AddressModel)}. */
  public static AddressContract.Model proxyProvideAddressModel(
      AddressModule instance, AddressModel model) {
    return instance.provideAddressModel(model);
  }
}
