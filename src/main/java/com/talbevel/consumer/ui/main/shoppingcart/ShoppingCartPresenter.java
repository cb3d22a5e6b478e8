/*
 * Sends each cart-screen request through ApiFactory as an Rx observable and subscribes with a
 * success action and an error action. Both actions forward the result to mView. Each Subscription
 * goes into mCompositeSubscription. A cart load calls getCartFinish on both outcomes, which starts
 * the recommendation reload. A failed quantity update and a successful delete each trigger a fresh
 * cart load.
 */
package com.talbevel.consumer.ui.main.shoppingcart;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.response.Response;

import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

public class ShoppingCartPresenter extends ShoppingCartContact.Presenter {
    /**
     * Nothing is requested on attach; the fragment's lazyLoad and onStart start the first cart
     * load.
     */
    @Override
    public void onAttached() {

    }

    @Override
    void getCartList() {
        Subscription subscription = ApiFactory.getCartList().subscribe(new Action1<Response<List<ShoppingCartEntity>>>() {
            @Override
            public void call(Response<List<ShoppingCartEntity>> listResponse) {
                // The spinners stop first, the list is then shown, and getCartFinish last asks for
                // recommendation page 1.
                mView.finishRefresh();
                mView.upDateCartList(listResponse.getData());
                mView.getCartFinish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.finishRefresh();
                mView.throwable(throwable);
                // The failure path also calls getCartFinish, so recommendations still reload when
                // the cart fails.
                mView.getCartFinish();
            }
        });

        mCompositeSubscription.add(subscription);

    }


    @Override
    void settle(Set<String> selectedCartIds) {
        StringBuilder shopcartids = new StringBuilder();
        // Returns before any request and before finishRefresh, so no view callback fires.
        if (selectedCartIds == null || selectedCartIds.size() == 0) {
            return;
        }
        // Ids are joined with a trailing comma in the Set's iteration order. For example,
        // {"5","9"} gives "5,9,".
        for (String id : selectedCartIds) {
            shopcartids.append(id).append(",");
        }
        Subscription subscription =
                ApiFactory.createTempOrder(shopcartids.toString()).subscribe(new Action1<Response<TempOrderEntity>>() {
                    @Override
                    public void call(Response<TempOrderEntity> tempOrderEntityResponse) {
                        mView.finishRefresh();
                        mView.createTempOrderSuccess(tempOrderEntityResponse.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.finishRefresh();
                        mView.throwable(throwable);
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    void upDateCartNum(String updatejson) {

        Subscription subscription = ApiFactory.upDateNum(updatejson).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                mView.editNumSuccess();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // After a failed update the message is shown and the cart is reloaded, so the rows
                // show the server's quantities again.
                mView.showMsg(throwable.getMessage());
                getCartList();
            }
        });

        mCompositeSubscription.add(subscription);
    }

    @Override
    void delete(final String shopCartId) {
        Subscription subscription = ApiFactory.deleteCart(shopCartId).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                // The row is removed first, then the whole cart reloads, which through
                // getCartFinish also resets the recommendations to page 1.
                mView.deleteSuccess(shopCartId);
                getCartList();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure only the message is shown; the row stays.
                mView.showMsg(throwable.getMessage());
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    void getRecommend(int pageIndex) {
        Subscription subscription = ApiFactory.getRecommend(pageIndex).subscribe(
                response -> {
                    mView.finishRefresh();
                    // The captured pageIndex goes back to the view, which moves its page to this
                    // value only on success.
                    mView.addRecommendData(response.getData().getRecords(), pageIndex);
                },
                throwable -> {
                    mView.finishRefresh();
                    // A failure leaves the view's page unchanged, so the next load-more asks for
                    // the same page.
                    mView.showMsg(throwable.getMessage());
                });
        mCompositeSubscription.add(subscription);
    }


}
