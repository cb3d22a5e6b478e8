package com.talbevel.consumer.ui.order.applayaftersale;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

/**
 * Contract for the apply screen: the form's application goes to the server, and its answer comes
 * back through applied or throwable.
 */
public interface ApplayAfterSaleContact {

    interface View extends BaseView {
        void applied(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void applyAfterSale(String orderid, String type, String backMoney, String backScore, String questionDetail);
    }
}
