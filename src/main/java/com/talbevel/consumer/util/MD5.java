package com.talbevel.consumer.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of passwords before they are sent.
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * MD5 of the UTF-8 bytes of text as 32 lower-case hex digits, e.g. "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform ships MD5.
            throw new IllegalStateException(e);
        }
    }
}
