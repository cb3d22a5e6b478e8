package com.talbevel.consumer.util;

import java.util.UUID;

/**
 * Source of random unique ids (used as captcha keys).
 */
public class UUIDFactory {

    private static final UUIDFactory INSTANCE = new UUIDFactory();

    private UUIDFactory() {
    }

    public static UUIDFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A new random id on every call.
     */
    public UUID getUuid() {
        return UUID.randomUUID();
    }
}
