package com.talbevel.consumer.entity;

/**
 * A city of the city picker list.
 */
public class CityListEntity {
    private String cityId;
    private String city;

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }
}
