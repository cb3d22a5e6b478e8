/*
 * Contract between the address-management screen and its presenter. It has the same methods as the
 * selection contract: list updates and an end-of-refresh signal for the view, and load,
 * set-default and delete by id for the presenter.
 */
package com.talbevel.consumer.ui.deliveryaddress.show;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.DeliveryAddressEntity;

import java.util.List;

public interface DeliveryAddressContact {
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
