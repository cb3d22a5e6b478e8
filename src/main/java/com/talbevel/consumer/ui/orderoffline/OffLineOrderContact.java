/*
 * Pairs the offline order screen with its presenter, which loads a page of offline orders and
 * answers by ending the spinners and handing over rows with their page.
 */
package com.talbevel.consumer.ui.orderoffline;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.OffLineOrderEntity;

import java.util.List;

public interface OffLineOrderContact {

    interface View extends BaseView {
        // 结束下拉刷新
        void finishRefresh();

        // 刷新订单列表
        void upDateOrderList(List<OffLineOrderEntity> datas, int page);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getOffLineOrderList(int page);
    }
}
