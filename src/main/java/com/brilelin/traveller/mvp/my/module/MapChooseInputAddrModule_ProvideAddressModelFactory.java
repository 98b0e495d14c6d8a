/*
 * Supplies MapChooseInputAddrContract.Model by fetching a MapChooseInputAddrModel from its
 * provider and passing it to MapChooseInputAddrModule.provideAddressModel, with a null check on
 * the result. The component builds one instance through create and calls get for each injection.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.brilelin.traveller.mvp.my.model.MapChooseInputAddrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapChooseInputAddrModule_ProvideAddressModelFactory
    implements Factory<MapChooseInputAddrContract.Model> {
  private final MapChooseInputAddrModule module;

  private final Provider<MapChooseInputAddrModel> modelProvider;

  public MapChooseInputAddrModule_ProvideAddressModelFactory(
      MapChooseInputAddrModule module, Provider<MapChooseInputAddrModel> modelProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise nulls are
    // stored.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapChooseInputAddrContract.Model get() {
    // Each call asks the provider again, so repeated results match only if that provider returns
    // the same instance; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapChooseInputAddrContract.Model> create(
      MapChooseInputAddrModule module, Provider<MapChooseInputAddrModel> modelProvider) {
    return new MapChooseInputAddrModule_ProvideAddressModelFactory(module, modelProvider);
  }

  /** Proxies {@link MapChooseInputAddrModule#provideAddressModel(MapChooseInputAddrModel)}. */
  public static MapChooseInputAddrContract.Model proxyProvideAddressModel(
      MapChooseInputAddrModule instance, MapChooseInputAddrModel model) {
    // Unlike get, no null check is made, so a null from the module passes straight through.
    return instance.provideAddressModel(model);
  }
}
