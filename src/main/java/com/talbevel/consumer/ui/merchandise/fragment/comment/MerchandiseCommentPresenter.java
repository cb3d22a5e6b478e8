/*
 * Turns the fragment's requests into API calls and hands results or errors back to the view,
 * adding each subscription to the base presenter's composite subscription. A comment-list call
 * always ends with finishRefresh, after the data or the error, so the indicators stop either way.
 * The tab call does not call finishRefresh.
 */
package com.talbevel.consumer.ui.merchandise.fragment.comment;

import com.talbevel.consumer.api.ApiFactory;

public class MerchandiseCommentPresenter extends MerchandiseCommentContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void getCommentTabs(String merchandiseId) {
        mCompositeSubscription.add(ApiFactory.getCommentTabs(merchandiseId).subscribe(response ->
                mView.upDateCommentTabs(response.getData()), throwable -> mView.throwable(throwable)));
    }

    @Override
    void getCommentList(String merchandiseId, String rankParam, int page) {
        mCompositeSubscription.add(ApiFactory.getCommentList(merchandiseId, rankParam, page).subscribe(responseListResponse -> {
            mView.upDateCommentList(responseListResponse.getData().getRecords());
            mView.finishRefresh();
        }, throwable -> {
            mView.throwable(throwable);
            mView.finishRefresh();
        }));
    }
}
