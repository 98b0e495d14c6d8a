/*
 * Supplies AuthContract.View by reading the view stored in AuthModule. The static create and proxy
 * methods wrap the same call in a Factory or invoke it directly.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.AuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideAuthViewFactory implements Factory<AuthContract.View> {
  private final AuthModule module;

  public AuthModule_ProvideAuthViewFactory(AuthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AuthContract.View get() {
    // If AuthModule was given a null view, injection stops here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthContract.View> create(AuthModule module) {
    return new AuthModule_ProvideAuthViewFactory(module);
  }

  /** Proxies {@link AuthModule#provideAuthView()}. */
  public static AuthContract.View proxyProvideAuthView(AuthModule instance) {
    return instance.provideAuthView();
  }
}
