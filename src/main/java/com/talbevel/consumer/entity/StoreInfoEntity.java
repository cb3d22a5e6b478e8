/*
 * Read-only holder of a store's profile, pictures, share address, street address, contact, map
 * position and follow data; no code here sets or checks the fields.
 */
package com.talbevel.consumer.entity;

/**
 * A store's details (/store/jsondetail) and a row of the followed-stores list.
 */
public class StoreInfoEntity {
    private String id;
    private String storeName;
    private String storeInfo;
    private String logoUrl;
    private String signageImageUrl;
    private String storeShareUrl;
    private String detailAddress;
    /**
     * Kept as the text it arrives as; nothing here parses it.
     */
    private String auditTime;
    private String servicePhone;
    /**
     * Latitude and longitude default to 0.0 when unset, which is a real point on the map, so 0/0
     * cannot be told apart from a store that is really there.
     */
    private double storeLat;
    private double storeLng;
    private String vrUrl;
    /**
     * The number of users who follow the store, while attent only says whether the current user is
     * one of them.
     */
    private int userAttentionNum;
    /** Whether the current user follows the store. */
    private boolean attent;

    public String getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSignageImageUrl() {
        return signageImageUrl;
    }

    public String getStoreShareUrl() {
        return storeShareUrl;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public double getStoreLat() {
        return storeLat;
    }

    public double getStoreLng() {
        return storeLng;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public int getUserAttentionNum() {
        return userAttentionNum;
    }

    public boolean isAttent() {
        return attent;
    }
}
