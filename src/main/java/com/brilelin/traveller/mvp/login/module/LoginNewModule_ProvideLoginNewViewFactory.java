/*
 * Supplies LoginNewContract.View by returning the view held in LoginNewModule. create wraps the
 * call in a Factory, and proxyProvideLoginNewView runs it directly against a given module.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.LoginNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginNewModule_ProvideLoginNewViewFactory
    implements Factory<LoginNewContract.View> {
  private final LoginNewModule module;

  public LoginNewModule_ProvideLoginNewViewFactory(LoginNewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginNewContract.View get() {
    // A LoginNewModule built with a null view throws NullPointerException here rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideLoginNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginNewContract.View> create(LoginNewModule module) {
    return new LoginNewModule_ProvideLoginNewViewFactory(module);
  }

  /** Proxies {@link LoginNewModule#provideLoginNewView()}. */
  public static LoginNewContract.View proxyProvideLoginNewView(LoginNewModule instance) {
    return instance.provideLoginNewView();
  }
}
