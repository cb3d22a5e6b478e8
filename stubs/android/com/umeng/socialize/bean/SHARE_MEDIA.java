/*
 * Stand-in for the Umeng share SDK: the share targets a share board can offer.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE
}
