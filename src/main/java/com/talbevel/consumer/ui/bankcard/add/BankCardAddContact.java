/*
 * Contract for adding a bank card: the presenter submits the form fields, and the view receives
 * the server's success message.
 */
package com.talbevel.consumer.ui.bankcard.add;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface BankCardAddContact {


    abstract class Presenter extends BasePresenter<View> {
        abstract void add(String name,String cardNumber,String bankId,String bankBranch);

    }

    interface View extends BaseView {

        void addCardSuccess(String message);
    }
}
