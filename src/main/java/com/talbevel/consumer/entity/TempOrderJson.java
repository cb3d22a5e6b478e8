/*
 * Holds one order line with setters only and no getters, so its values leave the object only
 * through Gson, which reads the fields directly and uses their names as the JSON keys.
 */
package com.talbevel.consumer.entity;

/**
 * One line of "orderMapListStr" sent to /order/genFormalOrder; Gson writes it as
 * {"specid":"3","merchandisenum":2,"integral":0.0,"message":"..."}.
 */
public class TempOrderJson {
    private String specid;
    /**
     * A whole count of units, so Gson writes it without a decimal point.
     */
    private int merchandisenum;
    /**
     * Left unset it stays 0 and is written as 0.0.
     */
    private double integral;
    private String message;

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public void setMerchandisenum(int merchandisenum) {
        this.merchandisenum = merchandisenum;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
