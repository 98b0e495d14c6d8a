/*
 * Supplies AddressSearchContract.View by returning the module's stored view through
 * provideAddressSearchView and rejecting null. The create helper and the direct proxy are the
 * other two entry points.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressSearchModule_ProvideAddressSearchViewFactory
    implements Factory<AddressSearchContract.View> {
  private final AddressSearchModule module;

  public AddressSearchModule_ProvideAddressSearchViewFactory(AddressSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressSearchContract.View get() {
    // A module built with a null view passes the constructor but fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressSearchContract.View> create(AddressSearchModule module) {
    return new AddressSearchModule_ProvideAddressSearchViewFactory(module);
  }

  /** Proxies {@link AddressSearchModule#provideAddressSearchView()}. */
  public static AddressSearchContract.View proxyProvideAddressSearchView(AddressSearchModule instance) {
    // This skips the null check that get performs.
    return instance.provideAddressSearchView();
  }
}
