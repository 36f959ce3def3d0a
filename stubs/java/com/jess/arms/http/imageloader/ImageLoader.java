// Stands in for MVPArms' com.jess.arms.http.imageloader.ImageLoader (me.jessyan:arms); the app uses it only as a type.
package com.jess.arms.http.imageloader;

/**
 * Has no loading methods here, unlike MVPArms, whose loadImage delegates to a strategy.
 */
public final class ImageLoader {
    public ImageLoader() {
    }
}
