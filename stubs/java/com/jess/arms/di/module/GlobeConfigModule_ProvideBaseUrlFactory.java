// Stand-in for MVPArms' Dagger-generated GlobeConfigModule_ProvideBaseUrlFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class GlobeConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideBaseUrlFactory(GlobeConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideBaseUrlFactory(module);
  }
}
