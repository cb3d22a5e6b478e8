package com.talbevel.consumer.ui.extendcode;

import android.graphics.Bitmap;

import com.talbevel.consumer.util.DensityUtil;
import com.talbevel.qrcode.encode.QRCode;

/**
 * Makes the promotion code picture: a QR code of the given code, 300dp square.
 */
public class ExtendCodePresenter extends ExtendCodeContact.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    public void createCode(String tagId) {
        int size = DensityUtil.dip2px(300);
        Bitmap bitmap = QRCode.createQRCode(tagId, size, size);
        if (bitmap == null) {
            mView.showMsg("二维码生成失败");
        } else {
            mView.onCreateCodeSuccess(bitmap);
        }
    }
}
