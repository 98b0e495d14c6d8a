// Stand-in for MVPArms' Dagger-generated GlobeConfigModule_ProvideGlobeHttpHandlerFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import com.jess.arms.http.GlobeHttpHandler;

import dagger.internal.Factory;

public final class GlobeConfigModule_ProvideGlobeHttpHandlerFactory implements Factory<GlobeHttpHandler> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideGlobeHttpHandlerFactory(GlobeConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GlobeHttpHandler get() {
    return module.provideGlobeHttpHandler();
  }

  public static Factory<GlobeHttpHandler> create(GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideGlobeHttpHandlerFactory(module);
  }
}
