package com.talbevel.consumer.entity;

/**
 * A row of the store list (/storeApi/stroeList). isTop "0" marks a top store; distance is in
 * metres.
 */
public class StoreInfoDataEntity {
    private String storeName;
    private String descrtion;
    private String minPirce;
    private String isTop;
    private int distance;
    private String logoUrl;

    public String getStoreName() {
        return storeName;
    }

    public String getDescrtion() {
        return descrtion;
    }

    public String getMinPirce() {
        return minPirce;
    }

    public String getIsTop() {
        return isTop;
    }

    public int getDistance() {
        return distance;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
