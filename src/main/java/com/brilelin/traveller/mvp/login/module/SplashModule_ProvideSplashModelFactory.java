/*
 * Supplies SplashContract.Model. get() draws a SplashModel from the provider and passes it to
 * SplashModule.provideSplashModel, then returns that result as the contract type. create builds
 * the factory, and proxyProvideSplashModel calls the module method with a model the caller
 * supplies.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.SplashContract;
import com.brilelin.traveller.mvp.login.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    // Runs only when JVM assertions are enabled; otherwise a null argument is stored and fails
    // once get() is called.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // A null return from provideSplashModel raises NullPointerException with this message, since
    // the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideSplashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#provideSplashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvideSplashModel(
      SplashModule instance, SplashModel model) {
    return instance.provideSplashModel(model);
  }
}
