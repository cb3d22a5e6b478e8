/*
 * Store home contract: the view accepts the loaded store info and the confirmed follow state. The
 * presenter loads a store and adds or cancels following it, each by store id.
 */
package com.talbevel.consumer.ui.store.activity;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.StoreInfoEntity;

public interface StoreHomeContact {

    interface View extends BaseView {
        void upDateStoreInfo(StoreInfoEntity storeInfoEntity);

        void onAttentionChanged(boolean isAttention);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getStoreInfo(String storeId);

        abstract void addAttentionStore(String storeId);

        abstract void cancelAttentionStore(String storeId);
    }

}
