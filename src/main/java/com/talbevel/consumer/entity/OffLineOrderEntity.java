package com.talbevel.consumer.entity;

/**
 * One offline (in-store) order: where and when it was paid, and the amount.
 */
public class OffLineOrderEntity {
    private String ordernum;
    private String ordertime;
    private String storename;
    private double money;

    public String getOrdernum() {
        return ordernum;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getStorename() {
        return storename;
    }

    public double getMoney() {
        return money;
    }
}
