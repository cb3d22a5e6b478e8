package com.talbevel.consumer.entity;

import java.util.List;

/**
 * One store of the shopping cart with the goods put in the cart from that store. The checked
 * flags are client-side selection state only; they are not part of the JSON.
 */
public class ShoppingCartEntity {
    private String storeid;
    private String storename;
    private List<ShoppingCartMerchandiseEntity> merchandiseList;
    private transient boolean checked;

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
    }

    public List<ShoppingCartMerchandiseEntity> getMerchandiseList() {
        return merchandiseList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * One cart line: a merchandise spec and its quantity.
     */
    public static class ShoppingCartMerchandiseEntity {
        /** Numeric text; the cart's quantity update parses it as the line's id. */
        private String shoppingcartid;
        private String merchandiseid;
        private String merchandisename;
        private String merchandisepic;
        private double merchandiseprice;
        private int merchandisenum;
        private transient boolean checked;

        public String getShoppingcartid() {
            return shoppingcartid;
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

        public double getMerchandiseprice() {
            return merchandiseprice;
        }

        public int getMerchandisenum() {
            return merchandisenum;
        }

        public void setMerchandisenum(int merchandisenum) {
            this.merchandisenum = merchandisenum;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
