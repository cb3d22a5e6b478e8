/*
 * Pairs the order-detail view with its presenter: five package-private presenter operations each
 * take an order id, and the view gets four callbacks for a loaded order, a deletion message,
 * payment data and confirmed receipt.
 */
package com.talbevel.consumer.ui.order.detail;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;

public interface OrderDetailContact {

    interface View extends BaseView {
        void upDateOrderDetail(OrderEntity entity);

        void deleted(String message);

        void tempPayEntityCreate(TempPayEntity tempPayEntity);

        void upReceivedOrder();
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getOrderDetai(String orderid);

        abstract void takedelivery(String orderid, String pwd);

        abstract void deleteOrder(String orderid);

        abstract void cancelOrder(String orderid);

        abstract void buyOrder(String orderid);
    }

}
