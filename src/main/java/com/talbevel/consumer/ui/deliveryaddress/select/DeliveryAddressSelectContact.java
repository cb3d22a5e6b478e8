/*
 * Contract between the address-selection screen and its presenter. The view receives list updates
 * and a signal that the refresh has ended. The presenter offers loading, set-default and delete,
 * each keyed by an address id.
 */
package com.talbevel.consumer.ui.deliveryaddress.select;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.DeliveryAddressEntity;

import java.util.List;

public interface DeliveryAddressSelectContact {
    interface View extends BaseView {

        void upDateDeliveryAddressList(List<DeliveryAddressEntity> datas);

        void finishRefresh();

    }

    /**
     * The abstract methods have package access, so only classes in this package can call them.
     */
    abstract class Presenter extends BasePresenter<View> {

        abstract void getDeliveryAddressList();


        abstract void setDefault(String id);

        abstract void delete(String id);
    }
}
