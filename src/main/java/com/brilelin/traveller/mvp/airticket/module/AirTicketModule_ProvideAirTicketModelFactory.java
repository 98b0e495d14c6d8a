/*
 * Turns AirTicketModule.provideAirTicketModel into a provider: each get pulls an AirTicketModel
 * from the wrapped provider, hands it to the module and null-checks the result. It caches nothing
 * itself; the component wraps it in DoubleCheck.
 */
package com.brilelin.traveller.mvp.airticket.module;

import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.brilelin.traveller.mvp.airticket.model.AirTicketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirTicketModule_ProvideAirTicketModelFactory
    implements Factory<AirTicketContract.Model> {
  private final AirTicketModule module;

  private final Provider<AirTicketModel> modelProvider;

  public AirTicketModule_ProvideAirTicketModelFactory(
      AirTicketModule module, Provider<AirTicketModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AirTicketContract.Model get() {
    // Throws NullPointerException with the message below if the module returns null, which here
    // happens only when the model provider yields null.
    return Preconditions.checkNotNull(
        module.provideAirTicketModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AirTicketContract.Model> create(
      AirTicketModule module, Provider<AirTicketModel> modelProvider) {
    return new AirTicketModule_ProvideAirTicketModelFactory(module, modelProvider);
  }

  /** Proxies {@link AirTicketModule#provideAirTicketModel(AirTicketModel)}. */
  public static AirTicketContract.Model proxyProvideAirTicketModel(
      AirTicketModule instance, AirTicketModel model) {
    // Calls the module directly with no null check on the result.
    return instance.provideAirTicketModel(model);
  }
}
