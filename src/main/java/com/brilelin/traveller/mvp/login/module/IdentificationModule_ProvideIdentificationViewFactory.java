/*
 * Supplies IdentificationContract.View by returning the view held by IdentificationModule. create
 * exposes this as a Factory for the injection graph, and proxyProvideIdentificationView calls the
 * module method directly.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.IdentificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationModule_ProvideIdentificationViewFactory
    implements Factory<IdentificationContract.View> {
  private final IdentificationModule module;

  public IdentificationModule_ProvideIdentificationViewFactory(IdentificationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IdentificationContract.View get() {
    // Guards against a module built with a null view by throwing NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideIdentificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentificationContract.View> create(IdentificationModule module) {
    return new IdentificationModule_ProvideIdentificationViewFactory(module);
  }

  /** Proxies {@link IdentificationModule#provideIdentificationView()}. */
  public static IdentificationContract.View proxyProvideIdentificationView(
      IdentificationModule instance) {
    return instance.provideIdentificationView();
  }
}
