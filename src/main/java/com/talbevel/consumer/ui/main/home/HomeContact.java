package com.talbevel.consumer.ui.main.home;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.home.HomeEntity;

import java.util.List;

/**
 * Contract of the home tab: the presenter loads the home floors and hands them to the view.
 */
public interface HomeContact {

    interface View extends BaseView {
        void upDateHome(List<HomeEntity> datas);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getHomeIndex();
    }
}
