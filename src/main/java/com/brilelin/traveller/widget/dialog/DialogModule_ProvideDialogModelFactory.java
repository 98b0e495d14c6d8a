/*
 * Adapts DialogModule.provideDialogModel to a Factory: each get takes a DialogModel from its
 * provider, passes it through the module, and rejects a null result with a NullPointerException.
 * In DaggerDialogComponent, both the model provider and this factory are wrapped in DoubleCheck.
 */
package com.brilelin.traveller.widget.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideDialogModelFactory implements Factory<DialogContract.Model> {
  private final DialogModule module;

  private final Provider<DialogModel> modelProvider;

  public DialogModule_ProvideDialogModelFactory(
      DialogModule module, Provider<DialogModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DialogContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideDialogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogContract.Model> create(
      DialogModule module, Provider<DialogModel> modelProvider) {
    return new DialogModule_ProvideDialogModelFactory(module, modelProvider);
  }

  /** Proxies {@link DialogModule#provideDialogModel(DialogModel)}. */
  public static DialogContract.Model proxyProvideDialogModel(
      DialogModule instance, DialogModel model) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideDialogModel(model);
  }
}
