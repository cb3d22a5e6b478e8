/*
 * Read-only holder of one card's id, bank name, bank picture address and card number; no code here
 * sets the fields.
 */
package com.talbevel.consumer.entity;

/**
 * One bank card of the user.
 */
public class BankCardEntity {
    private String id;
    private String bankName;
    private String bankUrl;
    private String cardNumber;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
