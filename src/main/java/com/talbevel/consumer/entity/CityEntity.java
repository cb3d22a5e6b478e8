package com.talbevel.consumer.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A city of the area tree, second column of the area picker; its areas form the third column.
 */
public class CityEntity implements IPickerViewData {
    private String name;
    private List<AreaEntity> areas;

    public List<AreaEntity> getAreas() {
        return areas;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    /**
     * An area (district) of a city. The blank one made for a city without areas has empty text
     * and id 0.
     */
    public class AreaEntity implements IPickerViewData {
        private long areaId;
        private String name;

        public long getAreaId() {
            return areaId;
        }

        @Override
        public String getPickerViewText() {
            return name == null ? "" : name;
        }
    }
}
