/*
 * Dagger factory that hands back the View stored in the WaitingPaymentModule, rejecting a null
 * view on every get.
 */
package com.brilelin.traveller.mvp.payment.module;

import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitingPaymentModule_ProvideWaitingPaymentViewFactory implements Factory<WaitingPaymentContract.View> {
  private final WaitingPaymentModule module;

  public WaitingPaymentModule_ProvideWaitingPaymentViewFactory(WaitingPaymentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WaitingPaymentContract.View get() {
    // A module built with a null view constructs without error, but this get then throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWaitingPaymentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingPaymentContract.View> create(WaitingPaymentModule module) {
    return new WaitingPaymentModule_ProvideWaitingPaymentViewFactory(module);
  }

  /** Proxies {@link WaitingPaymentModule#provideWaitingPaymentView()}. */
  public static WaitingPaymentContract.View proxyProvideWaitingPaymentView(WaitingPaymentModule instance) {
    // Returns the module's view directly, without the null check that get applies.
    return instance.provideWaitingPaymentView();
  }
}
