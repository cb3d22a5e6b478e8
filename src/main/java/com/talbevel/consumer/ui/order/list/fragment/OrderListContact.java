/*
 * Pairs the order list screen with its presenter: the presenter fetches, deletes, cancels and buys
 * orders by id, and answers through the view's callbacks, which end the spinners, fill the list
 * for a page, reload after a change or open payment.
 */
package com.talbevel.consumer.ui.order.list.fragment;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;

import java.util.List;

public interface OrderListContact {

    interface View extends BaseView {
        // 结束下拉刷新
        void finishRefresh();

        // 刷新订单列表
        void upDateOrderList(List<OrderEntity> datas, int page);

        // 订单有操作
        void orderOption();

        // 购买订单临时实体创建
        void tempPayEntityCreated(TempPayEntity tempPayEntity);


    }

    abstract class Presenter extends BasePresenter<View> {
        // 用户订单列表
        abstract void getOrderList(String orderstatus, int page);
        // 删除订单
        abstract void deleteOrder(String orderid);
        // 取消订单
        abstract void cancelOrder(String orderid);
        //立即购买
        abstract void buyOrder(String orderid);

    }
}
