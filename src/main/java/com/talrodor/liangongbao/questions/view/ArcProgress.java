/*
 * Draws a 270° arc gauge. onDraw paints the full grey track, then the done colour over the share
 * progress/max, then the rounded percentage as centred text. setMax and setProgress only store the
 * value and invalidate, so the next onDraw picks it up. The done colour comes from the
 * arcFinishedColor attribute.
 */
package com.talrodor.liangongbao.questions.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talrodor.liangongbao.R;

/**
 * Open 270° ring: a grey track with the done part (progress of max) drawn over it from the left
 * end, and the percentage in the middle.
 */
public class ArcProgress extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock, so starting at 135° and sweeping 270° leaves a
     * 90° gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float ARC_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        int doneColor = a.getColor(R.styleable.ArcProgress_arcFinishedColor, Color.parseColor("#1E5ADC"));
        a.recycle();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#E6E9EE"));
        // Copies the style, round cap and stroke width of the track paint, so this line must
        // follow the track setup; only the colour changes afterwards.
        donePaint.set(trackPaint);
        donePaint.setColor(doneColor);
        textPaint.setColor(doneColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 160dp square; resolveSize keeps that unless the parent fixes or caps the
        // size.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // The ring is inset by half the stroke because a stroke straddles its path. With a 10dp
        // stroke at density 2 (20px) in a 320x320 view, d is 300 and rect spans 10..310, so the
        // stroke's outer edge touches 0 and 320.
        float d = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - d) / 2;
        float top = (getHeight() - d) / 2;
        rect.set(left, top, left + d, top + d);
        canvas.drawArc(rect, START_ANGLE, ARC_ANGLE, false, trackPaint);
        // The ratio is clamped to 0..1 and is 0 when max is not positive. Progress 45 of max 60
        // gives 0.75, a 202.5° sweep and "75%"; progress 80 of 60 draws a full arc and "100%".
        float ratio = max > 0 ? Math.min(1f, Math.max(0f, progress / (float) max)) : 0f;
        if (ratio > 0) canvas.drawArc(rect, START_ANGLE, ARC_ANGLE * ratio, false, donePaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centred on the ring's middle.
        canvas.drawText(Math.round(ratio * 100) + "%", getWidth() / 2f,
                rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
