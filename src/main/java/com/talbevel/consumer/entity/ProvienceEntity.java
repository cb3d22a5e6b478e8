package com.talbevel.consumer.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of the area tree (/area/getalltree), first column of the area picker.
 */
public class ProvienceEntity implements IPickerViewData {
    private String name;
    private List<CityEntity> cities;

    public List<CityEntity> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
