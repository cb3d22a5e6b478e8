/*
 * Declares the contract for the bank-card list: the presenter loads a page of cards and deletes a
 * card by id, and the view receives the loaded list to display.
 */
package com.talbevel.consumer.ui.bankcard.cardlist;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.BankCardEntity;

import java.util.List;

public interface BankCardListContact {

    abstract class Presenter extends BasePresenter<View> {

        abstract void getBankCardList(int page);
        abstract void deleteBankCard(String  id);
    }


    interface View extends BaseView {
        void upDateBankCardList(List<BankCardEntity> datas);
    }
}
