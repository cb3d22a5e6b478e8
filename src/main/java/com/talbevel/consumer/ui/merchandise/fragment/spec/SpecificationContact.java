/*
 * Declares the contract between the specification picker dialog and its presenter: the presenter
 * loads a product's specifications, then adds a chosen spec to the cart or creates a temporary
 * order, and answers through the View callbacks.
 */
package com.talbevel.consumer.ui.merchandise.fragment.spec;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.MerchandiseSpectionEntity;
import com.talbevel.consumer.entity.TempOrderEntity;

import java.util.List;

public interface SpecificationContact {
    interface View extends BaseView {

        void upDateSpecifications(List<MerchandiseSpectionEntity> datas);

        void tempOrderCreated(TempOrderEntity tempOrderEntity);

        void addCartSuccess(String message);


    }

    abstract class Presenter extends BasePresenter<SpecificationContact.View> {


        abstract void getSpecification(String merchandiseId);

        abstract void addCart(String merchandiseId, String merchandiseSpecId, String storeId, int merchandiseNum);

        abstract void buy(int merchandiseNum, String merchandiseSpecId);
    }
}
