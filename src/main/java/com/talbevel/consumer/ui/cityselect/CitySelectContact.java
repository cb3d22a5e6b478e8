/*
 * Declares the city-selection contract: the presenter fetches the city list and the view receives
 * it through upDateCityList.
 */
package com.talbevel.consumer.ui.cityselect;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.CityListEntity;

import java.util.List;

public interface CitySelectContact {

    abstract class Presenter extends BasePresenter<View> {

        abstract void getCityList();
    }


    interface View extends BaseView {
        void upDateCityList(List<CityListEntity> datas);
    }
}
