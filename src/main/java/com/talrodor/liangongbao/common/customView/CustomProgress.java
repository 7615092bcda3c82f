/*
 * Draws a horizontal progress bar made of three parts: a full-width rounded track, a rounded fill,
 * and a percentage label that moves with the end of the fill. The fill width is the measured width
 * times the fraction that setProgress stores. setProgress stores the fraction (progress / 100) and
 * the label value (capped at 100), then requests a redraw, and onDraw reads those fields each time
 * it runs. The color setters update the shared Paint objects, so new colors appear on the next
 * draw. hideTxt only sets a flag that onDraw reads; it does not invalidate the view itself.
 */
package com.talrodor.liangongbao.common.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;

public class CustomProgress extends View {
    private int mInnerColor = Color.parseColor("#D8E5FB");
    private int mOuterColor = Color.parseColor("#BED3FE");
    private int mTextColor = Color.parseColor("#828594");
    private int mTextRectColor = 0xffffcc49;
    private float mProgress = 0;
    private float mProgressText = 0;
    /**
     * Pixel sizes are computed once, when the fields are initialised, from dp values through
     * Dp2pxUtil.
     */
    private int mProgressHeight = Dp2pxUtil.dp2px(8);
    private int mProgressTextViewWidth = Dp2pxUtil.dp2px(18);
    /**
     * Serves as the view height under wrap_content, and also adds height to the label box that
     * sets the text baseline.
     */
    private int mProgressTextViewheight = Dp2pxUtil.dp2px(8);
    private Paint mInnerPaint = new Paint();
    private Paint mOuterPaint;
    private Paint mTextRectPaint;
    private Paint mTextPaint;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInnerPaint.setColor(mInnerColor);
        mInnerPaint.setAntiAlias(true);

        mOuterPaint = new Paint();
        mOuterPaint.setColor(mOuterColor);
        mOuterPaint.setAntiAlias(true);

        mTextRectPaint = new Paint();
        mTextRectPaint.setColor(mTextRectColor);
        mTextRectPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(Dp2pxUtil.dp2px(8));
    }

    public void setInnerColor(int innerColor) {
        this.mInnerColor = innerColor;
        mInnerPaint.setColor(this.mInnerColor);
    }

    public void setOuterColor(int outerColor) {
        this.mOuterColor = outerColor;
        mOuterPaint.setColor(this.mOuterColor);
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        mTextPaint.setColor(mTextColor);
    }

    public void setTextRectColor(int textRectColor) {
        this.mTextRectColor = textRectColor;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specMeasureWith = MeasureSpec.getMode(widthMeasureSpec);
        int specMeasureHeight = MeasureSpec.getMode(heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Under wrap_content (AT_MOST), the width becomes the full screen width rather than the
        // parent's limit, and the height becomes mProgressTextViewheight. EXACTLY and UNSPECIFIED
        // keep the spec size.
        if (specMeasureWith == MeasureSpec.AT_MOST) {
            Log.e("CostomProgress", "AT_MOST_width" + this.getWidth());
            measureWidth = DeviceUtils.getScreenWidthPixels(getContext());
        }
        if (specMeasureHeight == MeasureSpec.AT_MOST) {
            Log.e("CostomProgress", "AT_MOST_height" + this.getHeight());
            measureHeight = mProgressTextViewheight;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画内层长方形
        RectF innerRectF = new RectF(0, 0, getMeasuredWidth(), mProgressHeight);
        // The corner radius is half the bar height, which gives the track fully rounded ends.
        canvas.drawRoundRect(innerRectF, mProgressHeight / 2, mProgressHeight / 2, mInnerPaint);

// 画外层长方形
        RectF outerRectF = new RectF(0, 0, getMeasuredWidth() * mProgress, mProgressHeight);
        canvas.drawRoundRect(outerRectF, mProgressHeight / 2, mProgressHeight / 2, mOuterPaint);

        // 计算进度文本位置
        float rectTextRectLeft = 0;
        // Positions the label box of width W next to the fill end. With a width of 300, W = 54 and
        // a fill of 280 (≥ 246), the box is pinned at 246 on the right edge. With a fill of 120 (>
        // 54), the left is 66, so the box ends at the fill end. With a fill of 30, the left is 30,
        // so the box starts at the fill end.
        if (getMeasuredWidth() * mProgress >= (getMeasuredWidth() - mProgressTextViewWidth)) {
            rectTextRectLeft = getMeasuredWidth() - mProgressTextViewWidth;
        } else if (getMeasuredWidth() * mProgress > mProgressTextViewWidth) {
            rectTextRectLeft = getMeasuredWidth() * mProgress - mProgressTextViewWidth;
        } else {
            rectTextRectLeft = getMeasuredWidth() * mProgress;
        }
        // Only the height of this box is used later, and its half becomes the text baseline. The
        // height is the bar height plus two thirds of mProgressTextViewheight.
        RectF textRectTextF = new RectF(rectTextRectLeft, 0, rectTextRectLeft + mProgressTextViewWidth, mProgressHeight+(mProgressTextViewheight*2/3));

        // 画进度文本
        String text=mProgressText+"%";
        if (mProgressText==0){
            text="0%";
        }else if (mProgressText==100){
            text="100%";
        }
        Rect textRect = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), textRect);
        // Starts the text two thirds of its bounds width left of the box centre. A negative result
        // is clamped to 0 when the text is drawn.
        float textLeft = rectTextRectLeft + mProgressTextViewWidth / 2 - (textRect.width()/3)*2;
        float textTop = textRectTextF.height() / 2;
        if (!hide) {
            canvas.drawText(text, textLeft > 0 ? textLeft : 0, textTop, mTextPaint);
        }
    }

    /**
     * Expects progress as a percentage. The bar uses progress / 100 without a cap, while the label
     * value is capped at 100.
     */
    public void setProgress(float progress) {
        mProgress = progress / 100;
        mProgressText = progress;
        if(mProgressText>=100){
            mProgressText=100;
        }
        invalidate();
    }

    private boolean hide;

    public void hideTxt(boolean hide) {
        this.hide = hide;
    }
}
