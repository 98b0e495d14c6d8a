/*
 * Dagger Factory that produces the CityChooseAdapter by calling the module's provider method, and
 * throws a NullPointerException if that method returns null.
 */
package com.brilelin.traveller.mvp.main.module;

import com.brilelin.traveller.mvp.main.adapter.CityChooseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityChooseModule_ProvideCityChooseAdapterFactory implements Factory<CityChooseAdapter> {
  private final CityChooseModule module;

  public CityChooseModule_ProvideCityChooseAdapterFactory(CityChooseModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module only fails later,
    // when get is first called.
    assert module != null;
    this.module = module;
  }

  @Override
  public CityChooseAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCityChooseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds this factory; it does the same as the constructor.
   */
  public static Factory<CityChooseAdapter> create(CityChooseModule module) {
    return new CityChooseModule_ProvideCityChooseAdapterFactory(module);
  }

  /** Proxies {@link CityChooseModule#provideCityChooseAdapter()}. */
  public static CityChooseAdapter proxyProvideCityChooseAdapter(CityChooseModule instance) {
    return instance.provideCityChooseAdapter();
  }
}
