/*
 * Dagger factory that returns the View SelectCityModule was built with. It needs no providers
 * because the module already holds the view.
 */
package com.brilelin.traveller.mvp.selectcity.module;

import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityModule_ProvideSelectCityViewFactory
    implements Factory<SelectCityContract.View> {
  private final SelectCityModule module;

  public SelectCityModule_ProvideSelectCityViewFactory(SelectCityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectCityContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideSelectCityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCityContract.View> create(SelectCityModule module) {
    return new SelectCityModule_ProvideSelectCityViewFactory(module);
  }

  /** Proxies {@link SelectCityModule#provideSelectCityView()}. */
  public static SelectCityContract.View proxyProvideSelectCityView(SelectCityModule instance) {
    // Unlike get(), this returns whatever the module holds, including null.
    return instance.provideSelectCityView();
  }
}
