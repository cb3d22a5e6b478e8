/*
 * Sends feedback text to the API and relays the response message or the error to the view.
 */
package com.talbevel.consumer.ui.feedback;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.TextUtil;

public class FeedBackPresenter extends FeedBackContact.Presenter {
    @Override
    public void onAttached() {
    }

    @Override
    void feedBack(String content) {
        // For input that TextUtil.isEmpty treats as empty, no request is sent and the view gets no
        // callback, so the screen simply stays open.
        if (!TextUtil.isEmpty(content)) {
            mCompositeSubscription.add((ApiFactory.feedBack(content)
                    .subscribe(response -> mView.feedBackSuccess(response.getMessage()),
                            throwable -> mView.throwable(throwable))));
        }
    }
}
