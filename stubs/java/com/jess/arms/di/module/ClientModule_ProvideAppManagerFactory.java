// Stand-in for MVPArms' Dagger-generated ClientModule_ProvideAppManagerFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import com.jess.arms.base.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final ClientModule module;

  public ClientModule_ProvideAppManagerFactory(ClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppManager get() {
    return Preconditions.checkNotNull(
        module.provideAppManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppManager> create(ClientModule module) {
    return new ClientModule_ProvideAppManagerFactory(module);
  }
}
