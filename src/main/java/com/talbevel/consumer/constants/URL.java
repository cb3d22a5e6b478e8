package com.talbevel.consumer.constants;

/**
 * The shop server's address. It is the setting "shop.base" (a system property of the host), which
 * points at this machine unless it is set; captchaUrl + a key gives that key's captcha image.
 */
public class URL {

    public static String base = System.getProperty("shop.base", "http://127.0.0.1:8080");

    public static String captchaUrl = base + "/user/captcha?key=";
}
