package com.talbevel.consumer.entity;

/**
 * Answer of the update check (/appversion/newest): the newest version the shop publishes and
 * where it is downloaded.
 */
public class VersionEntity {
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
