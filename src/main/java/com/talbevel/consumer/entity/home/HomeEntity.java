package com.talbevel.consumer.entity.home;

import com.talbevel.adapterhelper.entity.MultiItemEntity;

import java.util.List;

/**
 * One floor of the home page (/getindexdata). floorType is one of the HomeMultipleType codes and
 * is the item type that picks the floor's layout; imgUrl is the floor's header image and list
 * its entries.
 */
public class HomeEntity implements MultiItemEntity {
    private int floorType;
    private String imgUrl;
    private List<HomeFloorEntity> list;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<HomeFloorEntity> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return floorType;
    }

    /**
     * One entry of a floor: a banner picture, a category or a goods tile, linking to a
     * merchandise or a store (a category names neither).
     */
    public static class HomeFloorEntity {
        private String name;
        private String imgUrl;
        private double minPrice;
        private String merchandiseId;
        private String storeId;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public String getMerchandiseId() {
            return merchandiseId;
        }

        public String getStoreId() {
            return storeId;
        }
    }
}
