/*
 * Draws a corner ribbon: a band clipped across the top-right corner, with its text rotated 45
 * degrees and centred on the band. The band colour and the text can be changed at run time, and
 * each change triggers a redraw.
 */
package com.talrodor.liangongbao.common.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner ribbon: a diagonal band across the top-right corner with its text written along it.
 */
public class MySlantedTextView extends View {
    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText = "";

    public MySlantedTextView(Context context) {
        this(context, null);
    }

    public MySlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBandPaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 11 is scaled by scaledDensity, so the text follows the user's font-size setting as well
        // as screen density.
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    /** Sets the band colour (a colour value, not a resource id). */
    public void setBackground(int color) {
        mBandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers a 48dp square; resolveSize still honours an exact or at-most size from the
        // parent.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        // Sizing the band from the shorter side keeps it square in the corner even when the view
        // is not square.
        float outer = Math.min(w, getHeight());
        // The band starts at the outer length along both edges and ends at 55 percent of it. For a
        // 100px view the corners are (0,0), (45,0), (100,55) and (100,100).
        float inner = outer * 0.55f;
        mPath.reset();
        mPath.moveTo(w - outer, 0);
        mPath.lineTo(w - inner, 0);
        mPath.lineTo(w, inner);
        mPath.lineTo(w, outer);
        mPath.close();
        canvas.drawPath(mPath, mBandPaint);
        canvas.save();
        // Middle of the band's centre line, which runs down-right at 45 degrees.
        float m = (outer + inner) / 2;
        // With outer 100 and inner 55, m is 77.5, which puts the centre at (61.25, 38.75).
        float cx = w - m / 2;
        float cy = m / 2;
        canvas.rotate(45, cx, cy);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on cy
        // instead of sitting them on it.
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        canvas.restore();
    }
}
