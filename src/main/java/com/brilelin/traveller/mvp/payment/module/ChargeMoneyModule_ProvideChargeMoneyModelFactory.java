/*
 * Dagger factory for the module's Model binding. Each get pulls a ChargeMoneyModel from its
 * provider and passes it through ChargeMoneyModule.provideChargeMoneyModel. A null result is
 * rejected by Preconditions.checkNotNull.
 */
package com.brilelin.traveller.mvp.payment.module;

import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.brilelin.traveller.mvp.payment.model.ChargeMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeMoneyModule_ProvideChargeMoneyModelFactory implements Factory<ChargeMoneyContract.Model> {
  private final ChargeMoneyModule module;

  private final Provider<ChargeMoneyModel> modelProvider;

  public ChargeMoneyModule_ProvideChargeMoneyModelFactory(
      ChargeMoneyModule module, Provider<ChargeMoneyModel> modelProvider) {
    // Assertions run only with them enabled; otherwise a null module or provider is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargeMoneyContract.Model get() {
    // If the module method returns null, this throws NullPointerException with the given message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideChargeMoneyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeMoneyContract.Model> create(
      ChargeMoneyModule module, Provider<ChargeMoneyModel> modelProvider) {
    return new ChargeMoneyModule_ProvideChargeMoneyModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChargeMoneyModule#provideChargeMoneyModel(ChargeMoneyModel)}. */
  public static ChargeMoneyContract.Model proxyProvideChargeMoneyModel(
      ChargeMoneyModule instance, ChargeMoneyModel model) {
    // Calls the module method directly, skipping both the provider lookup and the null check done
    // in get.
    return instance.provideChargeMoneyModel(model);
  }
}
