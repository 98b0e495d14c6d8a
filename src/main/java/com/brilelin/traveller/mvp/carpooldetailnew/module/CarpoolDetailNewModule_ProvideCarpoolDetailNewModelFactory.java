/*
 * Supplies CarpoolDetailNewContract.Model by asking the model provider for a CarpoolDetailNewModel
 * and passing it through the module's provide method. get() rejects a null result with a
 * NullPointerException carrying the message shown. The static proxy calls the module directly,
 * without that check.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.module;

import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.brilelin.traveller.mvp.carpooldetailnew.model.CarpoolDetailNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarpoolDetailNewModule_ProvideCarpoolDetailNewModelFactory
    implements Factory<CarpoolDetailNewContract.Model> {
  private final CarpoolDetailNewModule module;

  private final Provider<CarpoolDetailNewModel> modelProvider;

  public CarpoolDetailNewModule_ProvideCarpoolDetailNewModelFactory(
      CarpoolDetailNewModule module, Provider<CarpoolDetailNewModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarpoolDetailNewContract.Model get() {
    // The provider is called once per get(), so this factory returns whatever instance the
    // provider yields each time rather than caching one.
    return Preconditions.checkNotNull(
        module.provideCarpoolDetailNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoolDetailNewContract.Model> create(
      CarpoolDetailNewModule module, Provider<CarpoolDetailNewModel> modelProvider) {
    return new CarpoolDetailNewModule_ProvideCarpoolDetailNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarpoolDetailNewModule#provideCarpoolDetailNewModel(CarpoolDetailNewModel)}. */
  public static CarpoolDetailNewContract.Model proxyProvideCarpoolDetailNewModel(
      CarpoolDetailNewModule instance, CarpoolDetailNewModel model) {
    return instance.provideCarpoolDetailNewModel(model);
  }
}
