/*
 * Shows the QR scanner screen on top of BaseScanerActivity. It inflates its own layout and gives
 * the base class the crop area, container, camera surface and scan-line view through the getters.
 * The top bar is pushed down by the status bar height. A decoded code's text after its last '?' is
 * Base64-decoded into a JSON map. A map whose type is "dianPuXiangQing" opens StoreHomeActivity
 * for the tempid in its data, and any other type opens nothing.
 */
package com.talbevel.consumer.ui.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.talbevel.consumer.R;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.util.AppUtils;
import com.talbevel.qrcode.decode.BaseScanerActivity;

import java.util.Map;

public class ScanerActivity extends BaseScanerActivity {

    private RelativeLayout capture_containter;
    private RelativeLayout capture_crop_layout;
    private SurfaceView capture_preview;
    private ImageView capture_scan_line;
    private RelativeLayout mTop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaner);
        // The back view just closes the scanner.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mTop = findViewById(R.id.top);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTop.getLayoutParams();
        int h = AppUtils.getStatusBarHeight(getApplicationContext());
        // The top margin equals the status bar height, so the bar starts just below it.
        params.topMargin = h;
        mTop.setLayoutParams(params);
        capture_containter = findViewById(R.id.capture_containter);
        capture_crop_layout = findViewById(R.id.capture_crop_layout);
        capture_preview = findViewById(R.id.capture_preview);
        capture_scan_line = findViewById(R.id.capture_scan_line);

        // initScanerAnimation takes no view, so the scan line is handed to the base class first.
        setmQrLineView(capture_scan_line);
        initScanerAnimation();
    }

    /**
     * The base class reads these views through the getters; they stay null until onCreate has
     * assigned them.
     */
    @Override
    public View getmCropLayout() {
        return capture_crop_layout;
    }

    @Override
    public View getmContainer() {
        return capture_containter;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return capture_preview;
    }


    @Override
    public void handleDecode(Result result) {
        // The base class handles the decode first, then the text is routed.
        super.handleDecode(result);
        String text = result.getText();
        // the part after the last '?' is Base64-encoded JSON
        String base64Str = text.substring(text.lastIndexOf("?") + 1);
        Map<String, Object> map;
        try {
            // The bytes become a String in the platform's default charset.
            String jsonStr = new String(Base64.decode(base64Str, Base64.DEFAULT));
            map = new Gson().fromJson(jsonStr, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (IllegalArgumentException | JsonParseException e) {
            // Not Base64 JSON: a code of another kind, which opens nothing.
            return;
        }
        // The constant goes first, so a missing type key only skips the branch.
        if (map != null && "dianPuXiangQing".equals(map.get("type")) && map.get("data") instanceof Map) {
            // Gson turns nested JSON objects into maps when the target is Map<String, Object>, so
            // data can be cast to a map and its tempid becomes the storeId extra.
            Map<String, String> mapSub = (Map<String, String>) map.get("data");
            Intent intent = new Intent(this, StoreHomeActivity.class);
            intent.putExtra("storeId", mapSub.get("tempid"));
            startActivity(intent);
        }
    }
}
