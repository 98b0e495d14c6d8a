/*
 * Factory returning the View held by a MoneyBagModule, with a NullPointerException if that View is
 * null.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyBagModule_ProvideMoneyBagViewFactory implements Factory<MoneyBagContract.View> {
  private final MoneyBagModule module;

  public MoneyBagModule_ProvideMoneyBagViewFactory(MoneyBagModule module) {  
    // Effective only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override 
  public MoneyBagContract.View get() {
    // Every call returns the same instance the module was built with.
    return Preconditions.checkNotNull(
        module.provideMoneyBagView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyBagContract.View> create(MoneyBagModule module) {  
    return new MoneyBagModule_ProvideMoneyBagViewFactory(module);
  }

  /** Proxies {@link MoneyBagModule#provideMoneyBagView()}. */
  public static MoneyBagContract.View proxyProvideMoneyBagView(MoneyBagModule instance) {
    // Skips the null check that get applies.
    return instance.provideMoneyBagView();
  }
}
