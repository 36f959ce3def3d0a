// Stand-in for Banner 1.4's OnBannerListener (com.youth.banner.listener, youth5201314/banner 1.4.x), which is not on Maven Central.
package com.youth.banner.listener;

/**
 * Told the index, in the list given to setImages, of the image that was clicked.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
