/*
 * Exposes OrderTransferModule.provideOrderTransferView as a Factory, so the View placed in the
 * module reaches anything that depends on OrderTransferContract.View.
 */
package com.brilelin.traveller.mvp.ordertransfer.module;

import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTransferModule_ProvideOrderTransferViewFactory
    implements Factory<OrderTransferContract.View> {
  private final OrderTransferModule module;

  public OrderTransferModule_ProvideOrderTransferViewFactory(OrderTransferModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderTransferContract.View get() {
    // Each call returns the same stored View object; if the module was built with a null view,
    // this throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        module.provideOrderTransferView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderTransferContract.View> create(OrderTransferModule module) {
    return new OrderTransferModule_ProvideOrderTransferViewFactory(module);
  }

  /** Proxies {@link OrderTransferModule#provideOrderTransferView()}. */
  public static OrderTransferContract.View proxyProvideOrderTransferView(
      OrderTransferModule instance) {
    return instance.provideOrderTransferView();
  }
}
