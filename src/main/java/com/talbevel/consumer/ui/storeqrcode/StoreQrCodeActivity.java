/*
 * Screen that shows a QR code for one store. initView takes the store id from the launching intent
 * and wraps it in a small JSON payload. It Base64-encodes that payload and renders a share
 * address, with the payload as its query, into the qrCode view.
 */
package com.talbevel.consumer.ui.storeqrcode;

import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.util.DensityUtil;
import com.talbevel.qrcode.encode.QRCode;

import java.util.HashMap;
import java.util.Map;

public class StoreQrCodeActivity extends BaseActivity<StoreQrCodePresenter> implements StoreQrCodeContact.View{

    @BindView(R.id.qrCode)
    ImageView qrCode;

    private String storeId = "1";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView() {
        // Replaces the default "1" with the intent extra; if the extra is absent, storeId becomes
        // null.
        storeId = getIntent().getStringExtra("storeId");
        // Resulting payload: {"type":"dianPuXiangQing","data":{"tempid":storeId}}; the map
        // capacities match the entry counts.
        Map<String, Object> map = new HashMap<>(2);
        Map<String, String> mapSub = new HashMap<>(1);
        mapSub.put("tempid", storeId);
        map.put("type", "dianPuXiangQing");
        map.put("data",mapSub);
        String jsonStr = new Gson().toJson(map);
        String base64Str = Base64.encodeToString(jsonStr.getBytes(), Base64.DEFAULT);

        // Renders a square code of 300dp per side, converted to pixels for the screen density,
        // straight into qrCode.
        QRCode.createQRCode("http://share.shop.example?"+base64Str, DensityUtil.dip2px(300), DensityUtil.dip2px(300), qrCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
