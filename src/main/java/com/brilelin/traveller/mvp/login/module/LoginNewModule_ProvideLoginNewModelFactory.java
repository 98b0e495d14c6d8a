/*
 * Supplies LoginNewContract.Model. get() requests a LoginNewModel from the provider and passes it
 * through LoginNewModule.provideLoginNewModel, which returns it unchanged as the contract type.
 * create and proxyProvideLoginNewModel offer the same path as a Factory or as a direct static
 * call.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.brilelin.traveller.mvp.login.model.LoginNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginNewModule_ProvideLoginNewModelFactory
    implements Factory<LoginNewContract.Model> {
  private final LoginNewModule module;
  private final Provider<LoginNewModel> modelProvider;

  public LoginNewModule_ProvideLoginNewModelFactory(
      LoginNewModule module, Provider<LoginNewModel> modelProvider) {
    // These checks are active only with JVM assertions enabled; otherwise a null module or
    // provider fails later, when get() runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginNewContract.Model get() {
    // A null from provideLoginNewModel is turned into NullPointerException with this message,
    // because the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideLoginNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginNewContract.Model> create(
      LoginNewModule module, Provider<LoginNewModel> modelProvider) {
    return new LoginNewModule_ProvideLoginNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginNewModule#provideLoginNewModel(LoginNewModel)}. */
  public static LoginNewContract.Model proxyProvideLoginNewModel(
      LoginNewModule instance, LoginNewModel model) {
    return instance.provideLoginNewModel(model);
  }
}
