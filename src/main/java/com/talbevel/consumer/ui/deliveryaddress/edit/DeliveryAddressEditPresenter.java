/*
 * Does the form's work away from the view. It looks up a picked contact's name and phone number,
 * checks new or edited addresses and sends them to the API, and loads the region list. After a
 * successful save it posts an AddressEvent with the returned data on EventBus before telling the
 * view. The region list is flattened on a background thread into three picker lists, which then
 * reach the view through a Handler message with what 1.
 */
package com.talbevel.consumer.ui.deliveryaddress.edit;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.app.App;
import com.talbevel.consumer.entity.CityEntity;
import com.talbevel.consumer.entity.ProvienceEntity;
import com.talbevel.consumer.eventbus.AddressEvent;
import com.talbevel.consumer.util.TextUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DeliveryAddressEditPresenter extends DeliveryAddressEditContact.Presenter {


    /**
     * Picker lists filled by handleAddressData. options2Items and options3Items are appended to,
     * one entry per province.
     */
    private ArrayList<ProvienceEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityEntity.AreaEntity>>> options3Items = new ArrayList<>();

    /**
     * Set by the first successful region load and not reset in this class, so it also marks that
     * parsing has begun.
     */
    private Thread thread;

    /**
     * Built with the no-argument constructor, so messages run on the thread that created the
     * presenter. handleAddressData sends what 1 once the lists are complete.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1:

                    mView.initAddress(options1Items, options2Items, options3Items);


                    break;
            }

        }
    };


    @Override
    public void onAttached() {

    }




    @Override
    void queryContacts(Uri contactUri) {

        String[] queryFields = new String[]{
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts._ID
        };

        Cursor c = App.getAppContext().getContentResolver().query(contactUri, queryFields, null, null, null);

        // A null cursor or an empty result leaves the form unchanged.
        if (c == null) {
            return;
        }

        //If Unable to map to contacts
        try {
            if (c.getCount() == 0) {
                return;
            }

            c.moveToFirst();
            // Columns come back in queryFields order: 0 is the display name, 1 is the contact id.
            String name = c.getString(0);
            String contactId = c.getString(1);
            String number = getPhoneFromContactId(contactId);

            // A contact with no usable number (no phone row, or a number under 11 characters) also
            // leaves the form unchanged.
            if (!TextUtil.isEmpty(number)) {

                mView.selectContactsSuccess(name, number);

            }


        } finally {
            c.close();
        }

    }

    @Override
    void addDeliveryAddress(long areaId, String area, String address, String deliveryName, String phone, String postCode) {

        // All five text fields must be non-empty before any request is made; areaId is not checked
        // here.
        if(TextUtil.isEmpty(area)||TextUtil.isEmpty(address)||TextUtil.isEmpty(deliveryName)
                ||TextUtil.isEmpty(phone)||TextUtil.isEmpty(postCode)){

            mView.showMsg("请将信息补充完整");

        }else{
            mCompositeSubscription.add(ApiFactory.addDeliveryAddress(areaId, area, address, deliveryName, phone, postCode)
                    .subscribe(response -> {

                        // The event goes out before editAddressSuccess, which on the form's screen
                        // finishes the activity.
                        EventBus.getDefault().post(new AddressEvent(response.getData()));

                        mView.editAddressSuccess(response.getMessage());

                    }, throwable -> {
                        mView.throwable(throwable);
                    }));

        }





    }

    @Override
    void editDeliveryAddress(String deliveryAddressId, long areaId, String area, String address, String deliveryName, String phone, String postCode) {

        if(TextUtil.isEmpty(area)||TextUtil.isEmpty(address)||TextUtil.isEmpty(deliveryName)
                ||TextUtil.isEmpty(phone)||TextUtil.isEmpty(postCode)){
            mView.showMsg("请将信息补充完整");
        }else{
            // Same checks and flow as add, with the existing address id.
            mCompositeSubscription.add(ApiFactory.editDeliveryAddress(deliveryAddressId, areaId, area, address, deliveryName, phone, postCode)
                    .subscribe(response -> {

                        EventBus.getDefault().post(new AddressEvent(response.getData()));

                        mView.editAddressSuccess(response.getMessage());

                    }, throwable -> {
                        mView.throwable(throwable);
                    }));
        }


    }

    @Override
    void getProvienceList() {

        // A failed load goes to the view and leaves thread null, so a later call can still parse.
        mCompositeSubscription.add(ApiFactory.getProvienceList()
                .subscribe(listResponse -> {


                    // One thread parses the first list that arrives; a later successful load
                    // (asked for again while the first was under way) brings the same list and
                    // is not parsed again.
                    if (thread==null){
                        thread=new Thread(new Runnable() {
                            @Override
                            public void run() {

                                //子线程中解析省市区数据
                                handleAddressData(listResponse.getData());
                            }
                        });
                        thread.start();
                    }


                }, throwable -> {
                    mView.throwable(throwable);
                }));


    }


    private String getPhoneFromContactId(String contactId) {
        // Returns null when there is no cursor, no phone row, or a number under 11 characters;
        // queryContacts treats null as no selection.
        Cursor c = App.getAppContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                        + " = ?", new String[]{contactId}, null);

        if (c == null) {
            return null;
        }

        String number = null;

        //If Unable to map to contacts
        try {
            if (c.getCount() == 0) {
                Toast.makeText(App.getAppContext(), "choose contact again", Toast.LENGTH_LONG).show();
                return null;
            }

            //There are multiple phone numbers, take the first one
            c.moveToFirst();
            int phoneNumberIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            number = c.getString(phoneNumberIndex);


            //replace spaces from contact
            number = number.replace(" ", "");

            // Checked once spaces are removed, so "138 0013 800" (10 digits) is refused.
            if (number.length() < 11) {
                return null;
            }


            return number;
        } finally {
            c.close();

        }
    }


    /**
     * Rebuilds the picker structure. For each province, options2Items gets its city list and
     * options3Items gets a list of area lists, one per city. For example, a province with two
     * cities, the first with three areas and the second with none, adds [c0, c1] and [[a0, a1,
     * a2], [placeholder]].
     */
    private void handleAddressData(ArrayList<ProvienceEntity> datas) {


        // The received province list itself becomes the first column.
        options1Items = datas;

        for (ProvienceEntity provienceEntity : datas) {


            ArrayList<CityEntity> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityEntity.AreaEntity>> provience_areaList = new ArrayList<>();//该省的所有地区列表（第三极）


            for (CityEntity cityEntity : provienceEntity.getCities()) {
                cityList.add(cityEntity);//添加城市
                ArrayList<CityEntity.AreaEntity> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加的地区列表为空，否则无法加载
                if (cityEntity.getAreas() == null || cityEntity.getAreas().size() == 0) {
                    // A city with null or no areas gets one empty AreaEntity, so every city has a
                    // third-level entry for the picker to index.
                    city_AreaList.add(cityEntity.new AreaEntity());
                } else {
                    city_AreaList.addAll(cityEntity.getAreas());
                }
                provience_areaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(provience_areaList);


        }

        // Sent only after every province is processed, so the view receives the lists only once
        // they are complete.
        handler.sendEmptyMessage(1);
    }

}
