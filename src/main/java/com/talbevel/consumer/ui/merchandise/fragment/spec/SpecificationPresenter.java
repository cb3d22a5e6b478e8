/*
 * Runs the specification dialog's requests through ApiFactory, registering each subscription in
 * mCompositeSubscription and reporting results to the view. addCart and buy check the selected
 * spec id first. When it is empty, they stop with a prompt to choose a specification, and no
 * request is made.
 */
package com.talbevel.consumer.ui.merchandise.fragment.spec;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.TextUtil;

public class SpecificationPresenter extends SpecificationContact.Presenter {

    @Override
    public void onAttached() {

    }


    @Override
    void getSpecification(String merchandiseId) {
        mCompositeSubscription.add(ApiFactory.getSpecificationList(merchandiseId)
                .subscribe(responseListResponse -> {

                            mView.upDateSpecifications(responseListResponse.getData());
                        },
                        throwable -> {
                            mView.throwable(throwable);
                        }
                )
        );
    }

    @Override
    void addCart(String merchandiseId, String merchandiseSpecId, String storeId, int merchandiseNum) {
        if (TextUtil.isEmpty(merchandiseSpecId)) {
            mView.showMsg("请选择规格");
            return;
        }

        // On success only the server's message is passed on; the view shows it and closes the
        // dialog.
        mCompositeSubscription.add(ApiFactory.addCart(merchandiseId, merchandiseSpecId, storeId, merchandiseNum)

                .subscribe(response -> {
                            mView.addCartSuccess(response.getMessage());
                        },
                        throwable -> {
                            mView.throwable(throwable);
                        }
                )

        );
    }

    @Override
    void buy(int merchandiseNum, String merchandiseSpecId) {
        if (TextUtil.isEmpty(merchandiseSpecId)) {
            mView.showMsg("请选择规格");
            return;
        }
        mCompositeSubscription.add(ApiFactory.createTempOrder(merchandiseNum, merchandiseSpecId)
                .subscribe(tempOrderEntityResponse -> {
                            mView.tempOrderCreated(tempOrderEntityResponse.getData());
                        },
                        throwable -> {
                            // Failures here go to showMsg with the throwable's message. The other
                            // two requests pass the throwable itself to the view.
                            mView.showMsg(throwable.getMessage());
                        }
                ));
    }


}
