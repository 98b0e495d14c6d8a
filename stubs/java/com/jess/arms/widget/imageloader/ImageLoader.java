// Stand-in for MVPArms' ImageLoader (com.jess.arms.widget.imageloader): injected into presenters, never called by this app.
package com.jess.arms.widget.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoader {
    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
    }
}
