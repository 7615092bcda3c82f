package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of HTML question text (Html.fromHtml) into the TextView that shows it.
 */
public class ImageGetterUtils {

    public static class MyImageGetter implements Html.ImageGetter {
        private final Context context;
        private final TextView textView;
        private final int scale;
        private final int maxWidth;
        private final boolean fillWidth;

        /**
         * @param scale     factor applied to the image's own size
         * @param maxWidth  widest an image may be, in px
         * @param fillWidth true to stretch every image to maxWidth (question titles)
         */
        public MyImageGetter(Context context, TextView textView, int scale, int maxWidth, boolean fillWidth) {
            this.context = context;
            this.textView = textView;
            this.scale = scale;
            this.maxWidth = maxWidth;
            this.fillWidth = fillWidth;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int width = bitmap.getWidth() * scale;
                    if (fillWidth || width > maxWidth) {
                        width = maxWidth;
                    }
                    int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                    drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                    drawable.setBounds(0, 0, width, height);
                    drawable.setLevel(1);
                    // setting the same text again lays it out with the image's new size
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }
}
