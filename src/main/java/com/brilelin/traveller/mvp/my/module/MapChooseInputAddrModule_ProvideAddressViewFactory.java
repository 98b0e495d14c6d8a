/*
 * Supplies MapChooseInputAddrContract.View by returning the view held in MapChooseInputAddrModule
 * through provideAddressView, and rejects null. A static create helper and an unchecked proxy are
 * the other entry points.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapChooseInputAddrModule_ProvideAddressViewFactory
    implements Factory<MapChooseInputAddrContract.View> {
  private final MapChooseInputAddrModule module;

  public MapChooseInputAddrModule_ProvideAddressViewFactory(MapChooseInputAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MapChooseInputAddrContract.View get() {
    // A module built with a null view passes construction and fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapChooseInputAddrContract.View> create(MapChooseInputAddrModule module) {
    return new MapChooseInputAddrModule_ProvideAddressViewFactory(module);
  }

  /** Proxies {@link MapChooseInputAddrModule#provideAddressView()}. */
  public static MapChooseInputAddrContract.View proxyProvideAddressView(
      MapChooseInputAddrModule instance) {
    // This direct call omits the null check.
    return instance.provideAddressView();
  }
}
