/*
 * Copies the source bitmap into a pooled bitmap of the same size. It draws a fully rounded
 * rectangle and then paints a square strip over the top, so only the bottom two corners stay
 * rounded.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds only the two bottom corners.
 */
public class GlideBottomRoundTransform extends BitmapTransformation {
    private final float radius;

    public GlideBottomRoundTransform(int dp) {
        // Converts the dp radius to px with the system density. For example, 8 dp at density 3.0
        // gives a 24 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int w = source.getWidth();
        int h = source.getHeight();
        // The result keeps the source's own width and height, so the shader below maps source
        // pixels one to one.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, w, h), radius, radius, paint);
        // the top strip is drawn again square, so only the bottom corners stay round
        canvas.drawRect(new RectF(0f, 0f, w, Math.min(h, radius)), paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Including the radius in the cache key stores each radius's output separately in Glide's
        // cache.
        messageDigest.update(("GlideBottomRoundTransform" + radius).getBytes());
    }
}
