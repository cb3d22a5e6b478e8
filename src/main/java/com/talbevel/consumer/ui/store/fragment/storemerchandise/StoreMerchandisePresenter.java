/*
 * Loads one page of merchandise through ApiFactory and hands the response's records to the view; a
 * failure reaches the view only as a message.
 */
package com.talbevel.consumer.ui.store.fragment.storemerchandise;

import com.talbevel.consumer.api.ApiFactory;

import java.util.Map;

public class StoreMerchandisePresenter extends StoreMerchandiseContact.Presenter{
    @Override
    public void onAttached() {
    }

    @Override
    void getMerchandiseList(Map<String,String> map,int page) {
        mCompositeSubscription.add(ApiFactory.getMerchandiseList(map,page)
                .subscribe(responseListResponse -> {
                    mView.upDateMerchandiseList(responseListResponse.getData().getRecords());
                }, throwable -> {
                    // Only the error text is passed on, so the view shows it through showMsg and
                    // not through throwable.
                    mView.showMsg(throwable.getMessage());
                }));
    }
}
