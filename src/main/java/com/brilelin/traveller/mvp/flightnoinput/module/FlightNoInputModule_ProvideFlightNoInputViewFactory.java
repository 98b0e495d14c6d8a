/*
 * Dagger Factory that returns the View stored in a FlightNoInputModule; get and the static proxy
 * both call the module's provide method, and create only wraps the constructor.
 */
package com.brilelin.traveller.mvp.flightnoinput.module;

import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightNoInputModule_ProvideFlightNoInputViewFactory
    implements Factory<FlightNoInputContract.View> {
  private final FlightNoInputModule module;

  public FlightNoInputModule_ProvideFlightNoInputViewFactory(FlightNoInputModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FlightNoInputContract.View get() {
    // The View held by the module is returned only if it is non-null; a null one fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFlightNoInputView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightNoInputContract.View> create(FlightNoInputModule module) {
    return new FlightNoInputModule_ProvideFlightNoInputViewFactory(module);
  }

  /** Proxies {@link FlightNoInputModule#provideFlightNoInputView()}. */
  public static FlightNoInputContract.View proxyProvideFlightNoInputView(
      FlightNoInputModule instance) {
    return instance.provideFlightNoInputView();
  }
}
