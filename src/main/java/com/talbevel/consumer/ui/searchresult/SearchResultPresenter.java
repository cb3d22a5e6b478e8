/*
 * Fetches one page of goods that match the search text under a sort code, and passes the records
 * to the view.
 */
package com.talbevel.consumer.ui.searchresult;

import com.talbevel.consumer.api.ApiFactory;

import java.util.HashMap;
import java.util.Map;

public class SearchResultPresenter extends SearchResultContact.Presenter {

    @Override
    void getMerchandiseList(String content, int sort,int page) {
        Map<String, String> map = new HashMap<>();
        map.put("name", content);
        map.put("sort", String.valueOf(sort));
        // The page number goes to ApiFactory beside the map, not in it. finishRefresh follows both
        // success and failure, so the indicators stop either way; on failure, throwable runs first
        // and takes back a load-more page.
        mCompositeSubscription.add(ApiFactory.getMerchandiseList(map,page)
                .subscribe(responseListResponse -> {
                    mView.upDateMerchandise(responseListResponse.getData().getRecords());
                    mView.finishRefresh();
                },throwable -> {
                    mView.throwable(throwable);
                    mView.finishRefresh();
                }));
    }

    @Override
    public void onAttached() {

    }
}
