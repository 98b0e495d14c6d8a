/*
 * Dagger Factory for CityChooseContract.Model. Each get call pulls a CityChooseModel from its
 * provider and passes it through the module's provide method, which returns it as the contract
 * interface. A null result is rejected with a NullPointerException carrying the message shown.
 */
package com.brilelin.traveller.mvp.main.module;

import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.brilelin.traveller.mvp.main.model.CityChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityChooseModule_ProvideCityChooseModelFactory
    implements Factory<CityChooseContract.Model> {
  private final CityChooseModule module;

  /**
   * Queried on every get call, so whether the model instance is shared depends on how this
   * provider is scoped, not on this factory.
   */
  private final Provider<CityChooseModel> modelProvider;

  public CityChooseModule_ProvideCityChooseModelFactory(
      CityChooseModule module, Provider<CityChooseModel> modelProvider) {
    // These asserts check only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityChooseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCityChooseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityChooseContract.Model> create(
      CityChooseModule module, Provider<CityChooseModel> modelProvider) {
    return new CityChooseModule_ProvideCityChooseModelFactory(module, modelProvider);
  }

  /** Proxies {@link CityChooseModule#provideCityChooseModel(CityChooseModel)}. */
  public static CityChooseContract.Model proxyProvideCityChooseModel(
      CityChooseModule instance, CityChooseModel model) {
    return instance.provideCityChooseModel(model);
  }
}
