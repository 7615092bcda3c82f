/*
 * Rounds the corners of images loaded through Glide. It redraws the whole source bitmap through a
 * shader onto a bitmap of the same size, limited to a rounded rectangle. The corner radius is
 * fixed in pixels at construction and shared by every transform call.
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

public class GlideRoundTransform extends BitmapTransformation {
    private float radius;
    public GlideRoundTransform() {
        this( 4);
    }

    //可以设置圆角大小
    public GlideRoundTransform(int dp) {
        super();
        // Converts dp to pixels with the system display density; for example, 4 dp at density 3.0
        // gives a 12-pixel radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;

    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are not used, so the result always keeps the
        // source's size.
        return roundCrop(pool, toTransform);

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the source size and falls back to a new one when the
        // pool yields none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader supplies source pixels, and only the rounded rectangle is drawn, so the
        // corners outside it get no source pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }
}
