package com.talbevel.consumer.ui.main.home;

import com.talbevel.consumer.api.ApiFactory;

public class HomePresenter extends HomeContact.Presenter {

    @Override
    public void onAttached() {

    }

    /**
     * The floors go to the view as the server sends them; errors go to view.throwable.
     */
    @Override
    void getHomeIndex() {
        // Added to the composite subscription so it is dropped along with the presenter.
        mCompositeSubscription.add(ApiFactory.getHomeIndex()
                .subscribe(response -> mView.upDateHome(response.getData()),
                        throwable -> mView.throwable(throwable)));
    }
}
