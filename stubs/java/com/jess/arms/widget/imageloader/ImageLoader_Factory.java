// Stand-in for MVPArms' Dagger-generated ImageLoader_Factory (com.jess.arms.widget.imageloader).
package com.jess.arms.widget.imageloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<BaseImageLoaderStrategy> strategyProvider;

  public ImageLoader_Factory(Provider<BaseImageLoaderStrategy> strategyProvider) {
    assert strategyProvider != null;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    return new ImageLoader(strategyProvider.get());
  }

  public static Factory<ImageLoader> create(Provider<BaseImageLoaderStrategy> strategyProvider) {
    return new ImageLoader_Factory(strategyProvider);
  }
}
