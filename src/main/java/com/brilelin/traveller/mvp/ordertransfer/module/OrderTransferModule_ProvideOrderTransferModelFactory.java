/*
 * Turns OrderTransferModule.provideOrderTransferModel into a Factory. get asks the model provider
 * for an OrderTransferModel, hands it to the module and rejects a null result. The static proxy
 * calls the module method directly for callers that already hold a model.
 */
package com.brilelin.traveller.mvp.ordertransfer.module;

import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.brilelin.traveller.mvp.ordertransfer.model.OrderTransferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderTransferModule_ProvideOrderTransferModelFactory
    implements Factory<OrderTransferContract.Model> {
  private final OrderTransferModule module;

  private final Provider<OrderTransferModel> modelProvider;

  public OrderTransferModule_ProvideOrderTransferModelFactory(
      OrderTransferModule module, Provider<OrderTransferModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderTransferContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, since the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideOrderTransferModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderTransferContract.Model> create(
      OrderTransferModule module, Provider<OrderTransferModel> modelProvider) {
    return new OrderTransferModule_ProvideOrderTransferModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderTransferModule#provideOrderTransferModel(OrderTransferModel)}. */
  public static OrderTransferContract.Model proxyProvideOrderTransferModel(
      OrderTransferModule instance, OrderTransferModel model) {
    // Unlike get, this path does no null check on the result.
    return instance.provideOrderTransferModel(model);
  }
}
