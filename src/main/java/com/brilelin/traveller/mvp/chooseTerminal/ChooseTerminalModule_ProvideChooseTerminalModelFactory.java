/*
 * Adapts ChooseTerminalModule.provideChooseTerminalModel to a Provider. get() asks modelProvider
 * for a ChooseTerminalModel, lets the module return it as the contract Model, and rejects a null
 * result.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseTerminalModule_ProvideChooseTerminalModelFactory implements Factory<ChooseTerminalContract.Model> {
  private final ChooseTerminalModule module;

  private final Provider<ChooseTerminalModel> modelProvider;

  public ChooseTerminalModule_ProvideChooseTerminalModelFactory(
      ChooseTerminalModule module, Provider<ChooseTerminalModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseTerminalContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null Model never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideChooseTerminalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseTerminalContract.Model> create(
      ChooseTerminalModule module, Provider<ChooseTerminalModel> modelProvider) {
    return new ChooseTerminalModule_ProvideChooseTerminalModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a model that is already built, without the null check
   * that get() performs.
   */
  public static ChooseTerminalContract.Model proxyProvideChooseTerminalModel(
      ChooseTerminalModule instance, ChooseTerminalModel model) {
    return instance.provideChooseTerminalModel(model);
  }
}
