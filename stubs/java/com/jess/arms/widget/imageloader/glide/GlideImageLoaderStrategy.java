// Stand-in for MVPArms' GlideImageLoaderStrategy (com.jess.arms.widget.imageloader.glide): only the type is used by this app.
package com.jess.arms.widget.imageloader.glide;

import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;

import javax.inject.Inject;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
    @Inject
    public GlideImageLoaderStrategy() {
    }
}
