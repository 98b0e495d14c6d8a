/*
 * Supplies CPVerifySMSContract.View by returning the view stored in CPVerifySMSModule, after a
 * null check. It also offers a static create helper and a proxy that calls the module directly.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CPVerifySMSModule_ProvideCPVerifySMSViewFactory
    implements Factory<CPVerifySMSContract.View> {
  private final CPVerifySMSModule module;

  public CPVerifySMSModule_ProvideCPVerifySMSViewFactory(CPVerifySMSModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CPVerifySMSContract.View get() {
    // A module constructed with a null view reaches here and throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCPVerifySMSView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CPVerifySMSContract.View> create(CPVerifySMSModule module) {
    return new CPVerifySMSModule_ProvideCPVerifySMSViewFactory(module);
  }

  /** Proxies {@link CPVerifySMSModule#provideCPVerifySMSView()}. */
  public static CPVerifySMSContract.View proxyProvideCPVerifySMSView(CPVerifySMSModule instance) {
    // The module's result is returned as is, without the null check that get performs.
    return instance.provideCPVerifySMSView();
  }
}
