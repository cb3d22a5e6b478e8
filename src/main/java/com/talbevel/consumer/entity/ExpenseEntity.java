package com.talbevel.consumer.entity;

/**
 * One entry of the user's balance log: what it came from, the money and points received and the
 * amounts spent per channel.
 */
public class ExpenseEntity {
    private String sourceName;
    private double incomeMoney;
    private double incomeIntegral;
    private double expenditureThirdMoney;
    private double expenditureOfflineIntegral;
    private double expenditureOnlineIntegral;
    private double expenditureIntegralQuota;
    private String create_time;

    public String getSourceName() {
        return sourceName;
    }

    public double getIncomeMoney() {
        return incomeMoney;
    }

    public double getIncomeIntegral() {
        return incomeIntegral;
    }

    public double getExpenditureThirdMoney() {
        return expenditureThirdMoney;
    }

    public double getExpenditureOfflineIntegral() {
        return expenditureOfflineIntegral;
    }

    public double getExpenditureOnlineIntegral() {
        return expenditureOnlineIntegral;
    }

    public double getExpenditureIntegralQuota() {
        return expenditureIntegralQuota;
    }

    public String getCreate_time() {
        return create_time;
    }
}
