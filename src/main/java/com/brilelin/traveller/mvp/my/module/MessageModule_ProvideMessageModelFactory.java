/*
 * Supplies MessageContract.Model by taking a MessageModel from its provider, passing it to
 * MessageModule.provideMessageModel and rejecting a null result. The component builds one instance
 * through create and then calls get for each request.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.brilelin.traveller.mvp.my.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory
    implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    // These asserts run only with JVM assertions enabled; otherwise null arguments surface later
    // in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // The provider is asked on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    // This makes no null check, unlike get.
    return instance.provideMessageModel(model);
  }
}
