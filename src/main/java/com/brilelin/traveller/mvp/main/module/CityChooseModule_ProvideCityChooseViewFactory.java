/*
 * Dagger Factory that hands out the CityChooseContract.View held by the module, which is the view
 * object passed to the CityChooseModule constructor.
 */
package com.brilelin.traveller.mvp.main.module;

import com.brilelin.traveller.mvp.main.contract.CityChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityChooseModule_ProvideCityChooseViewFactory implements Factory<CityChooseContract.View> {
  private final CityChooseModule module;

  public CityChooseModule_ProvideCityChooseViewFactory(CityChooseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CityChooseContract.View get() {
    // If the module was built with a null view, this check throws a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNull(
        module.provideCityChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityChooseContract.View> create(CityChooseModule module) {
    return new CityChooseModule_ProvideCityChooseViewFactory(module);
  }

  /** Proxies {@link CityChooseModule#provideCityChooseView()}. */
  public static CityChooseContract.View proxyProvideCityChooseView(CityChooseModule instance) {
    return instance.provideCityChooseView();
  }
}
