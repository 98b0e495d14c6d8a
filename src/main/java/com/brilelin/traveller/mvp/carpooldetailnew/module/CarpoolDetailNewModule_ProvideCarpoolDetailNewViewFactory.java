/*
 * Supplies the screen's View by reading it from the module on every get(), failing with a
 * NullPointerException if the module was built with a null view. The static proxy returns the
 * module's view with no null check.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.module;

import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarpoolDetailNewModule_ProvideCarpoolDetailNewViewFactory
    implements Factory<CarpoolDetailNewContract.View> {
  private final CarpoolDetailNewModule module;

  public CarpoolDetailNewModule_ProvideCarpoolDetailNewViewFactory(
      CarpoolDetailNewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarpoolDetailNewContract.View get() {
    // The module returns the same stored view each time, so every get() yields one shared instance
    // for that module.
    return Preconditions.checkNotNull(
        module.provideCarpoolDetailNewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoolDetailNewContract.View> create(CarpoolDetailNewModule module) {
    return new CarpoolDetailNewModule_ProvideCarpoolDetailNewViewFactory(module);
  }

  /**
   * Proxies {@link CarpoolDetailNewModule#provideCarpoolDetailNewView()}.
   */
  public static CarpoolDetailNewContract.View proxyProvideCarpoolDetailNewView(
      CarpoolDetailNewModule instance) {
    return instance.provideCarpoolDetailNewView();
  }
}
