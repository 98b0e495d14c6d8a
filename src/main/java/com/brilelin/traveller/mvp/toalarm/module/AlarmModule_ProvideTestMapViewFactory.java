/*
 * Dagger factory for the AlarmContract.View binding. get() returns whatever view the AlarmModule
 * was built with and fails with NullPointerException if that view is null.
 */
package com.brilelin.traveller.mvp.toalarm.module;

import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmModule_ProvideTestMapViewFactory
    implements Factory<AlarmContract.View> {
  private final AlarmModule module;

  public AlarmModule_ProvideTestMapViewFactory(AlarmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlarmContract.View get() {
    // A null here can only come from a module constructed with a null view, such as new
    // AlarmModule(null).
    return Preconditions.checkNotNull(
        module.provideTestMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmContract.View> create(AlarmModule module) {
    return new AlarmModule_ProvideTestMapViewFactory(module);
  }

  /** Proxies {@link AlarmModule#provideTestMapView()}. */
  public static AlarmContract.View proxyProvideTestMapView(AlarmModule instance) {
    return instance.provideTestMapView();
  }
}
