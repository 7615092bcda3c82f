/*
 * Draws a score ring: a full background circle in bgColor, then a progressColor arc that starts at
 * the top and runs clockwise in proportion to progress, read as a percentage. onMeasure keeps the
 * measured size in width and height for onDraw's geometry, and setProgress redraws through
 * postInvalidate.
 */
package com.talrodor.liangongbao.common.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talrodor.liangongbao.common.utils.Dp2pxUtil;

/**
 * 类似圆环的圆弧百分比
 */
public class ScoreProgressView extends View {

    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 is the top.
     */
    private float startAngle = -90;
    /**
     * Sweep for progress 100; progress 25 gives 360 / 100 * 25 = 90 degrees.
     */
    private float sweepAngle = 360;
    private double progress;
    int width;
    int height;
    int arcWidth = Dp2pxUtil.dp2px(12);
    private int progressColor;
    private int bgColor;

    public ScoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(double progress) {
        this.progress = progress;
        postInvalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    /**
     * No redraw is requested here; a new colour shows on the next draw.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawLineBg(canvas);
        drawProgress(canvas);
    }

    /**
     * 绘制线条进度
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(arcWidth);
        paint.setAntiAlias(true);
        paint.setColor(getProgressColor());
        paint.setStyle(Paint.Style.STROKE);
        // The oval is inset by half the stroke width, so the stroke, which is centred on the path,
        // stays inside the view.
        canvas.drawArc(new RectF(arcWidth / 2, arcWidth / 2, width - arcWidth / 2, height - arcWidth / 2), startAngle, (float) (sweepAngle / 100 * progress), false, paint);
        // Round ends: one dot goes at the arc's start at the top, then the canvas is rotated about
        // the centre by the sweep angle so the same dot lands on the arc's end; at zero progress
        // no dots are drawn.
        if (progress != 0) {
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width / 2, arcWidth / 2, arcWidth / 2, paint);
            canvas.save();
            canvas.rotate((float) (sweepAngle / 100 * progress), width / 2, height / 2);
            canvas.drawCircle(width / 2, arcWidth / 2, arcWidth / 2, paint);
            canvas.restore();
        }

    }

    /**
     * 绘制线条背景
     *
     * @param canvas
     */
    private void drawLineBg(final Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(arcWidth);
        paint.setAntiAlias(true);
        paint.setColor(getBgColor());
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width / 2, height / 2, (width - arcWidth) / 2, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
