package com.talbevel.consumer.entity;

import java.io.Serializable;

/**
 * A bank that a card can be added for; returned from the bank picker in an Intent.
 */
public class BankEntity implements Serializable {
    private String id;
    private String bankName;
    private String bankUrl;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankUrl() {
        return bankUrl;
    }
}
