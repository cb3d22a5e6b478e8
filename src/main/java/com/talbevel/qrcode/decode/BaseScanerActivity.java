package com.talbevel.qrcode.decode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * A QR code scanner screen. The subclass sets its own layout in onCreate and hands over its views
 * through the getters: the camera preview is shown in getSurfaceView, and only the part of each
 * preview frame under getmCropLayout (placed inside getmContainer, which the preview fills) is
 * decoded. While the screen is in front, preview frames are decoded one at a time on a worker
 * thread until a QR code is found; handleDecode then runs on the main thread and decoding stops,
 * so a code is handled once. Scanning starts again when the screen comes back to the front.
 * The back camera is opened only when the device has one and the CAMERA permission is granted
 * (asked once per screen); without it the screen shows no preview.
 */
public abstract class BaseScanerActivity extends Activity implements SurfaceHolder.Callback {

    private static final int REQUEST_CAMERA = 1;

    private ImageView mQrLineView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private boolean hasSurface;
    private boolean permissionAsked;
    private boolean decoding;
    private int previewWidth;
    private int previewHeight;
    /**
     * The crop area in preview frame coordinates.
     */
    private Rect frameRect;

    /**
     * The view marking the area to decode.
     */
    public abstract View getmCropLayout();

    /**
     * The view the preview fills; the crop area is placed relative to it.
     */
    public abstract View getmContainer();

    public abstract SurfaceView getSurfaceView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
    }

    /**
     * The scan line that initScanerAnimation moves; set it first.
     */
    public void setmQrLineView(ImageView qrLineView) {
        this.mQrLineView = qrLineView;
    }

    /**
     * Moves the scan line from the top of its parent (the crop area) down to the bottom, over and
     * over.
     */
    public void initScanerAnimation() {
        if (mQrLineView == null) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.95f);
        animation.setDuration(2500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        mQrLineView.startAnimation(animation);
    }

    /**
     * Called on the main thread with the decoded QR code; decoding has stopped. Subclasses call
     * this first and then act on result.getText().
     */
    public void handleDecode(Result result) {
        decoding = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) || getSurfaceView() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Asked once; the answer brings the screen back to the front, which runs this again.
            if (!permissionAsked) {
                permissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
            return;
        }
        SurfaceHolder holder = getSurfaceView().getHolder();
        if (hasSurface) {
            startScan(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        stopScan();
        if (!hasSurface && getSurfaceView() != null) {
            getSurfaceView().getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            startScan(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void startScan(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        int cameraId = backCameraId();
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            int rotation = displayRotation(cameraId);
            camera.setDisplayOrientation(rotation);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            frameRect = cropInFrame(rotation);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera is missing, busy or failed: no preview.
            closeCamera();
            return;
        }
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        decoding = true;
        requestFrame();
    }

    private void stopScan() {
        decoding = false;
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Asks for the next preview frame; it is decoded on the worker thread and the outcome comes
     * back here on the main thread.
     */
    private void requestFrame() {
        if (camera == null || !decoding) {
            return;
        }
        final int width = previewWidth;
        final int height = previewHeight;
        final Rect rect = frameRect;
        final Handler worker = decodeHandler;
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera cam) {
                if (worker == null || data == null) {
                    return;
                }
                worker.post(new Runnable() {
                    @Override
                    public void run() {
                        final Result result = decode(data, width, height, rect);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!decoding) {
                                    return;
                                }
                                if (result != null) {
                                    handleDecode(result);
                                } else {
                                    requestFrame();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The QR code in the rect part of a preview frame (NV21: its first width * height bytes are
     * the luminance), or null when there is none.
     */
    private Result decode(byte[] data, int width, int height, Rect rect) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * How far clockwise the preview is turned to stand upright on the screen: 0, 90, 180 or 270.
     */
    private int displayRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The crop view's area as a rectangle of the preview frame. The preview fills the container,
     * so the area is worked out as fractions of the container, turned back by the display
     * rotation. Without a laid-out crop view the whole frame is decoded.
     */
    private Rect cropInFrame(int rotation) {
        Rect whole = new Rect(0, 0, previewWidth, previewHeight);
        View crop = getmCropLayout();
        View container = getmContainer();
        if (crop == null || container == null || container.getWidth() == 0 || container.getHeight() == 0) {
            return whole;
        }
        int[] cropAt = new int[2];
        int[] containerAt = new int[2];
        crop.getLocationInWindow(cropAt);
        container.getLocationInWindow(containerAt);
        float w = container.getWidth();
        float h = container.getHeight();
        float l = (cropAt[0] - containerAt[0]) / w;
        float t = (cropAt[1] - containerAt[1]) / h;
        float r = l + crop.getWidth() / w;
        float b = t + crop.getHeight() / h;
        float[] f;
        switch (rotation) {
            case 90:
                f = new float[]{t, 1 - r, b, 1 - l};
                break;
            case 180:
                f = new float[]{1 - r, 1 - b, 1 - l, 1 - t};
                break;
            case 270:
                f = new float[]{1 - b, l, 1 - t, r};
                break;
            default:
                f = new float[]{l, t, r, b};
                break;
        }
        Rect rect = new Rect((int) (f[0] * previewWidth), (int) (f[1] * previewHeight),
                (int) (f[2] * previewWidth), (int) (f[3] * previewHeight));
        return rect.intersect(whole) && !rect.isEmpty() ? rect : whole;
    }
}
