/*
 * Factory for TravelContract.Model: each get fetches a TravelModel from modelProvider, passes it
 * to TravelModule.provideTravelModel and throws a NullPointerException if that returns null.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.brilelin.traveller.mvp.travel.model.TravelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TravelModule_ProvideTravelModelFactory implements Factory<TravelContract.Model> {
  private final TravelModule module;
  private final Provider<TravelModel> modelProvider;

  public TravelModule_ProvideTravelModelFactory(TravelModule module,
      Provider<TravelModel> modelProvider) {  
    // These checks run only with assertions on; otherwise a null module or provider fails on the
    // first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public TravelContract.Model get() {
    // Nothing is cached, so repeated calls ask the provider and the module each time.
    return Preconditions.checkNotNull(
        module.provideTravelModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TravelContract.Model> create(TravelModule module,
      Provider<TravelModel> modelProvider) {  
    return new TravelModule_ProvideTravelModelFactory(module, modelProvider);
  }

  /** Proxies {@link TravelModule#provideTravelModel(TravelModel)}. */
  public static TravelContract.Model proxyProvideTravelModel(TravelModule instance,
      TravelModel model) {
    // There is no null check on this path.
    return instance.provideTravelModel(model);
  }
}
