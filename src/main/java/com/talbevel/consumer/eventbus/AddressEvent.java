/*
 * Event object that carries a list of delivery addresses from where an address is added to whoever
 * receives the event; it holds the list reference it was constructed with.
 */
package com.talbevel.consumer.eventbus;

import com.talbevel.consumer.entity.DeliveryAddressEntity;

import java.util.List;

/**
 * 新增地址时传递数据
 */
public class AddressEvent {
    private List<DeliveryAddressEntity> datas ;
    public AddressEvent(List<DeliveryAddressEntity> deliveryAddressEntities){
        this.datas = deliveryAddressEntities;
    }

    public List<DeliveryAddressEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<DeliveryAddressEntity> datas) {
        this.datas = datas;
    }
}
