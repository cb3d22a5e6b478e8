/*
 * Declares the view and presenter pair for the graphic details screen. The view gets a merchandise
 * entity to render, and the presenter adds nothing to its base class.
 */
package com.talbevel.consumer.ui.merchandise.fragment.graphic;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;

public interface MerchandiseGraphicContact {
    interface View extends BaseView{

        void upDateMerchandiseGraphic(MerchandiseSearchVoEntity entity);
    }

    abstract class Presenter extends BasePresenter<View>{


    }
}
