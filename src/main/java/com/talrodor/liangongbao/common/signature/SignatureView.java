/*
 * Collects finger positions from touch events into a single Path and draws that path with a
 * rounded black stroke. mHasDraw lets callers tell an untouched pad from a signed one.
 */
package com.talrodor.liangongbao.common.signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handwriting pad: finger strokes are drawn in black and kept until clear(). Drawing the view (e.g.
 * into a bitmap) renders the signature.
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds every stroke. Each ACTION_DOWN starts a new subpath with moveTo, so earlier strokes
     * stay visible alongside the new one.
     */
    private final Path mPath = new Path();
    private boolean mHasDraw;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 dp converted to pixels, for example 8 px at density 2.0, so lines look
        // equally thick on every screen.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void clear() {
        mPath.reset();
        mHasDraw = false;
        invalidate();
    }

    /** True once something has been drawn since the last clear(). */
    public boolean isHasDraw() {
        return mHasDraw;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture partway through, which
                // would cut the stroke short.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(event.getX(), event.getY());
                // a tap leaves a dot
                mPath.lineTo(event.getX() + 0.1f, event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the batched points from between move events first, oldest first, so a fast
                // stroke follows the finger instead of jumping in a straight chord.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    mPath.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                mPath.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as ACTION_CANCEL, go unhandled and leave mHasDraw unchanged.
                return false;
        }
        // Every handled event, even a single tap, marks the pad as drawn.
        mHasDraw = true;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
