/*
 * Draws a circular progress ring, with a progress string above the centre and the fixed label
 * "当前进度" below it. The constructor reads the colors, text size, stroke width, initial progress and
 * progress text from styled attributes into the four Paint objects and the fields. onDraw draws
 * the full ring, then an arc starting at the top that sweeps progress * 360 / 100 degrees, then
 * the two text lines. onMeasure forces a square, which onDraw depends on because it uses the width
 * for both centre coordinates. setProgress redraws the view, while setProgressText only stores the
 * string, so the new text appears on the next redraw.
 */
package com.talrodor.liangongbao.common.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talrodor.liangongbao.R;

public class ProgressCircleView extends View {
    private int mCircleWidth;
    private Paint mInterCirclePaint = new Paint();
    private Paint mOuterCirclePaint = new Paint();
    private Paint mProgressPaint = new Paint();
    private Paint mTextPaint = new Paint();

    private int mProgress;
    private String mProgressText;

    public ProgressCircleView(Context context) {
        this(context, null);
    }

    public ProgressCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircleView(Context context, AttributeSet attrs, int defstyleAttr) {
        super(context, attrs, defstyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressCircleView);
        int interColor = a.getColor(R.styleable.ProgressCircleView_innerColor, Color.BLACK);
        int outerColor = a.getColor(R.styleable.ProgressCircleView_outerColor1, Color.BLACK);
        mProgress = a.getInteger(R.styleable.ProgressCircleView_progress, 0);
        int textSize = (int) a.getDimension(R.styleable.ProgressCircleView_tvSize, dip2px(context, 14));
        int progressColor = a.getColor(R.styleable.ProgressCircleView_progressTextColor, Color.BLACK);
        // Stroke width, 4dp by default. The ring and arc are inset by half of it so the whole
        // stroke stays inside the view.
        mCircleWidth = (int) a.getDimension(R.styleable.ProgressCircleView_circleWidth, dip2px(context, 4));
        mProgressText = a.getString(R.styleable.ProgressCircleView_progressText);

        mInterCirclePaint.setColor(interColor);
        mInterCirclePaint.setStrokeWidth(mCircleWidth);
        mInterCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mInterCirclePaint.setAntiAlias(true);
        mInterCirclePaint.setStyle(Paint.Style.STROKE);

        mOuterCirclePaint.setColor(outerColor);
        mOuterCirclePaint.setStrokeWidth(mCircleWidth);
        mOuterCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mOuterCirclePaint.setStyle(Paint.Style.STROKE);
        mOuterCirclePaint.setAntiAlias(true);

        mProgressPaint.setColor(progressColor);
        mProgressPaint.setTextSize(textSize);
        mProgressPaint.setAntiAlias(true);

        mTextPaint.setColor(0xff666666);
        mTextPaint.setTextSize(dip2px(context, 13));
        mTextPaint.setAntiAlias(true);
        // The TypedArray is recycled only after every attribute has been read.
        a.recycle();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * Does not call invalidate, so the text updates only when something else redraws the view.
     */
    public void setProgressText(String progressText){
        mProgressText = progressText;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 14dp at density 2.75 gives 38.5 + 0.5, which truncates to 39.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller spec size, so a 300x200 spec measures as 200x200.
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is (width − stroke) / 2 with integer division, so the stroke's outer edge
        // touches the view bounds.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, (getWidth() - mCircleWidth) / 2, mInterCirclePaint);
        // The sweep starts at −90° (12 o'clock) and runs clockwise. Progress 25 gives 90°, ending
        // at 3 o'clock, and dividing by 100f keeps fractions, so progress 33 gives 118.8°.
        canvas.drawArc(new RectF(mCircleWidth / 2, mCircleWidth / 2, getWidth() - mCircleWidth / 2, getHeight() - mCircleWidth / 2), -90, mProgress * 360 / 100f, false, mOuterCirclePaint);

        Rect textRect = new Rect();
        mProgressPaint.getTextBounds(mProgressText, 0, mProgressText.length(), textRect);
        float x = (getWidth() - textRect.width()) / 2;

        Paint.FontMetricsInt progressMetricsInt = mProgressPaint.getFontMetricsInt();
        // Subtracting bottom from half the font box height places the centre of the text's font
        // box at the target y. That target is 10dp above the view centre.
        float progressBaseLine = getHeight() / 2 - dip2px(getContext(), 10) + (progressMetricsInt.bottom - progressMetricsInt.top) / 2 - progressMetricsInt.bottom;
        canvas.drawText(mProgressText, x, progressBaseLine, mProgressPaint);
        //当前进度文字
        Rect rect = new Rect();
        mTextPaint.getTextBounds("当前进度", 0, 4, rect);
        int tvX = (getWidth() - rect.width()) / 2;
        Paint.FontMetricsInt fmi = mTextPaint.getFontMetricsInt();
        int tvY = (fmi.bottom - fmi.top) / 2 - fmi.bottom;
        // The same centring puts the label's font box 23dp below the view centre, and tvX centres
        // it horizontally.
        canvas.drawText("当前进度", tvX, getHeight() / 2 + dip2px(getContext(), 23) + tvY, mTextPaint);
    }
}
