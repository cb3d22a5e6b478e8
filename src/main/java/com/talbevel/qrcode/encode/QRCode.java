package com.talbevel.qrcode.encode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes: black modules on white, UTF-8 text, a one-module quiet zone.
 */
public class QRCode {

    /**
     * A widthPix by heightPix bitmap of the QR code for content, or null when content is empty or
     * too long for a QR code.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Shows the QR code for content in imageView and returns its bitmap (null, and the image left
     * unchanged, when it cannot be made).
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, ImageView imageView) {
        Bitmap bitmap = createQRCode(content, widthPix, heightPix);
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return bitmap;
    }
}
