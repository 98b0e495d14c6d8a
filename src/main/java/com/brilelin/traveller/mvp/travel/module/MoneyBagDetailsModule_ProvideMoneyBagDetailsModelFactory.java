/*
 * Factory that yields the details Model: each get pulls a MoneyBagDetailsModel from its provider,
 * passes it through the module's provide method, and throws a NullPointerException if the result
 * is null.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.brilelin.traveller.mvp.travel.model.MoneyBagDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyBagDetailsModule_ProvideMoneyBagDetailsModelFactory implements Factory<MoneyBagDetailsContract.Model> {
  private final MoneyBagDetailsModule module;
  private final Provider<MoneyBagDetailsModel> modelProvider;

  public MoneyBagDetailsModule_ProvideMoneyBagDetailsModelFactory(MoneyBagDetailsModule module,
      Provider<MoneyBagDetailsModel> modelProvider) {  
    // Assertions run only when the JVM enables them; otherwise a null module or provider goes
    // unnoticed until the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public MoneyBagDetailsContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again and calls the module again.
    return Preconditions.checkNotNull(
        module.provideMoneyBagDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyBagDetailsContract.Model> create(MoneyBagDetailsModule module,
      Provider<MoneyBagDetailsModel> modelProvider) {  
    return new MoneyBagDetailsModule_ProvideMoneyBagDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyBagDetailsModule#provideMoneyBagDetailsModel(MoneyBagDetailsModel)}. */
  public static MoneyBagDetailsContract.Model proxyProvideMoneyBagDetailsModel(MoneyBagDetailsModule instance,
      MoneyBagDetailsModel model) {
    // Calls the module directly with a model the caller already holds, skipping both the provider
    // and the null check.
    return instance.provideMoneyBagDetailsModel(model);
  }
}
