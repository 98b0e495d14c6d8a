/*
 * Supplies ValidCodeContract.View by returning the view stored in ValidCodeModule. create exposes
 * the lookup as a Factory, and proxyProvideValidCodeView performs it as a direct static call.
 */
package com.brilelin.traveller.mvp.login.module;

import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidCodeModule_ProvideValidCodeViewFactory
    implements Factory<ValidCodeContract.View> {
  private final ValidCodeModule module;

  public ValidCodeModule_ProvideValidCodeViewFactory(ValidCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ValidCodeContract.View get() {
    // A ValidCodeModule constructed with a null view fails here with NullPointerException and this
    // message, rather than handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideValidCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidCodeContract.View> create(ValidCodeModule module) {
    return new ValidCodeModule_ProvideValidCodeViewFactory(module);
  }

  /** Proxies {@link ValidCodeModule#provideValidCodeView()}. */
  public static ValidCodeContract.View proxyProvideValidCodeView(ValidCodeModule instance) {
    return instance.provideValidCodeView();
  }
}
