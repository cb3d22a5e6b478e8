/*
 * Requests the industry tree on each getTree call and passes response.getData() to the view on
 * success, or the error to its throwable handler.
 */
package com.talbevel.consumer.ui.industry;

import com.talbevel.consumer.api.ApiFactory;

public class IndustryPresenter extends IndustryContact.Presenter {
    @Override
    public void onAttached() {
    }

    @Override
    void getTree() {
        mCompositeSubscription.add((ApiFactory.getIndustryTree()

                .subscribe(response -> mView.initTreeData(response.getData()),
                        throwable -> mView.throwable(throwable))));
    }
}
