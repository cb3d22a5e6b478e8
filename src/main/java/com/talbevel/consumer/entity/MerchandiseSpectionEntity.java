package com.talbevel.consumer.entity;

/**
 * One specification of a merchandise with its own price and stock.
 */
public class MerchandiseSpectionEntity {
    private String id;
    private String names;
    private double price;
    private int stock;

    public String getId() {
        return id;
    }

    public String getNames() {
        return names;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }
}
