// Stand-in for MVPArms' BaseImageLoaderStrategy (com.jess.arms.widget.imageloader): only the type is used by this app.
package com.jess.arms.widget.imageloader;

public interface BaseImageLoaderStrategy {
}
