/*
 * Supplies CPVerifySMSContract.Model by taking a CPVerifySMSModel from its provider, passing it to
 * CPVerifySMSModule.provideCPVerifySMSModel and rejecting a null result. The component makes one
 * instance through create and calls get for each injection.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.brilelin.traveller.mvp.my.model.CPVerifySMSModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CPVerifySMSModule_ProvideCPVerifySMSModelFactory
    implements Factory<CPVerifySMSContract.Model> {
  private final CPVerifySMSModule module;

  private final Provider<CPVerifySMSModel> modelProvider;

  public CPVerifySMSModule_ProvideCPVerifySMSModelFactory(
      CPVerifySMSModule module, Provider<CPVerifySMSModel> modelProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null slips through until get
    // is called.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CPVerifySMSContract.Model get() {
    // The provider is asked again on each call; a null from the module method throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCPVerifySMSModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CPVerifySMSContract.Model> create(
      CPVerifySMSModule module, Provider<CPVerifySMSModel> modelProvider) {
    return new CPVerifySMSModule_ProvideCPVerifySMSModelFactory(module, modelProvider);
  }

  /** Proxies {@link CPVerifySMSModule#provideCPVerifySMSModel(CPVerifySMSModel)}. */
  public static CPVerifySMSContract.Model proxyProvideCPVerifySMSModel(
      CPVerifySMSModule instance, CPVerifySMSModel model) {
    // There is no null check here, unlike get.
    return instance.provideCPVerifySMSModel(model);
  }
}
