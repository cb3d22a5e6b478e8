/*
 * Pairs the after-sale screen with its presenter: the presenter loads or deletes an order by id
 * and answers with the order or a server message.
 */
package com.talbevel.consumer.ui.order.aftersale;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.OrderEntity;

public interface AfterSaleContact {
    interface View extends BaseView {
        void upDateOrderDetail(OrderEntity entity);

        void deleted(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getOrderDetai(String orderid);
        abstract void deleteOrder(String orderid);
    }
}
