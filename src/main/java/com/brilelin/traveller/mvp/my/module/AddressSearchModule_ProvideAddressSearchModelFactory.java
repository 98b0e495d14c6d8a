/*
 * Supplies AddressSearchContract.Model by fetching an AddressSearchModel from its provider and
 * routing it through AddressSearchModule.provideAddressSearchModel, with a null check on the
 * result. It is built once through create, and get then runs on each request.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.brilelin.traveller.mvp.my.model.AddressSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressSearchModule_ProvideAddressSearchModelFactory
    implements Factory<AddressSearchContract.Model> {
  private final AddressSearchModule module;

  private final Provider<AddressSearchModel> modelProvider;

  public AddressSearchModule_ProvideAddressSearchModelFactory(
      AddressSearchModule module, Provider<AddressSearchModel> modelProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled, so null arguments are
    // not always caught here.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressSearchContract.Model get() {
    // modelProvider.get() runs again on every call, so whether repeated calls share one model
    // depends on that provider.
    return Preconditions.checkNotNull(
        module.provideAddressSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressSearchContract.Model> create(
      AddressSearchModule module, Provider<AddressSearchModel> modelProvider) {
    return new AddressSearchModule_ProvideAddressSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddressSearchModule#provideAddressSearchModel(AddressSearchModel)}. */
  public static AddressSearchContract.Model proxyProvideAddressSearchModel(
      AddressSearchModule instance, AddressSearchModel model) {
    // Unlike get, this makes no null check, so a null from the module is returned as is.
    return instance.provideAddressSearchModel(model);
  }
}
