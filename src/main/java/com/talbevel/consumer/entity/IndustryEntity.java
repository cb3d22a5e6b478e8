package com.talbevel.consumer.entity;

import java.util.List;

/**
 * A node of the industry tree; extra holds the children (top level, second level, leaf cells).
 */
public class IndustryEntity {
    private String descrip;
    private String alias;
    private String imgUrl;
    private List<IndustryEntity> extra;

    public String getDescrip() {
        return descrip;
    }

    public String getAlias() {
        return alias;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<IndustryEntity> getExtra() {
        return extra;
    }
}
