package com.talbevel.consumer.entity;

import java.io.Serializable;

/**
 * The payment flow created for an order; a zero total is paid with the balance password alone.
 */
public class TempPayEntity implements Serializable {
    private long flowId;
    private String outTradeNo;
    private double totalMoney;

    public long getFlowId() {
        return flowId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
