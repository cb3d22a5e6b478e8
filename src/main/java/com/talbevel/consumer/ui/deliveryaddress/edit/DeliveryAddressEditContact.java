/*
 * Contract between the delivery address form and its presenter. The presenter reads contacts,
 * saves new or edited addresses and loads region data. It reports back through these View
 * callbacks and through the showMsg and throwable calls it makes on the view.
 */
package com.talbevel.consumer.ui.deliveryaddress.edit;

import android.net.Uri;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.CityEntity;
import com.talbevel.consumer.entity.ProvienceEntity;

import java.util.ArrayList;

public interface DeliveryAddressEditContact {


  interface View extends BaseView{

      void selectContactsSuccess(String name, String phone);

      void initAddress(ArrayList<ProvienceEntity> options1Items, ArrayList<ArrayList<CityEntity>> options2Items, ArrayList<ArrayList<ArrayList<CityEntity.AreaEntity>>> options3Items);

      void editAddressSuccess(String msg);
  }

  /**
   * The methods are package-private, so only classes in this package can call them.
   */
  abstract class Presenter extends BasePresenter<View>{


      abstract void queryContacts(Uri contactUri);


      abstract void addDeliveryAddress(long areaId, String area, String address, String deliveryName, String phone, String postCode);

      abstract void editDeliveryAddress(String deliveryAddressId, long areaId, String area, String address, String deliveryName, String phone, String postCode);

      abstract void getProvienceList();
  }


}
