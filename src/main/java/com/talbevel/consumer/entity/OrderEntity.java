/*
 * Read-only holder of one order: its identity and status, the store, a single merchandise line,
 * the money amounts, the delivery and logistics data and the return data. Because no field is
 * transient and every field is a String, double or int, the whole order goes with it when it is
 * put in an Intent. Amounts are doubles, except totalprice, which is text. No code here sets the
 * fields.
 */
package com.talbevel.consumer.entity;

import java.io.Serializable;

/**
 * One order (list row and detail). orderstatus is one of paying, delivery, takeDelivery,
 * sevaluate, completed, canceled; orderstatusstr is its display text. Travels in an Intent.
 */
public class OrderEntity implements Serializable {
    private String orderid;
    private String ordernum;
    private String ordertime;
    private String orderstatus;
    private String orderstatusstr;
    private String storename;
    private String storephone;
    /**
     * Kept as text here, while MerchandiseSearchVoEntity holds the merchandise id as a long, so
     * comparing the two needs a conversion.
     */
    private String merchandiseid;
    private String merchandisename;
    private String merchandisepic;
    private String merchandisespec;
    /**
     * Prices are doubles, so sums of them can carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so format amounts before showing them.
     */
    private double merchandiseprice;
    /**
     * The quantity of the one merchandise line this order carries.
     */
    private int merchandisenum;
    private double freight;
    private double total;
    private double couponmoney;
    private double finalprice;
    /** Display text of the amount paid, shown as it is in the list. */
    private String totalprice;
    private String buyermessage;
    private String deliveryname;
    private String deliverytelephone;
    /**
     * The whole address is one text here, while DeliveryAddressEntity keeps the area and the
     * detail apart.
     */
    private String deliveryaddress;
    private String expressName;
    private String logsticdate;
    /** Address of the logistics page. */
    private String logsticinfo;
    /**
     * The money and points given back on a return are primitives, so they read as 0 when they were
     * never set, the same as a real return of zero.
     */
    private double returnMoney;
    private double returnIntegral;
    /**
     * Null when no return reason was set.
     */
    private String returnReason;

    public String getOrderid() {
        return orderid;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrderstatusstr() {
        return orderstatusstr;
    }

    public String getStorename() {
        return storename;
    }

    public String getStorephone() {
        return storephone;
    }

    public String getMerchandiseid() {
        return merchandiseid;
    }

    public String getMerchandisename() {
        return merchandisename;
    }

    public String getMerchandisepic() {
        return merchandisepic;
    }

    public String getMerchandisespec() {
        return merchandisespec;
    }

    public double getMerchandiseprice() {
        return merchandiseprice;
    }

    public int getMerchandisenum() {
        return merchandisenum;
    }

    public double getFreight() {
        return freight;
    }

    public double getTotal() {
        return total;
    }

    public double getCouponmoney() {
        return couponmoney;
    }

    public double getFinalprice() {
        return finalprice;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getBuyermessage() {
        return buyermessage;
    }

    public String getDeliveryname() {
        return deliveryname;
    }

    public String getDeliverytelephone() {
        return deliverytelephone;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getLogsticdate() {
        return logsticdate;
    }

    public String getLogsticinfo() {
        return logsticinfo;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public double getReturnIntegral() {
        return returnIntegral;
    }

    public String getReturnReason() {
        return returnReason;
    }
}
