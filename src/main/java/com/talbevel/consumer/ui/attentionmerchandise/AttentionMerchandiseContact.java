/*
 * Contract between the followed-merchandise screen and its presenter: the presenter fetches pages
 * and cancels follows, and the view shows list updates, stops refresh indicators and reacts to a
 * successful cancel.
 */
package com.talbevel.consumer.ui.attentionmerchandise;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

import java.util.List;

public interface AttentionMerchandiseContact {
    public interface View extends BaseView{
        void upDateMerchandiseList(List<MerchandiseSearchVoEntity> entities);

        void finishRefresh();//结束刷新

        void cancelAttrntionSuccess();
    }
    public abstract static class Presenter extends BasePresenter<View>{
        /**
         * Package-private, so only presenters in this package can implement it and only this
         * package's screen can call it.
         */
        abstract void getAttentionMerchandiseList(int page);

        abstract void cancelAttentionMerchandise(String merchandiseId);
    }
}
