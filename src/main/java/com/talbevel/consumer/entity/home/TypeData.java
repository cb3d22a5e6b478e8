package com.talbevel.consumer.entity.home;

/**
 * One category entry of the home category grid: a name and an icon.
 */
public class TypeData {
    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
