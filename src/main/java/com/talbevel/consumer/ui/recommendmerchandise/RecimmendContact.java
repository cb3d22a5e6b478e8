/*
 * Links the recommended-products presenter, which loads one page by index, to a view that takes
 * that page's products and ends the refresh or load-more indicator.
 */
package com.talbevel.consumer.ui.recommendmerchandise;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

import java.util.List;

public interface RecimmendContact {

    abstract class Presenter extends BasePresenter<View> {
        abstract void getRecommend(int pageIndex);
    }

    interface View extends BaseView {
        void upDateMerchandise(List<MerchandiseSearchVoEntity> merchandiseVos);
        void finishRefresh();
    }
}
