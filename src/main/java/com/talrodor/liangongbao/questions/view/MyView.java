/*
 * Draws a circular score gauge sized to the smaller side of the view: a full grey track, a blue
 * arc over it of sweepAngle degrees, and three strings centred on it. The setters store a value
 * and invalidate. change moves sweepAngle, animating it over one second when the view is attached
 * and setting it directly otherwise. onDraw reads all of this state on each frame.
 */
package com.talrodor.liangongbao.questions.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score dial: a 300° grey track, a blue arc that sweeps to the angle given to change (score × 3,
 * so 100 fills it), the score with its unit in the middle and the level text below it.
 */
public class MyView extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock, so starting at 120° and sweeping 300° ends at
     * 60°, leaving a 60° gap centred on the bottom.
     */
    private static final float START_ANGLE = 120f;
    private static final float MAX_ANGLE = 300f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Pixels per dp; every size in the constructor and in onDraw is scaled by it.
     */
    private final float density;
    private String needshowType = "";
    private String score = "";
    private String sesameLevel = "";
    private float sweepAngle;

    public MyView(Context context) {
        this(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(12 * density);
        trackPaint.setColor(Color.parseColor("#E6E9EE"));
        // set copies style, cap, width and colour from trackPaint, so the blue colour has to be
        // set after it.
        arcPaint.set(trackPaint);
        arcPaint.setColor(Color.parseColor("#1E5ADC"));
        scorePaint.setColor(Color.parseColor("#1E5ADC"));
        scorePaint.setTextAlign(Paint.Align.CENTER);
        scorePaint.setFakeBoldText(true);
        scorePaint.setTextSize(40 * density);
        smallPaint.setColor(Color.parseColor("#666666"));
        smallPaint.setTextAlign(Paint.Align.CENTER);
        smallPaint.setTextSize(15 * density);
    }

    /** Unit drawn after the score, e.g. "分". */
    public void setNeedshowType(String needshowType) {
        this.needshowType = needshowType == null ? "" : needshowType;
        invalidate();
    }

    /** Size of the score text in px. */
    public void setTextPaintSize(int size) {
        // Unlike the 40 dp default set in the constructor, this value is used as given, not scaled
        // by density.
        scorePaint.setTextSize(size);
        invalidate();
    }

    public void setScore(String score) {
        this.score = score == null ? "" : score;
        invalidate();
    }

    public void setSesameLevel(String sesameLevel) {
        this.sesameLevel = sesameLevel == null ? "" : sesameLevel;
        invalidate();
    }

    /** Sweeps the arc from empty to the given angle (0..300); off screen (share image) at once. */
    public void change(float angle) {
        // Clamped, so -10 draws no arc and 400 fills the track.
        float target = Math.max(0f, Math.min(MAX_ANGLE, angle));
        // A view with no window, such as one drawn straight into a bitmap, gets the final angle at
        // once instead of an animation.
        if (!isAttachedToWindow()) {
            sweepAngle = target;
            invalidate();
            return;
        }
        // Every call starts from 0, so repeated calls replay the sweep from empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            sweepAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 dp is preferred; resolveSize gives way to an exact size or a smaller AT_MOST limit.
        int size = (int) (200 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the arc's path, so the square is inset by half the stroke on each
        // side. Example: a 400×400 px view at density 2 has a 24 px stroke, so d = 376 and left =
        // top = 12.
        float half = trackPaint.getStrokeWidth() / 2;
        float d = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - d) / 2;
        float top = (getHeight() - d) / 2;
        rect.set(left, top, left + d, top + d);
        canvas.drawArc(rect, START_ANGLE, MAX_ANGLE, false, trackPaint);
        if (sweepAngle > 0) canvas.drawArc(rect, START_ANGLE, sweepAngle, false, arcPaint);
        float cx = getWidth() / 2f;
        float cy = rect.centerY();
        float scoreWidth = scorePaint.measureText(score);
        float unitWidth = smallPaint.measureText(needshowType);
        // Both paints centre their text. Shifting the score left by half the unit's width and
        // centring the unit on the score's right edge makes the two touch, with the pair centred
        // on cx.
        canvas.drawText(score, cx - unitWidth / 2, cy, scorePaint);
        canvas.drawText(needshowType, cx + scoreWidth / 2, cy, smallPaint);
        // ascent is negative, so subtracting it puts the level text's baseline one ascent below
        // the score baseline, plus a 12 dp gap.
        canvas.drawText(sesameLevel, cx, cy - smallPaint.ascent() + 12 * density, smallPaint);
    }
}
