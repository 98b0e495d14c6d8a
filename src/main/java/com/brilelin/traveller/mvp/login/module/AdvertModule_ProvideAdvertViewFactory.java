/*
 * Supplies AdvertContract.View by asking AdvertModule for the view it was built with. create wraps
 * that lookup in a Factory, while proxyProvideAdvertView performs it as a direct static call.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.AdvertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdvertViewFactory implements Factory<AdvertContract.View> {
  private final AdvertModule module;

  public AdvertModule_ProvideAdvertViewFactory(AdvertModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AdvertContract.View get() {
    // A module constructed with a null view fails here with NullPointerException instead of
    // injecting null into the presenter.
    return Preconditions.checkNotNull(
        module.provideAdvertView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertContract.View> create(AdvertModule module) {
    return new AdvertModule_ProvideAdvertViewFactory(module);
  }

  /** Proxies {@link AdvertModule#provideAdvertView()}. */
  public static AdvertContract.View proxyProvideAdvertView(AdvertModule instance) {
    return instance.provideAdvertView();
  }
}
