/*
 * Factory for the money-bag Model: each get takes a MoneyBagModel from modelProvider, routes it
 * through MoneyBagModule.provideMoneyBagModel, and rejects a null result with a
 * NullPointerException.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;
import com.brilelin.traveller.mvp.travel.model.MoneyBagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyBagModule_ProvideMoneyBagModelFactory implements Factory<MoneyBagContract.Model> {
  private final MoneyBagModule module;
  private final Provider<MoneyBagModel> modelProvider;

  public MoneyBagModule_ProvideMoneyBagModelFactory(MoneyBagModule module,
      Provider<MoneyBagModel> modelProvider) {  
    // These checks depend on assertions being enabled; without them a null argument fails later,
    // at get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public MoneyBagContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMoneyBagModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<MoneyBagContract.Model> create(MoneyBagModule module,
      Provider<MoneyBagModel> modelProvider) {  
    return new MoneyBagModule_ProvideMoneyBagModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyBagModule#provideMoneyBagModel(MoneyBagModel)}. */
  public static MoneyBagContract.Model proxyProvideMoneyBagModel(MoneyBagModule instance,
      MoneyBagModel model) {
    // For callers that already hold the model; no null check is applied.
    return instance.provideMoneyBagModel(model);
  }
}
