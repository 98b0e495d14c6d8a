/*
 * Supplies ChangePhoneContract.View by returning the view kept in ChangePhoneModule, after a null
 * check. A static create helper and a direct proxy are provided as well.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModule_ProvideChangePhoneViewFactory
    implements Factory<ChangePhoneContract.View> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideChangePhoneViewFactory(ChangePhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View get() {
    // A null view stored in the module fails here with NullPointerException, not at the
    // constructor.
    return Preconditions.checkNotNull(
        module.provideChangePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.View> create(ChangePhoneModule module) {
    return new ChangePhoneModule_ProvideChangePhoneViewFactory(module);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneView()}. */
  public static ChangePhoneContract.View proxyProvideChangePhoneView(ChangePhoneModule instance) {
    // Returns the module's value unchecked, unlike get.
    return instance.provideChangePhoneView();
  }
}
