/*
 * Contract between the balance list screen and its presenter: the presenter fetches one page of a
 * given kind, and the view stops its refresh indicators and shows the rows.
 */
package com.talbevel.consumer.ui.balance.fragment;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.ExpenseEntity;

import java.util.List;

public interface BalanceListContact {


    abstract class Presenter extends BasePresenter<View> {
        abstract void getBalanceList(int income, int page);
    }
    interface View extends BaseView {
        void finishRefresh();
        void upDateBalanceList(List<ExpenseEntity> datas);

    }
}
