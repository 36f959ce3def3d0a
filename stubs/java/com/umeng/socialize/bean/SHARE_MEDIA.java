// Stands in for Umeng Share's com.umeng.socialize.bean.SHARE_MEDIA (com.umeng.umsdk:share-core).
package com.umeng.socialize.bean;

/**
 * Only four of the SDK's many platforms.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
