/*
 * MVP contract for the order screen. The view receives the created payment order and the completed
 * payment. The presenter submits the order, turns the store list into the JSON it sends, and pays
 * from the balance.
 */
package com.talbevel.consumer.ui.temporder;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.PaySuccessEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;

import java.util.List;

public interface TempOrderContact {
    interface View extends BaseView {
        void createTempPayOrderSuccess(TempPayEntity tempPayEntity);
        void paysuccess(PaySuccessEntity paySuccessEntity);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The presenter shows a message instead of calling the API when deliveryid is empty or
         * "0".
         */
        abstract void submitOrder(String deliveryid, String deductionMoney, String orderMapListStr);
        /**
         * Builds the item JSON string that is passed as orderMapListStr to submitOrder.
         */
        abstract String getTempOrderListJson(List<TempOrderEntity.TempOrderStoreEntity> datas);
        abstract void balancePay(String flowId, String password, String outTradeNo);
    }

}
