/*
 * Adapts AirTicketModule.provideAirTicketView into a provider that returns the module's stored
 * view on each get, refusing null.
 */
package com.brilelin.traveller.mvp.airticket.module;

import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirTicketModule_ProvideAirTicketViewFactory
    implements Factory<AirTicketContract.View> {
  private final AirTicketModule module;

  public AirTicketModule_ProvideAirTicketViewFactory(AirTicketModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AirTicketContract.View get() {
    // A module built with a null view makes this throw NullPointerException on the first request.
    return Preconditions.checkNotNull(
        module.provideAirTicketView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AirTicketContract.View> create(AirTicketModule module) {
    return new AirTicketModule_ProvideAirTicketViewFactory(module);
  }

  /** Proxies {@link AirTicketModule#provideAirTicketView()}. */
  public static AirTicketContract.View proxyProvideAirTicketView(AirTicketModule instance) {
    // Same call without the null check, so a null view is returned as is.
    return instance.provideAirTicketView();
  }
}
