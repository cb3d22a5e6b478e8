/*
 * Pairs the merchandise detail screen with its presenter: the presenter fetches a detail and adds
 * or cancels the attention mark by merchandise id, then reports back through the two view
 * callbacks.
 */
package com.talbevel.consumer.ui.merchandise.activity;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

public interface MerchandiseContact {
    interface View extends BaseView {
        void  upDateMerchandiseDetail(MerchandiseSearchVoEntity entity);
        void  onAttentionChangeed(boolean isAttention,String message);

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getMerchandiseDetail(String id);
        abstract void addAttentionMerchandise(String id);
        abstract void cancelAttentionMerchandise(String id);

    }
}
