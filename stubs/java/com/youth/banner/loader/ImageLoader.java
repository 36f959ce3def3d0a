// Stand-in for Banner 1.4's ImageLoader (com.youth.banner.loader, youth5201314/banner 1.4.x), which is not on Maven Central.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the view createImageView made for it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
