/*
 * Pairs the real-name presenter, which takes a name and an ID-card number, with a view that
 * receives a success message.
 */
package com.talbevel.consumer.ui.realname;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface RealNameAuthenticationContact {

    abstract class Presenter extends BasePresenter<View> {
        abstract void realName(String realName, String idCardNo);
    }

    interface View extends BaseView {
        void realNameSuccess(String msg);
    }
}
