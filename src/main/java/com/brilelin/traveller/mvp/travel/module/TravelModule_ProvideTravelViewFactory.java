/*
 * Factory that returns the View stored in a TravelModule and throws a NullPointerException when it
 * is null.
 */
package com.brilelin.traveller.mvp.travel.module;

import com.brilelin.traveller.mvp.travel.contract.TravelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelModule_ProvideTravelViewFactory implements Factory<TravelContract.View> {
  private final TravelModule module;

  public TravelModule_ProvideTravelViewFactory(TravelModule module) {  
    // Effective only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override 
  public TravelContract.View get() {
    // Returns the module's single stored instance on each call.
    return Preconditions.checkNotNull(
        module.provideTravelView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TravelContract.View> create(TravelModule module) {  
    return new TravelModule_ProvideTravelViewFactory(module);
  }

  /** Proxies {@link TravelModule#provideTravelView()}. */
  public static TravelContract.View proxyProvideTravelView(TravelModule instance) {
    // Unlike get, does not reject null.
    return instance.provideTravelView();
  }
}
