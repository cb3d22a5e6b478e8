/*
 * Contract for the store-info screen: the view receives a StoreInfoEntity to show, and the
 * presenter for that view takes a store id.
 */
package com.talbevel.consumer.ui.store.fragment.storeinfo;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.StoreInfoEntity;

public interface StoreInfoContact {

    interface View extends BaseView {

        void upDateStoreInfo(StoreInfoEntity storeInfoEntity);

    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getStoreInfo(String storeId);

    }
}
