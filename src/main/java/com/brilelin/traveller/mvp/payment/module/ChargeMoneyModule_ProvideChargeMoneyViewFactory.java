/*
 * Dagger factory that returns the View the ChargeMoneyModule was built with, checking that it is
 * non-null on every get.
 */
package com.brilelin.traveller.mvp.payment.module;

import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeMoneyModule_ProvideChargeMoneyViewFactory implements Factory<ChargeMoneyContract.View> {
  private final ChargeMoneyModule module;

  public ChargeMoneyModule_ProvideChargeMoneyViewFactory(ChargeMoneyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChargeMoneyContract.View get() {
    // A module constructed with a null view builds fine, but this get then throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChargeMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeMoneyContract.View> create(ChargeMoneyModule module) {
    return new ChargeMoneyModule_ProvideChargeMoneyViewFactory(module);
  }

  /** Proxies {@link ChargeMoneyModule#provideChargeMoneyView()}. */
  public static ChargeMoneyContract.View proxyProvideChargeMoneyView(ChargeMoneyModule instance) {
    // Unlike get, this returns the module's view without the null check.
    return instance.provideChargeMoneyView();
  }
}
