/*
 * List item that wraps a list of TypeData for the home screen's mixed list and reports
 * HomeMultipleType.TYPE as its view type.
 */
package com.talbevel.consumer.entity.home;

import com.talbevel.adapterhelper.entity.MultiItemEntity;

import java.util.List;

public class Type implements MultiItemEntity {
    private List<TypeData> datas;
    public Type(List<TypeData>datas){
        this.datas = datas;
    }

    public List<TypeData> getDatas() {
        return datas;
    }

    public void setDatas(List<TypeData> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemType() {
        return HomeMultipleType.TYPE;
    }
}
