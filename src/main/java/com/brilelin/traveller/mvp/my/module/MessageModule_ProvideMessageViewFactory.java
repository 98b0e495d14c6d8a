/*
 * Supplies MessageContract.View by returning MessageModule.provideMessageView after a null check.
 * A static create helper and a direct proxy are provided as well.
 */
package com.brilelin.traveller.mvp.my.module;

import com.brilelin.traveller.mvp.my.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory
    implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // A null from the module fails here with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideMessageView()}. */
  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    // The result is returned unchecked.
    return instance.provideMessageView();
  }
}
