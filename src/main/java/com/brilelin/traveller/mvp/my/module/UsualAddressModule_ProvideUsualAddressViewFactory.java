/*
 * Supplies the usual-address View by calling the module's provider method on each get. A null
 * result is rejected by Preconditions.checkNotNull, which throws a NullPointerException with a
 * fixed message.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsualAddressModule_ProvideUsualAddressViewFactory
    implements Factory<UsualAddressContract.View> {
  private final UsualAddressModule module;

  public UsualAddressModule_ProvideUsualAddressViewFactory(UsualAddressModule module) {
    // This assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public UsualAddressContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUsualAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsualAddressContract.View> create(UsualAddressModule module) {
    return new UsualAddressModule_ProvideUsualAddressViewFactory(module);
  }

  /** Proxies {@link UsualAddressModule#provideUsualAddressView()}. */
  public static UsualAddressContract.View proxyProvideUsualAddressView(UsualAddressModule instance) {
    // Unlike get, this static path skips the null check and returns whatever the module provides.
    return instance.provideUsualAddressView();
  }
}
