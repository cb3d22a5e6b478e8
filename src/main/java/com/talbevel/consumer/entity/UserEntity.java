package com.talbevel.consumer.entity;

/**
 * The logged-in user as returned by login and /usercenter/loadmine; SpUtil keeps a Gson copy
 * under "user".
 */
public class UserEntity {
    private String nickName;
    private String headPortrait;
    /** Order counts shown as badges on the Mine tab. */
    private long orderPayingCnt;
    private long orderSendingCnt;
    private long orderEvaluateCnt;
    private long orderRefundCnt;
    private long storeExtendCode;
    private double currentIntegral;
    private double currentMoney;

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public long getOrderPayingCnt() {
        return orderPayingCnt;
    }

    public long getOrderSendingCnt() {
        return orderSendingCnt;
    }

    public long getOrderEvaluateCnt() {
        return orderEvaluateCnt;
    }

    public long getOrderRefundCnt() {
        return orderRefundCnt;
    }

    public long getStoreExtendCode() {
        return storeExtendCode;
    }

    public double getCurrentIntegral() {
        return currentIntegral;
    }

    public double getCurrentMoney() {
        return currentMoney;
    }
}
