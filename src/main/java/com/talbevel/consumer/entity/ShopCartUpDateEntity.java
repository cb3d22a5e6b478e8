package com.talbevel.consumer.entity;

/**
 * One quantity change of the cart's batch update; Gson writes it as
 * {"updateid":12,"updatenum":3}.
 */
public class ShopCartUpDateEntity {
    private int updateid;
    private int updatenum;

    public void setUpdateid(int updateid) {
        this.updateid = updateid;
    }

    public void setUpdatenum(int updatenum) {
        this.updatenum = updatenum;
    }
}
