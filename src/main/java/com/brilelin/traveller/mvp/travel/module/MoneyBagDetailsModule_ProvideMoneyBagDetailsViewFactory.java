/*
 * Factory that returns the View stored in a MoneyBagDetailsModule, throwing a NullPointerException
 * with a fixed message when the module holds null.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyBagDetailsModule_ProvideMoneyBagDetailsViewFactory implements Factory<MoneyBagDetailsContract.View> {
  private final MoneyBagDetailsModule module;

  public MoneyBagDetailsModule_ProvideMoneyBagDetailsViewFactory(MoneyBagDetailsModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override 
  public MoneyBagDetailsContract.View get() {
    // The same stored instance comes back on every call, since the module only returns its field.
    return Preconditions.checkNotNull(
        module.provideMoneyBagDetailsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyBagDetailsContract.View> create(MoneyBagDetailsModule module) {  
    return new MoneyBagDetailsModule_ProvideMoneyBagDetailsViewFactory(module);
  }

  /** Proxies {@link MoneyBagDetailsModule#provideMoneyBagDetailsView()}. */
  public static MoneyBagDetailsContract.View proxyProvideMoneyBagDetailsView(MoneyBagDetailsModule instance) {
    // Bypasses the null check that get applies.
    return instance.provideMoneyBagDetailsView();
  }
}
