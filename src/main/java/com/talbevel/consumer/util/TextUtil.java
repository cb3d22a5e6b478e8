/*
 * String helpers: a blank test that also counts the literal text null as empty, and range labels
 * for prices and points that collapse to one value when both ends are equal.
 */
package com.talbevel.consumer.util;

public class TextUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.equals("") || str.equals("null");
    }

    public static String formatPrice(double minPrice, double maxPrice) {
        String price;
        if (minPrice == maxPrice) {
            price = "￥" + minPrice;
        } else {
            // For example, 9.9 and 19.9 give ￥9.9 - 19.9. Doubles print in Java's default form, so
            // 10 prints as 10.0.
            price = "￥" + minPrice + " - " + maxPrice;
        }
        return price;
    }

    public static String formatIntegral(double minIntegral, double maxIntegral) {
        String integral;
        if (minIntegral == maxIntegral) {
            integral = "可用积分：" + minIntegral;
        } else {
            integral = "可用积分：" + minIntegral + " - " + maxIntegral;
        }
        return integral;
    }
}
