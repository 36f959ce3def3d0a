// Stand-in for Banner 1.4's BannerConfig (com.youth.banner, youth5201314/banner 1.4.x), which is not on Maven Central.
package com.youth.banner;

/**
 * Values for Banner.setIndicatorGravity.
 */
public class BannerConfig {

    public static final int LEFT = 5;

    public static final int CENTER = 6;

    public static final int RIGHT = 7;
}
