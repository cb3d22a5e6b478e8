/*
 * Performs the address API calls for the management screen and reports the results to its view.
 * Each subscription is held in mCompositeSubscription from the base presenter. After a set-default
 * or delete succeeds, the whole list is fetched again rather than changed in place, so the rows
 * match the server after each change.
 */
package com.talbevel.consumer.ui.deliveryaddress.show;

import com.talbevel.consumer.api.ApiFactory;

public class DeliveryAddressPresenter extends DeliveryAddressContact.Presenter {

    @Override
    public void onAttached() {


    }

    @Override
    void getDeliveryAddressList() {
        mCompositeSubscription.add(
                ApiFactory.getDeliveryAddressList()
                        .subscribe(listResponse -> {
                                    mView.upDateDeliveryAddressList(listResponse.getData());
                                    // finishRefresh is called in both the success and error
                                    // branches, so a pull indicator stops whatever the result. The
                                    // first load from initView calls it too.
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
                                    // A reload through getDeliveryAddressList also ends the
                                    // refresh indicator and replaces the adapter contents.
                                    getDeliveryAddressList();
                                },
                                throwable -> {
                                    // A failure only toasts the exception message, and the
                                    // displayed list is left unchanged.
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
                                    // Like setDefault, a failed delete shows only a message and
                                    // does not reload, so the row stays visible.
                                    mView.showMsg(throwable.getMessage());
                                }
                        )
        );
    }


}
