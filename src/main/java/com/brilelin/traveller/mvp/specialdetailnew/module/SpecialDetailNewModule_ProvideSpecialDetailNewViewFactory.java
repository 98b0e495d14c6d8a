/*
 * Dagger factory that hands out the View stored in SpecialDetailNewModule; it keeps no state
 * beyond the module and checks for null on each get().
 */
package com.brilelin.traveller.mvp.specialdetailnew.module;

import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDetailNewModule_ProvideSpecialDetailNewViewFactory implements Factory<SpecialDetailNewContract.View> {
  private final SpecialDetailNewModule module;

  public SpecialDetailNewModule_ProvideSpecialDetailNewViewFactory(SpecialDetailNewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialDetailNewContract.View get() {
    // A module built with a null view makes this call fail with the message below instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideSpecialDetailNewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailNewContract.View> create(SpecialDetailNewModule module) {
    return new SpecialDetailNewModule_ProvideSpecialDetailNewViewFactory(module);
  }

  /** Proxies {@link SpecialDetailNewModule#provideSpecialDetailNewView()}. */
  public static SpecialDetailNewContract.View proxyProvideSpecialDetailNewView(
      SpecialDetailNewModule instance) {
    return instance.provideSpecialDetailNewView();
  }
}
