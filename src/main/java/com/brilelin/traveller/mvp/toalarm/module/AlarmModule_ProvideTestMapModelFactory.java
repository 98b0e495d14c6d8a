/*
 * Dagger factory for the AlarmContract.Model binding. Each get() pulls an AlarmModel from the
 * model provider, passes it through AlarmModule.provideTestMapModel and rejects a null result. The
 * static create() and proxy methods let callers reach the same binding without using the
 * constructor directly.
 */
package com.brilelin.traveller.mvp.toalarm.module;

import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
import com.brilelin.traveller.mvp.toalarm.model.AlarmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmModule_ProvideTestMapModelFactory
    implements Factory<AlarmContract.Model> {
  private final AlarmModule module;

  private final Provider<AlarmModel> modelProvider;

  public AlarmModule_ProvideTestMapModelFactory(
      AlarmModule module, Provider<AlarmModel> modelProvider) {
    // These asserts are checked only when assertions are enabled; otherwise the arguments are
    // stored as given.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlarmContract.Model get() {
    // A null from the module method raises NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideTestMapModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmContract.Model> create(
      AlarmModule module, Provider<AlarmModel> modelProvider) {
    return new AlarmModule_ProvideTestMapModelFactory(module, modelProvider);
  }

  /** Proxies {@link AlarmModule#provideTestMapModel(AlarmModel)}. */
  public static AlarmContract.Model proxyProvideTestMapModel(
      AlarmModule instance, AlarmModel model) {
    return instance.provideTestMapModel(model);
  }
}
