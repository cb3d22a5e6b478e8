/*
 * Contract for the search result screen: the presenter loads one page of goods for a text and a
 * sort code, and the view gets the items and a signal to stop loading.
 */
package com.talbevel.consumer.ui.searchresult;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

import java.util.List;

public interface SearchResultContact {

    interface View extends BaseView {

        void upDateMerchandise(List<MerchandiseSearchVoEntity> datas);

        void finishRefresh();
    }

    abstract class Presenter extends BasePresenter<View> {


        abstract void getMerchandiseList(String content, int sort, int page);
    }

}
