package com.talbevel.consumer.entity.home;

/**
 * One picture of the home top banner.
 */
public class BannerData {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
