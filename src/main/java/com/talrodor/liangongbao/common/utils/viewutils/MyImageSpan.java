/*
 * Draws the span's drawable so that its middle lines up with the middle of the text's
 * ascent–descent range, not with the baseline.
 */
package com.talrodor.liangongbao.common.utils.viewutils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An ImageSpan centred vertically on the text line (e.g. a tag icon before a title).
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so (descent+ascent)/2 is the text's middle
        // relative to y. Example: ascent -30, descent 8, drawable bottom 24 gives y - 11 - 12 = y
        // - 23, so the drawable spans y-23 to y+1.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
