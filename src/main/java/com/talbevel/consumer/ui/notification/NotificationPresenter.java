/*
 * Fetches one notification page through ApiFactory and keeps the subscription in
 * mCompositeSubscription.
 */
package com.talbevel.consumer.ui.notification;

import com.talbevel.consumer.api.ApiFactory;

public class NotificationPresenter extends NotificationContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void getNotifications(int pageIndex) {
        mCompositeSubscription.add(ApiFactory.getNotificationList(pageIndex)
                .subscribe(responseListResponse -> {
                            // finishRefresh runs first on both success and failure, so the
                            // indicators stop either way; on success the records inside the page
                            // data are passed on.
                            mView.finishRefresh();
                            mView.upDateNotifications(responseListResponse.getData().getRecords());
                        },
                        throwable -> {
                            mView.finishRefresh();
                            mView.throwable(throwable);
                        }
                )
        );
    }
}
