/*
 * Supplies the contract Model by asking the module to adapt an InvalidOrWaitingPayModel drawn from
 * modelProvider. get does this on each call, create builds the factory, and the static proxy
 * method calls the module method directly without a Provider.
 */
package com.brilelin.traveller.mvp.orderdetails.module;

import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;
import com.brilelin.traveller.mvp.orderdetails.model.InvalidOrWaitingPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayModelFactory
    implements Factory<InvalidOrWaitingPayContract.Model> {
  private final InvalidOrWaitingPayModule module;
  private final Provider<InvalidOrWaitingPayModel> modelProvider;

  public InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayModelFactory(
      InvalidOrWaitingPayModule module, Provider<InvalidOrWaitingPayModel> modelProvider) {
    // These assertions check the arguments only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvalidOrWaitingPayContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideInvalidOrWaitingPayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvalidOrWaitingPayContract.Model> create(
      InvalidOrWaitingPayModule module, Provider<InvalidOrWaitingPayModel> modelProvider) {
    return new InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayModelFactory(
        module, modelProvider);
  }

  /**
   * Skips the null check that get performs.
   */
  public static InvalidOrWaitingPayContract.Model proxyProvideInvalidOrWaitingPayModel(
      InvalidOrWaitingPayModule instance, InvalidOrWaitingPayModel model) {
    return instance.provideInvalidOrWaitingPayModel(model);
  }
}
