/*
 * Sends follow and unfollow requests for a store through ApiFactory and adds each subscription to
 * mCompositeSubscription. On success, the view gets the new state and the reply's message; on
 * error, the throwable goes to the view.
 */
package com.talbevel.consumer.ui.merchandise.fragment.info;

import com.talbevel.consumer.api.ApiFactory;

public class MerchandiseInfoPresenter extends MerchandiseInfoContact.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    void addAttentionStore(String storeId) {
        mCompositeSubscription.add(ApiFactory.addAttentionStore(storeId)
                //success
                .subscribe(res -> {
                    // Reports true after following, which checks the box in the fragment.
                    mView.onAttentionStoreChanged(true, res.getMessage());
                }, throwable -> {
                    mView.throwable(throwable);
                }));
    }

    @Override
    void cancelAttentionStore(String storeId) {
        mCompositeSubscription.add(ApiFactory.cancelAttentionStore(storeId)
                //success
                .subscribe(res -> {
                    // Reports false after unfollowing, which unchecks the box and lowers the shown
                    // count.
                    mView.onAttentionStoreChanged(false, res.getMessage());
                }, throwable -> {
                    mView.throwable(throwable);
                }));
    }
}
