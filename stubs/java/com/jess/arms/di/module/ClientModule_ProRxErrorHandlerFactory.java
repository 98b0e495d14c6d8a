// Stand-in for MVPArms' Dagger-generated ClientModule_ProRxErrorHandlerFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class ClientModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErroListener> listenerProvider;

  public ClientModule_ProRxErrorHandlerFactory(
      ClientModule module, Provider<Application> applicationProvider, Provider<ResponseErroListener> listenerProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return Preconditions.checkNotNull(
        module.proRxErrorHandler(applicationProvider.get(), listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(
      ClientModule module, Provider<Application> applicationProvider, Provider<ResponseErroListener> listenerProvider) {
    return new ClientModule_ProRxErrorHandlerFactory(module, applicationProvider, listenerProvider);
  }
}
