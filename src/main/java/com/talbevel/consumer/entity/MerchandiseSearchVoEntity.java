package com.talbevel.consumer.entity;

/**
 * A merchandise as shown in lists (search, recommendations, followed goods) and on the detail
 * screen. imageUrl holds the detail pictures as one comma-separated string.
 */
public class MerchandiseSearchVoEntity {
    private long merchandiseId;
    private String merchandiseName;
    private String majorImageUrl;
    private String imageUrl;
    private String merchandiseShareUrl;
    private double minPrice;
    private double maxPrice;
    private double minScore;
    private double maxScore;
    private int tradeNum;
    /** 0 means no purchase limit. */
    private int purchaseLimitation;
    /** Whether the current user follows this merchandise. */
    private boolean attent;
    private long storeId;
    private String storeName;
    private String logoUrl;
    private String servicePhone;
    private int userAttentionNum;
    /** Whether the current user follows the store. */
    private boolean attentStore;

    public long getMerchandiseId() {
        return merchandiseId;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getMajorImageUrl() {
        return majorImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchandiseShareUrl() {
        return merchandiseShareUrl;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinScore() {
        return minScore;
    }

    public double getMaxScore() {
        return maxScore;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public int getPurchaseLimitation() {
        return purchaseLimitation;
    }

    public boolean isAttent() {
        return attent;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public int getUserAttentionNum() {
        return userAttentionNum;
    }

    public boolean isAttentStore() {
        return attentStore;
    }
}
