/*
 * Defines the contract between the cart screen and its presenter. The presenter loads the cart,
 * settles the selected rows, sends quantity edits and deletes, and pages recommendations. It
 * reports each outcome back through the View callbacks. The presenter methods are package-private,
 * so only classes in this package can call them.
 */
package com.talbevel.consumer.ui.main.shoppingcart;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.TempOrderEntity;

import java.util.List;
import java.util.Set;

public interface ShoppingCartContact {

    interface View extends BaseView {
        void finishRefresh();
        void getCartFinish();
        void upDateCartList(List<ShoppingCartEntity> data);
        void createTempOrderSuccess(TempOrderEntity data);
        void editNumSuccess();
        void deleteSuccess(String shopCartId);
        /**
         * The page is the index the request was made for, which lets the view tell a first page
         * from a later one.
         */
        void addRecommendData(List<MerchandiseSearchVoEntity> data, int page);
    }

    abstract class Presenter extends BasePresenter<ShoppingCartContact.View> {
        abstract void getCartList();
        abstract void settle(Set<String> selectedCartIds);
        abstract void upDateCartNum(String upDatejson);
        abstract void delete(String shopCartId);
        abstract void getRecommend(int pageIndex);
    }
}
