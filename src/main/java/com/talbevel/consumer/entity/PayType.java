package com.talbevel.consumer.entity;

/**
 * A payment method offered by /pay/getpayway: its label, icon and the PayWay constant sent back
 * when paying with it.
 */
public class PayType {
    private String payName;
    private String imgUrl;
    private String payWay;

    public String getPayName() {
        return payName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPayWay() {
        return payWay;
    }
}
