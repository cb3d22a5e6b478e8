/*
 * Requests the H5 URL from ApiFactory and passes the response data to the attached view.
 */
package com.talbevel.consumer.ui.main.merchant;

import com.talbevel.consumer.api.ApiFactory;

public class MerchantPresenter extends MerchantContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void getH5Url() {
        // The argument is the fixed string "2"; a failure goes to the view's throwable callback
        // instead of updateUrl.
        mCompositeSubscription.add(ApiFactory.getH5Url("2")
                .subscribe(listResponse -> {
                            mView.updateUrl(listResponse.getData());
                        },
                        throwable -> mView.throwable(throwable)
                ));
    }
}
