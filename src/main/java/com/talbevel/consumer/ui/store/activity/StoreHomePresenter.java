/*
 * Each call issues one ApiFactory request and registers its subscription in the inherited
 * mCompositeSubscription. On success, the presenter passes the view either the store info payload
 * or the new follow state (true after add, false after cancel). On any error, it shows the
 * throwable's message through showMsg.
 */
package com.talbevel.consumer.ui.store.activity;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.response.Response;

public class StoreHomePresenter extends StoreHomeContact.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    void getStoreInfo(String storeId) {
        mCompositeSubscription.add(ApiFactory.getStoreInfo(storeId).
                subscribe(
                        (Response<StoreInfoEntity> response) -> {
                            mView.upDateStoreInfo(response.getData());
                        }, (throwable) -> {
                            mView.showMsg(throwable.getMessage());
                        }
                )
        );
    }

    @Override
    void addAttentionStore(String storeId) {
        mCompositeSubscription.add(ApiFactory.addAttentionStore(storeId).
                subscribe(
                        (response) -> {
                            // The response body is ignored; success alone means the store is now
                            // followed, and the view's checkbox listener then adjusts the shown
                            // count.
                            mView.onAttentionChanged(true);
                        }, (throwable) -> {
                            mView.showMsg(throwable.getMessage());
                        }
                )
        );
    }

    @Override
    void cancelAttentionStore(String storeId) {
        mCompositeSubscription.add(ApiFactory.cancelAttentionStore(storeId).
                subscribe(
                        (response) -> {
                            mView.onAttentionChanged(false);
                        }, (throwable) -> {
                            mView.showMsg(throwable.getMessage());
                        }
                )
        );
    }
}
