/*
 * Runs the after-sale screen's two server calls, loading an order's details and deleting the
 * order, and hands each result or error to the attached view. Each subscription is added to
 * mCompositeSubscription, which holds it together with the presenter's other requests.
 */
package com.talbevel.consumer.ui.order.aftersale;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.eventbus.OrderEvent;
import com.talbevel.consumer.response.Response;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class AfterSalePresenter extends AfterSaleContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void getOrderDetai(String orderid) {
        mCompositeSubscription.add(
                ApiFactory.getOrderDetail(orderid)
                        .subscribe(new Action1<Response<OrderEntity>>() {
                            @Override
                            public void call(Response<OrderEntity> orderEntityResponse) {
                                // Only the response's data goes to the view; the response's own
                                // message is not shown here.
                                mView.upDateOrderDetail(orderEntityResponse.getData());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.throwable(throwable);
                            }
                        }));
    }

    @Override
    void deleteOrder(String orderid) {
        mCompositeSubscription.add(
                ApiFactory.deleteOrder(orderid)
                        .subscribe(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                // The order event is posted before the view closes the screen, so
                                // whatever listens for OrderEvent can reload its orders. On an
                                // error, no event is sent and the screen stays open.
                                EventBus.getDefault().post(new OrderEvent());
                                mView.deleted(response.getMessage());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.throwable(throwable);
                            }
                        }));
    }
}
