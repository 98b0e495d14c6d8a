/*
 * Supplies the AddressContract.View binding by returning what AddressModule.provideAddressView
 * gives, after a null check. A static create helper builds the factory, and a proxy calls the
 * module method directly.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModule_ProvideAddressViewFactory
    implements Factory<AddressContract.View> {
  private final AddressModule module;

  public AddressModule_ProvideAddressViewFactory(AddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressContract.View get() {
    // A null view from the module fails here with a NullPointerException carrying the message
    // below, instead of reaching the class that asked for it.
    return Preconditions.checkNotNull(
        module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressContract.View> create(AddressModule module) {
    return new AddressModule_ProvideAddressViewFactory(module);
  }

  /** Proxies {@link AddressModule#provideAddressView()}. */
  public static AddressContract.View proxyProvideAddressView(AddressModule instance) {
    return instance.provideAddressView();
  }
}
