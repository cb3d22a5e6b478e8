package com.talbevel.consumer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A temporary order made from cart lines or a direct buy, shown on the confirm-order screen
 * before the formal order is created. Travels in an Intent, so it and its parts are
 * Serializable.
 */
public class TempOrderEntity implements Serializable {
    private List<TempOrderStoreEntity> storelist;
    private String deliveryid;
    private String deliveryname;
    private String deliverytelephone;
    private String deliveryaddress;
    private double payAmount;
    /** Sent back unchanged as the order's deduction money. */
    private String maxDeduction;

    public List<TempOrderStoreEntity> getStorelist() {
        return storelist;
    }

    public String getDeliveryid() {
        return deliveryid;
    }

    public void setDeliveryid(String deliveryid) {
        this.deliveryid = deliveryid;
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

    public double getPayAmount() {
        return payAmount;
    }

    public String getMaxDeduction() {
        return maxDeduction;
    }

    /**
     * The goods of one store in the temporary order.
     */
    public static class TempOrderStoreEntity implements Serializable {
        private String storename;
        private List<TempOrderMerchandiseEntity> merchandiselist;

        public String getStorename() {
            return storename;
        }

        public List<TempOrderMerchandiseEntity> getMerchandiselist() {
            return merchandiselist;
        }
    }

    /**
     * One merchandise spec of the temporary order; remark holds the buyer's message typed on the
     * confirm screen.
     */
    public static class TempOrderMerchandiseEntity implements Serializable {
        private String specid;
        private String merchandisename;
        private String merchandisepic;
        private String merchandisespec;
        private double merchandiseprice;
        private int merchandisenum;
        private double freight;
        private double integral;
        private double maxintegral;
        private String remark;

        public String getSpecid() {
            return specid;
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

        public double getIntegral() {
            return integral;
        }

        public double getMaxintegral() {
            return maxintegral;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
