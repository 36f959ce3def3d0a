// Stands in for the Qiyu SDK's com.qiyukf.unicorn.api.UnicornImageLoader (com.qiyukf.unicorn:unicorn).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
