/*
 * Supplies the screen's view by returning whatever view the module was built with. get calls the
 * module each time, while the static proxy method makes the same call without going through a
 * Factory.
 */
package com.brilelin.traveller.mvp.orderdetails.module;

import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayViewFactory
    implements Factory<InvalidOrWaitingPayContract.View> {
  private final InvalidOrWaitingPayModule module;

  public InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayViewFactory(
      InvalidOrWaitingPayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvalidOrWaitingPayContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException on the first
    // get rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideInvalidOrWaitingPayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvalidOrWaitingPayContract.View> create(
      InvalidOrWaitingPayModule module) {
    return new InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayViewFactory(module);
  }

  public static InvalidOrWaitingPayContract.View proxyProvideInvalidOrWaitingPayView(
      InvalidOrWaitingPayModule instance) {
    return instance.provideInvalidOrWaitingPayView();
  }
}
