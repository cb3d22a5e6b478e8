/*
 * Contract for the bank list: the presenter loads one page of banks, and the view receives that
 * page's rows to show or append.
 */
package com.talbevel.consumer.ui.bankcard.bank;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.BankEntity;

import java.util.List;

public interface BankContact {


    abstract class Presenter extends BasePresenter<View> {
        abstract void getBankList(int page);

    }

    interface View extends BaseView {

        void upDateBanlList(List<BankEntity> datas);
    }
}
