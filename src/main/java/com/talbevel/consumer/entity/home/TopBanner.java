/*
 * List item that wraps a list of banner data for the home screen's mixed list and reports a
 * view-type constant from HomeMultipleType, so the adapter can choose its layout.
 */
package com.talbevel.consumer.entity.home;

import com.talbevel.adapterhelper.entity.MultiItemEntity;

import java.util.List;

public class TopBanner implements MultiItemEntity {
    private List<BannerData> datas;
    public TopBanner(List<BannerData> datas){
        this.datas = datas;
    }

    public List<BannerData> getDatas() {
        return datas;
    }

    public void setDatas(List<BannerData> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemType() {
        return HomeMultipleType.BANNER;
    }
}
