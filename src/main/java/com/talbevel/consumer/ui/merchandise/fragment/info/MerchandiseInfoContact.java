/*
 * Declares the view and presenter pair for the info screen. The presenter follows or unfollows a
 * store by id, and the view is then told the resulting follow state with a message.
 */
package com.talbevel.consumer.ui.merchandise.fragment.info;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

public interface MerchandiseInfoContact {
    interface View extends BaseView{

        void upDateMerchandiseInfo(MerchandiseSearchVoEntity entity);

        /**
         * isAttention is the follow state after the request succeeded, and message is the text
         * from the server's reply.
         */
        void onAttentionStoreChanged(boolean isAttention, String message);
    }

    abstract class Presenter extends BasePresenter<View>{

        abstract void addAttentionStore(String storeId);

        /**
         * Same as addAttentionStore: the argument carries the store id.
         */
        abstract void cancelAttentionStore(String storeId);
    }
}
