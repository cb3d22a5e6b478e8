package com.talbevel.consumer.entity;

import java.io.Serializable;

/**
 * A delivery address of the user: area is the province/city/area text, address the detail.
 * Travels in an Intent.
 */
public class DeliveryAddressEntity implements Serializable {
    private String id;
    private String deliveryName;
    private String telephone;
    private long areaId;
    private String area;
    private String address;
    private String postCode;
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getTelephone() {
        return telephone;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getPostCode() {
        return postCode;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
