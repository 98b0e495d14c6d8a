/*
 * Dagger Factory for the Model contract binding. get asks the model provider for a
 * FlightNoInputModel, passes it through the module's provide method and returns it. The static
 * proxy calls the same module method with a model the caller already holds.
 */
package com.brilelin.traveller.mvp.flightnoinput.module;

import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.brilelin.traveller.mvp.flightnoinput.model.FlightNoInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightNoInputModule_ProvideFlightNoInputModelFactory
    implements Factory<FlightNoInputContract.Model> {
  private final FlightNoInputModule module;

  private final Provider<FlightNoInputModel> modelProvider;

  public FlightNoInputModule_ProvideFlightNoInputModelFactory(
      FlightNoInputModule module, Provider<FlightNoInputModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlightNoInputContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideFlightNoInputModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightNoInputContract.Model> create(
      FlightNoInputModule module, Provider<FlightNoInputModel> modelProvider) {
    return new FlightNoInputModule_ProvideFlightNoInputModelFactory(module, modelProvider);
  }

  /** Proxies {@link FlightNoInputModule#provideFlightNoInputModel(FlightNoInputModel)}. */
  public static FlightNoInputContract.Model proxyProvideFlightNoInputModel(
      FlightNoInputModule instance, FlightNoInputModel model) {
    return instance.provideFlightNoInputModel(model);
  }
}
