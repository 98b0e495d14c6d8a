// Stand-in for MVPArms' Dagger-generated ImageModule_ProvideImageLoaderStrategyFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
  private final ImageModule module;

  private final Provider<GlideImageLoaderStrategy> strategyProvider;

  public ImageModule_ProvideImageLoaderStrategyFactory(
      ImageModule module, Provider<GlideImageLoaderStrategy> strategyProvider) {
    assert module != null;
    this.module = module;
    assert strategyProvider != null;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    return Preconditions.checkNotNull(
        module.provideImageLoaderStrategy(strategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseImageLoaderStrategy> create(
      ImageModule module, Provider<GlideImageLoaderStrategy> strategyProvider) {
    return new ImageModule_ProvideImageLoaderStrategyFactory(module, strategyProvider);
  }
}
