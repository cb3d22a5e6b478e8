/*
 * Contract for the balance screen; neither view nor presenter adds anything to its base type.
 */
package com.talbevel.consumer.ui.balance;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface BalanceContact {
    interface View extends BaseView {
    }

    abstract class  Presenter extends  BasePresenter<View>{

    }
}
