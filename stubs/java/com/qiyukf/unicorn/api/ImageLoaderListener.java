// Stands in for the Qiyu SDK's com.qiyukf.unicorn.api.ImageLoaderListener (com.qiyukf.unicorn:unicorn).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
