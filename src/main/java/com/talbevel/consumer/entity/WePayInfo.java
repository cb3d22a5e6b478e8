/*
 * Holds the signed parameters of one WeChat app payment, filled by Gson from the server answer and
 * read back through getters without any change.
 */
package com.talbevel.consumer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the WeChat prepay request (/pay/prepay): what WeChat's PayReq is filled with.
 */
public class WePayInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword and cannot name a field, so the annotation maps that JSON key
     * onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as the server's text, not parsed into a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
