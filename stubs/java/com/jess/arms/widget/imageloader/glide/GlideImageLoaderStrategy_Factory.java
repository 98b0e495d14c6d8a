// Stand-in for MVPArms' Dagger-generated GlideImageLoaderStrategy_Factory (com.jess.arms.widget.imageloader.glide).
package com.jess.arms.widget.imageloader.glide;

import dagger.internal.Factory;

public enum GlideImageLoaderStrategy_Factory implements Factory<GlideImageLoaderStrategy> {
  INSTANCE;

  @Override
  public GlideImageLoaderStrategy get() {
    return new GlideImageLoaderStrategy();
  }

  public static Factory<GlideImageLoaderStrategy> create() {
    return INSTANCE;
  }
}
