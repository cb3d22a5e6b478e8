/*
 * Fetches the city list when asked and passes the response data to the view, or hands any error to
 * the view's throwable handler. The subscription is added to mCompositeSubscription.
 */
package com.talbevel.consumer.ui.cityselect;

import com.talbevel.consumer.api.ApiFactory;

public class CitySelectPresenter extends CitySelectContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void getCityList() {

        mCompositeSubscription.add(ApiFactory.getCityList().
                subscribe(response -> mView.upDateCityList(response.getData()),
                        throwable->mView.throwable(throwable)));
    }




}
