/*
 * Presenter that runs the network calls for the followed-merchandise screen. Each call's
 * subscription is added to mCompositeSubscription, and results are passed back to mView. A page
 * load hands its records to the view and ends the refresh indicators. A failed page load ends the
 * indicators and reports the error, which makes the screen roll back its page number. A cancel
 * reports success or shows the error message.
 */
package com.talbevel.consumer.ui.attentionmerchandise;

import com.talbevel.consumer.api.ApiFactory;

public class AttentionMerchandisePresenter extends AttentionMerchandiseContact.Presenter {

    @Override
    void getAttentionMerchandiseList(int page) {
        mCompositeSubscription.add(ApiFactory.getMerchandiseAttentionList(page)
                .subscribe(listPageGoodsResponse -> {
                    // Passes the records from this response's data to the view, which decides
                    // whether to replace or append based on its page number.
                    mView.upDateMerchandiseList(listPageGoodsResponse.getData().getRecords());
                    mView.finishRefresh();
                }, throwable -> {
                    // Stops the indicators before reporting the error, so the spinner does not
                    // stay up after a failure.
                    mView.finishRefresh();
                    mView.throwable(throwable);
                }));
    }

    @Override
    void cancelAttentionMerchandise(String merchandiseId) {
        // On failure only a message is shown; the list is not reloaded and the row stays.
        mCompositeSubscription.add(ApiFactory.cancelAttentionMerchandise(merchandiseId)
                .subscribe(objectResponse -> mView.cancelAttrntionSuccess(),
                        throwable -> mView.showMsg(throwable.getMessage())));
    }

    @Override
    public void onAttached() {

    }
}
