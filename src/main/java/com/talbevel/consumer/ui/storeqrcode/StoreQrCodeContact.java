/*
 * MVP contract pairing the QR screen's view with its presenter; neither side adds members beyond
 * its base type.
 */
package com.talbevel.consumer.ui.storeqrcode;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface StoreQrCodeContact {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
