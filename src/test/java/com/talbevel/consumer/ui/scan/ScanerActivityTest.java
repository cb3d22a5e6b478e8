/*
 * Robolectric tests of the QR scanner screen. openFromHome reaches the scanner the way a user
 * would: it reports a camera, taps the home tab's scan control and checks that the camera
 * permission is requested. Each test then passes decoded results straight to handleDecode instead
 * of using the camera. The first test makes a real code by reading the bitmap a store's QR screen
 * draws and decoding it with ZXing, so the scanner is checked against exactly what that screen
 * shows. The second test checks that text of other shapes starts no screen.
 */
package com.talbevel.consumer.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivityTest;
import com.talbevel.consumer.ui.storeqrcode.StoreQrCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanerActivityTest {

    @Before
    public void server() throws Exception {
        Shop.server();
    }

    /** Opens the scanner from the home tab's scan control, on a device with a camera, which it asks for. */
    static ScanerActivity openFromHome() {
        // Set before MainActivity is built, so the home screen and the scanner both see a device
        // that reports a camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.scan).performClick();
        // Runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanerActivity.class.getName(), scan.getComponent().getClassName());
        ScanerActivity scaner = Robolectric.buildActivity(ScanerActivity.class, scan).setup().get();
        // The scanner requests the camera permission as it starts, and only the first requested
        // permission is checked.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scaner).getLastRequestedPermission().requestedPermissions[0]);
        // Drains this intent so that later getNextStartedActivity calls see only what handleDecode
        // starts; otherwise the first test would read this one instead of the store screen.
        shadowOf(scaner).getNextStartedActivity(); // the permission dialog
        return scaner;
    }

    @Test
    public void scanningAStoresQrCodeOpensThatStore() throws Exception {
        ScanerActivity scaner = openFromHome();

        // Store "2" is opened only to reach its QR screen, and the decoded text must lead back to
        // the same id.
        StoreHomeActivity store = StoreHomeActivityTest.open("2", 0);
        store.findViewById(R.id.toQrCode).performClick();
        Intent qr = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        StoreQrCodeActivity code = Robolectric.buildActivity(StoreQrCodeActivity.class, qr).setup().get();
        // The cast assumes the ImageView holds a BitmapDrawable; any other drawable fails with
        // ClassCastException.
        Bitmap image = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // RGBLuminanceSource turns the ARGB pixels into grey levels and HybridBinarizer turns
        // those into black and white; QRCodeReader throws NotFoundException when it finds no code,
        // which fails the test.
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))));

        // Called directly with the decoded result, as a camera decode would deliver it.
        scaner.handleDecode(result);
        Intent home = shadowOf(scaner).getNextStartedActivity();
        assertEquals(StoreHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("storeId"));
    }

    @Test
    public void aCodeOfAnotherShapeOpensNothing() {
        ScanerActivity scaner = openFromHome();
        // Covers a web link without a store, plain words, an empty string, and text with a '?'
        // followed by an encoded part.
        for (String text : new String[]{"https://example.com/goods?id=5", "hello", "",
                "x?eyJ0eXBlIjoiZ29vZHMifQ=="}) {
            // The Result carries no raw bytes and no result points; only the text and the format
            // reach handleDecode.
            scaner.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE));
            // The text is the failure message, so a failing case names itself; null means nothing
            // was started.
            assertNull(text, shadowOf(scaner).getNextStartedActivity());
        }
    }
}
