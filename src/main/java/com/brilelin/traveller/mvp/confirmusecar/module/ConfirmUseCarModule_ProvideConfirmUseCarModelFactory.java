/*
 * Wraps ConfirmUseCarModule.provideConfirmUseCarModel as a Factory of the Model interface: get()
 * obtains a ConfirmUseCarModel from the given provider, passes it through the module method, and
 * checks that the result is not null.
 */
package com.brilelin.traveller.mvp.confirmusecar.module;

import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.brilelin.traveller.mvp.confirmusecar.model.ConfirmUseCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmUseCarModule_ProvideConfirmUseCarModelFactory
    implements Factory<ConfirmUseCarContract.Model> {
  private final ConfirmUseCarModule module;

  private final Provider<ConfirmUseCarModel> modelProvider;

  public ConfirmUseCarModule_ProvideConfirmUseCarModelFactory(
      ConfirmUseCarModule module, Provider<ConfirmUseCarModel> modelProvider) {
    // Effective only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmUseCarContract.Model get() {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideConfirmUseCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmUseCarContract.Model> create(
      ConfirmUseCarModule module, Provider<ConfirmUseCarModel> modelProvider) {
    return new ConfirmUseCarModule_ProvideConfirmUseCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link ConfirmUseCarModule#provideConfirmUseCarModel(ConfirmUseCarModel)}. */
  public static ConfirmUseCarContract.Model proxyProvideConfirmUseCarModel(
      ConfirmUseCarModule instance, ConfirmUseCarModel model) {
    // Calls the module method directly, with no null check on its result.
    return instance.provideConfirmUseCarModel(model);
  }
}
