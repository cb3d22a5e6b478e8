/*
 * Runs the address API calls for the selection screen and reports the results to the view. Each
 * subscription is added to mCompositeSubscription from the base presenter. Set-default and delete
 * never edit the list themselves; on success they fetch the whole list again, so the screen shows
 * what the server holds after the change.
 */
package com.talbevel.consumer.ui.deliveryaddress.select;

import com.talbevel.consumer.api.ApiFactory;

public class DeliveryAddressSelectPresenter extends DeliveryAddressSelectContact.Presenter {

    @Override
    public void onAttached() {


    }

    @Override
    void getDeliveryAddressList() {
        mCompositeSubscription.add(
                ApiFactory.getDeliveryAddressList()
                        .subscribe(listResponse -> {
                                    mView.upDateDeliveryAddressList(listResponse.getData());
                                    // finishRefresh runs on both success and failure so a pull
                                    // indicator cannot stay spinning. The fetch from onStart calls
                                    // it as well, even when no pull started it.
                                    mView.finishRefresh();
                                },
                                throwable -> {
                                    mView.throwable(throwable);
                                    mView.finishRefresh();
                                }
                        )
        );
    }


    @Override
    void setDefault(String id) {
        mCompositeSubscription.add(
                ApiFactory.setDefaultDeliveryAddress(id)
                        .subscribe(response -> {
                                    // Reloading through getDeliveryAddressList means the list is
                                    // replaced and the indicator finished in the same way as after
                                    // a pull.
                                    getDeliveryAddressList();
                                },
                                throwable -> {
                                    // A failure only shows the exception message as a toast; the
                                    // list on screen stays as it was.
                                    mView.showMsg(throwable.getMessage());
                                }
                        )
        );
    }

    @Override
    void delete(String id) {
        mCompositeSubscription.add(
                ApiFactory.deleteDeliveryAddress(id)
                        .subscribe(response -> {
                                    getDeliveryAddressList();
                                },
                                throwable -> {
                                    // This error path matches setDefault: it shows a message, and
                                    // the row stays because no reload happens.
                                    mView.showMsg(throwable.getMessage());
                                }
                        )
        );
    }


}
