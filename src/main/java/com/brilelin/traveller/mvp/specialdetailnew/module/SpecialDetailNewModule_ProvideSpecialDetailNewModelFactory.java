/*
 * Dagger factory that supplies the Model contract: each get() asks modelProvider for a
 * SpecialDetailNewModel, passes it through the module's provide method and rejects a null result.
 */
package com.brilelin.traveller.mvp.specialdetailnew.module;

import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
import com.brilelin.traveller.mvp.specialdetailnew.model.SpecialDetailNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialDetailNewModule_ProvideSpecialDetailNewModelFactory implements Factory<SpecialDetailNewContract.Model> {
  private final SpecialDetailNewModule module;

  private final Provider<SpecialDetailNewModel> modelProvider;

  public SpecialDetailNewModule_ProvideSpecialDetailNewModelFactory(
      SpecialDetailNewModule module, Provider<SpecialDetailNewModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise null arguments are stored
    // as they are.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialDetailNewContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returned null.
    return Preconditions.checkNotNull(
        module.provideSpecialDetailNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailNewContract.Model> create(
      SpecialDetailNewModule module, Provider<SpecialDetailNewModel> modelProvider) {
    return new SpecialDetailNewModule_ProvideSpecialDetailNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link SpecialDetailNewModule#provideSpecialDetailNewModel(SpecialDetailNewModel)}. */
  public static SpecialDetailNewContract.Model proxyProvideSpecialDetailNewModel(
      SpecialDetailNewModule instance, SpecialDetailNewModel model) {
    // Calls the provide method directly, with no Provider lookup and no null check.
    return instance.provideSpecialDetailNewModel(model);
  }
}
