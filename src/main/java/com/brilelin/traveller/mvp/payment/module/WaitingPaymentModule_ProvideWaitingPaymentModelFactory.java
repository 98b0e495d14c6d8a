/*
 * Dagger factory for the waiting-payment Model binding. Each get takes a WaitingPaymentModel from
 * its provider and routes it through WaitingPaymentModule.provideWaitingPaymentModel. The result
 * is then checked non-null with Preconditions.checkNotNull.
 */
package com.brilelin.traveller.mvp.payment.module;

import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.brilelin.traveller.mvp.payment.model.WaitingPaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingPaymentModule_ProvideWaitingPaymentModelFactory implements Factory<WaitingPaymentContract.Model> {
  private final WaitingPaymentModule module;

  private final Provider<WaitingPaymentModel> modelProvider;

  public WaitingPaymentModule_ProvideWaitingPaymentModelFactory(
      WaitingPaymentModule module, Provider<WaitingPaymentModel> modelProvider) {
    // These asserts are active only with assertions enabled; otherwise a null module or provider
    // is accepted here and fails at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaitingPaymentContract.Model get() {
    // A null return from the module method throws NullPointerException with this message, since
    // the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideWaitingPaymentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingPaymentContract.Model> create(
      WaitingPaymentModule module, Provider<WaitingPaymentModel> modelProvider) {
    return new WaitingPaymentModule_ProvideWaitingPaymentModelFactory(module, modelProvider);
  }

  /** Proxies {@link WaitingPaymentModule#provideWaitingPaymentModel(WaitingPaymentModel)}. */
  public static WaitingPaymentContract.Model proxyProvideWaitingPaymentModel(
      WaitingPaymentModule instance, WaitingPaymentModel model) {
    // Invokes the module method directly, with no provider lookup and no null check.
    return instance.provideWaitingPaymentModel(model);
  }
}
