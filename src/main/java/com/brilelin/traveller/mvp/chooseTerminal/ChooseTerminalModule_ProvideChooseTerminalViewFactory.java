/*
 * Adapts ChooseTerminalModule.provideChooseTerminalView to a Provider, so each get() returns the
 * view the module was built with, after checking that it is not null.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseTerminalModule_ProvideChooseTerminalViewFactory implements Factory<ChooseTerminalContract.View> {
  private final ChooseTerminalModule module;

  public ChooseTerminalModule_ProvideChooseTerminalViewFactory(ChooseTerminalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseTerminalContract.View get() {
    // A module constructed with a null view fails here, with a NullPointerException on the first
    // get(), and not when the module itself is created.
    return Preconditions.checkNotNull(
        module.provideChooseTerminalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseTerminalContract.View> create(ChooseTerminalModule module) {
    return new ChooseTerminalModule_ProvideChooseTerminalViewFactory(module);
  }

  public static ChooseTerminalContract.View proxyProvideChooseTerminalView(
      ChooseTerminalModule instance) {
    return instance.provideChooseTerminalView();
  }
}
