/*
 * Exposes the View held by a ConfirmUseCarModule as a Factory; get() returns that same View on
 * every call after a null check. create and the static proxy give other ways to reach the module
 * method.
 */
package com.brilelin.traveller.mvp.confirmusecar.module;

import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmUseCarModule_ProvideConfirmUseCarViewFactory
    implements Factory<ConfirmUseCarContract.View> {
  private final ConfirmUseCarModule module;

  public ConfirmUseCarModule_ProvideConfirmUseCarViewFactory(ConfirmUseCarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmUseCarContract.View get() {
    // Throws with this message when the module's stored view is null.
    return Preconditions.checkNotNull(
        module.provideConfirmUseCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmUseCarContract.View> create(ConfirmUseCarModule module) {
    return new ConfirmUseCarModule_ProvideConfirmUseCarViewFactory(module);
  }

  /** Proxies {@link ConfirmUseCarModule#provideConfirmUseCarView()}. */
  public static ConfirmUseCarContract.View proxyProvideConfirmUseCarView(
      ConfirmUseCarModule instance) {
    // No null check on this path.
    return instance.provideConfirmUseCarView();
  }
}
