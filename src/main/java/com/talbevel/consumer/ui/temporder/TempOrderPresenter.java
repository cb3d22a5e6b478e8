/*
 * Sends the order and the balance payment through ApiFactory and reports results back to the view.
 * Each request is added to mCompositeSubscription, so it is managed together with the presenter's
 * other subscriptions.
 */
package com.talbevel.consumer.ui.temporder;

import com.google.gson.Gson;
import com.talbevel.consumer.R;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.entity.TempOrderJson;
import com.talbevel.consumer.util.MD5;
import com.talbevel.consumer.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class TempOrderPresenter extends TempOrderContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    String getTempOrderListJson(List<TempOrderEntity.TempOrderStoreEntity> datas) {
        List<TempOrderJson> list = new ArrayList<>();
        for (TempOrderEntity.TempOrderStoreEntity storeEntity : datas) {
            for (TempOrderEntity.TempOrderMerchandiseEntity merchandiseEntity : storeEntity.getMerchandiselist()) {
                TempOrderJson json = new TempOrderJson();
                json.setIntegral(merchandiseEntity.getIntegral());
                json.setMerchandisenum(merchandiseEntity.getMerchandisenum());
                json.setSpecid(merchandiseEntity.getSpecid());
                json.setMessage(merchandiseEntity.getRemark());
                list.add(json);
            }
        }
        return new Gson().toJson(list);
    }

    @Override
    void submitOrder(String deliveryid, String deductionMoney, String orderMapListStr) {
        // An empty id or "0" is rejected before any request, and the user is asked to choose a
        // receive address.
        if (TextUtil.isEmpty(deliveryid) || "0".equals(deliveryid)) {
            mView.showMsg(mContext.getResources().getString(R.string.please_select_receive_address));
            return;
        }
        // On success the response's data goes to createTempPayOrderSuccess; on error only the
        // exception message is shown.
        mCompositeSubscription.add(ApiFactory.submitOrder(deliveryid, deductionMoney, orderMapListStr)
                .subscribe(tempPayEntityResponse ->
                        mView.createTempPayOrderSuccess(tempPayEntityResponse.getData())
                        , throwable ->
                        mView.showMsg(throwable.getMessage())
                )
        );
    }

    @Override
    void balancePay(String flowId, String password, String outTradeNo) {
        // The password is MD5-encoded before it is passed to the API; errors go to the view's
        // throwable handler, not showMsg.
        mCompositeSubscription.add(ApiFactory.balancePay(flowId, MD5.encode(password), outTradeNo)
                .subscribe(response -> mView.paysuccess(response.getData())
                        , throwable -> mView.throwable(throwable))
        );
    }

}
