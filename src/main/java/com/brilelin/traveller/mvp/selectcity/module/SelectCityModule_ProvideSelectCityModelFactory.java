/*
 * Dagger factory that produces the Model binding. It passes a SelectCityModel from modelProvider
 * to SelectCityModule.provideSelectCityModel, which returns it as a SelectCityContract.Model.
 */
package com.brilelin.traveller.mvp.selectcity.module;

import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;
import com.brilelin.traveller.mvp.selectcity.model.SelectCityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCityModule_ProvideSelectCityModelFactory
    implements Factory<SelectCityContract.Model> {
  private final SelectCityModule module;

  private final Provider<SelectCityModel> modelProvider;

  public SelectCityModule_ProvideSelectCityModelFactory(
      SelectCityModule module, Provider<SelectCityModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectCityContract.Model get() {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing null on to a consumer.
    return Preconditions.checkNotNull(
        module.provideSelectCityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCityContract.Model> create(
      SelectCityModule module, Provider<SelectCityModel> modelProvider) {
    return new SelectCityModule_ProvideSelectCityModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectCityModule#provideSelectCityModel(SelectCityModel)}. */
  public static SelectCityContract.Model proxyProvideSelectCityModel(
      SelectCityModule instance, SelectCityModel model) {
    // Calls the module method directly, without the null check that get() performs.
    return instance.provideSelectCityModel(model);
  }
}
