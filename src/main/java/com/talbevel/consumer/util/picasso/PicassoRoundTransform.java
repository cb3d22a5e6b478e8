package com.talbevel.consumer.util.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the loaded bitmap.
 */
public class PicassoRoundTransform implements Transformation {

    private final int radius;

    /**
     * @param radius corner radius in pixels of the bitmap
     */
    public PicassoRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return output;
    }

    /**
     * Part of Picasso's cache key, so it names the radius.
     */
    @Override
    public String key() {
        return "round(" + radius + ")";
    }
}
