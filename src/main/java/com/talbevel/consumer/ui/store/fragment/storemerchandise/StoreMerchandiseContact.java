/*
 * Contract for a store's merchandise list: the view takes a list of MerchandiseSearchVoEntity to
 * display, and the presenter loads one page from query parameters and a page number.
 */
package com.talbevel.consumer.ui.store.fragment.storemerchandise;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

import java.util.List;
import java.util.Map;

public interface StoreMerchandiseContact {

    interface View extends BaseView {

        void upDateMerchandiseList(List<MerchandiseSearchVoEntity> datas);

    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getMerchandiseList(Map<String, String> map, int page);

    }
}
