/*
 * Draws a square countdown dial made of a white filled disc, a grey full ring, an orange arc for
 * the share of time used, and the remaining time number in the centre. Callers set the maximum
 * with setTimeMax and then pass each remaining value to setTime, which recomputes the arc
 * percentage and requests a redraw. onMeasure forces the view to be square, so onDraw can use the
 * measured width as the circle's diameter.
 */
package com.talrodor.liangongbao.questions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;

public class CircleView extends View {

    private Paint mInterCirclePaint = new Paint(); //环内部画笔
    private Paint mOuterCirclePaint = new Paint(); //环外部画笔

    private Paint mCirclePaint = new Paint(); //圆形画笔
    private Paint mTextPaint =  new Paint(); //字体画笔

    /**
     * Stroke width in px (4dp). Both ring paints use it, and onDraw insets the arc rectangle by
     * half of it so the stroke stays inside the view.
     */
    private float mCircleWidth;

    /**
     * Percentage of the ring to fill, 0..100 when time is between 0 and mTimeMax. It stays at 50
     * until setTime is first called.
     */
    private int mProgress = 50;
    private int mTime = 15;
    private int mTimeMax = 30;


    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //dp转px
        mCircleWidth = dip2px(context, 4);
        mInterCirclePaint.setColor(0xff979797);
        mInterCirclePaint.setStrokeWidth(mCircleWidth);
        mInterCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mInterCirclePaint.setAntiAlias(true);//抗锯齿
        mInterCirclePaint.setStyle(Paint.Style.STROKE);



        mOuterCirclePaint.setColor(0xfffdaa00);
        mOuterCirclePaint.setStrokeWidth(mCircleWidth);
        mOuterCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mOuterCirclePaint.setAntiAlias(true);//抗锯齿
        mOuterCirclePaint.setStyle(Paint.Style.STROKE);


        mCirclePaint.setColor(0xffffffff);
        mCirclePaint.setStyle(Paint.Style.FILL);


        mTextPaint.setColor(0xff333333);
        mTextPaint.setTextSize(dip2px(context, 26));
        mTextPaint.setAntiAlias(true);


    }

    /**
     * 倒计时调用
     *
     */
    public void setTime(int time) {
        mTime = time;
        // mTime is stored before this guard, so with a zero maximum the number changes but no
        // redraw is requested.
        if(mTimeMax == 0) return;
        // Elapsed fraction as a percentage, truncated toward zero. With mTimeMax 30 and time 12:
        // (1 - 12/30) * 100 = 60.
        mProgress = (int) ((1 - time * 1.0f/mTimeMax) * 100);
        LogUtil.e("CircleView",mProgress+"");
        invalidate();
    }
    /**
     * Only stores the maximum. Progress is not recomputed and nothing is redrawn until the next
     * setTime call.
     */
    public void setTimeMax(int timeMax) {
        mTimeMax = timeMax;
    }

    /**
     * dp转为px
     *
     * @param context
     * @param dpValue
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 1.5dp at
        // density 3 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 重新测量view的宽高 在onDraw()方法执行之前执行
     * int widthMeasureSpec, int heightMeasureSpec
     *
     * @param widthMeasureSpec  参数包含当前view的宽度信息和宽度的模式信息
     * @param heightMeasureSpec 参数包含当前view的高度信息和高度的模式信息
     *
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取当前控件的宽度和高度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller of the two spec sizes, so the view is square. onDraw relies
        // on width equalling height for a round ring.
        int anInt = Math.min(widthSize, heightSize);
        setMeasuredDimension(anInt, anInt);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // A radius of (width - stroke) / 2 makes the disc reach the middle of the ring's stroke.
        canvas.drawCircle(getMeasuredWidth()/2F, getMeasuredHeight()/2F, (getMeasuredWidth()-mCircleWidth)/2F, mCirclePaint);

        RectF rectDark = new RectF(mCircleWidth / 2, mCircleWidth / 2, getMeasuredWidth() - mCircleWidth / 2, getMeasuredHeight() - mCircleWidth / 2);//确定外切矩形范围
        canvas.drawArc(rectDark, -90, 360, false, mInterCirclePaint);  //绘制内部圆环进度条背景
        RectF rectRed = new RectF(mCircleWidth / 2, mCircleWidth / 2, getMeasuredWidth() - mCircleWidth / 2, getMeasuredHeight() - mCircleWidth / 2);//确定外切矩形范围
        // The sweep starts at -90 degrees (12 o'clock) and runs clockwise. A progress of 60 gives
        // 60 * 360 / 100 = 216 degrees.
        canvas.drawArc(rectRed, -90, mProgress * 360 / 100f, false, mOuterCirclePaint);  //绘制进度圆环

        //画字
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(String.valueOf(mTime), 0, String.valueOf(mTime).length(), bounds);
        float offsetX = (getMeasuredWidth() - bounds.width())/2;
        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        // Half the line height minus the bottom metric is the baseline shift that puts the glyphs'
        // vertical middle on the view's centre.
        int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        float offsetY = getMeasuredHeight()/2 + dy;
        // The text is centred horizontally by its measured bounds and then nudged 1.5dp to the
        // left.
        canvas.drawText(String.valueOf(mTime), offsetX - dip2px(getContext(),1.5F), offsetY, mTextPaint);
    }

}
