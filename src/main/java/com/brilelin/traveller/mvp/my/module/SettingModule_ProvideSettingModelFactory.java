/*
 * Supplies SettingContract.Model by taking a SettingModel from its provider, routing it through
 * SettingModule.provideSettingModel and rejecting a null result. The component builds one instance
 * through create and then calls get each time the model is needed.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.SettingContract;
import com.brilelin.traveller.mvp.my.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory
    implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(
      SettingModule module, Provider<SettingModel> modelProvider) {
    // These asserts are enforced only with JVM assertions on; without them nulls are stored.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // modelProvider.get() runs on each call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingModule#provideSettingModel(SettingModel)}. */
  public static SettingContract.Model proxyProvideSettingModel(
      SettingModule instance, SettingModel model) {
    // There is no null check here, unlike get.
    return instance.provideSettingModel(model);
  }
}
