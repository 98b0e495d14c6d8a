/*
 * Adapts DialogModule.provideDialogView to a Factory. get returns the module's stored view and
 * throws NullPointerException with a message if the module was built with null.
 */
package com.brilelin.traveller.widget.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideDialogViewFactory implements Factory<DialogContract.View> {
  private final DialogModule module;

  public DialogModule_ProvideDialogViewFactory(DialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DialogContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogContract.View> create(DialogModule module) {
    return new DialogModule_ProvideDialogViewFactory(module);
  }

  /** Proxies {@link DialogModule#provideDialogView()}. */
  public static DialogContract.View proxyProvideDialogView(DialogModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideDialogView();
  }
}
