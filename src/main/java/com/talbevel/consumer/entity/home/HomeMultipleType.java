/*
 * Integer view-type codes for the home screen's mixed list, returned by list items from their
 * getItemType method.
 */
package com.talbevel.consumer.entity.home;

public interface HomeMultipleType {
    public static final int TOP_BANNER = 1;
    public static final int TYPE = 2;
    public static final int BANNER = 3;
    public static final int SEC_KILL = 4;
    public static final int BRAND = 5;
    public static final int SPECIAL = 6;
    public static final int ENJOY_SHOPPING = 7;
    public static final int RECOMMEND = 8;
}
