/*
 * Supplies AuthContract.Model. get() obtains an AuthModel from the provider and passes it through
 * AuthModule.provideAuthModel, which returns the same object typed as the contract interface.
 * create and proxyProvideAuthModel offer that path as a Factory or as a direct call.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.brilelin.traveller.mvp.login.model.AuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthModelFactory implements Factory<AuthContract.Model> {
  private final AuthModule module;
  private final Provider<AuthModel> modelProvider;

  public AuthModule_ProvideAuthModelFactory(
      AuthModule module,
      Provider<AuthModel> modelProvider) {
    // The null checks here depend on JVM assertions being enabled; without them, a null argument
    // shows up only later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthContract.Model get() {
    // A null return from provideAuthModel becomes a NullPointerException with this message, since
    // the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideAuthModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthContract.Model> create(
      AuthModule module,
      Provider<AuthModel> modelProvider) {
    return new AuthModule_ProvideAuthModelFactory(module, modelProvider);
  }

  /** Proxies {@link AuthModule#provideAuthModel(AuthModel)}. */
  public static AuthContract.Model proxyProvideAuthModel(
      AuthModule instance,
      AuthModel model) {
    return instance.provideAuthModel(model);
  }
}
