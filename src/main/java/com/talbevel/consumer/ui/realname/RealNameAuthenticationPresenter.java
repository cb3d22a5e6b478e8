/*
 * Checks the name and ID-card number and, when both are present, submits them through ApiFactory.
 */
package com.talbevel.consumer.ui.realname;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.TextUtil;

public class RealNameAuthenticationPresenter extends RealNameAuthenticationContact.Presenter {


    @Override
    public void onAttached() {

    }

    @Override
    void realName(String realName, String idCardNo) {

        // The name is checked first, so when both are empty only the name prompt appears and no
        // request is sent.
        if (TextUtil.isEmpty(realName)) {
            mView.showMsg("请输入姓名");
        } else if (TextUtil.isEmpty(idCardNo)) {
            mView.showMsg("请输入身份证号");
        } else {
            mCompositeSubscription.add(ApiFactory.realName(realName, idCardNo).subscribe(
                    stringResponse -> mView.realNameSuccess(stringResponse.getMessage()),
                    throwable -> mView.throwable(throwable)));
        }

    }
}
