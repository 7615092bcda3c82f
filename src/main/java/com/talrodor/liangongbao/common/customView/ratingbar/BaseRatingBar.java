/*
 * A five-star rating view kept in whole steps through touch. setRating clamps the value to 0..5,
 * and it redraws and notifies the listener only when the value changes. Touch maps the finger's x
 * position to a star count. onDraw builds each star path and fills the first round(rating) stars.
 */
package com.talrodor.liangongbao.common.customView.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars rated in whole steps by tapping or dragging; filled stars are orange, empty
 * ones grey.
 */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private final Paint mFilled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmpty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    /**
     * Always within 0..5 after setRating; it is fractional only if a caller sets it that way.
     */
    private float mRating;
    private OnRatingChangeListener mListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFilled.setColor(Color.parseColor("#F7AA3F"));
        mEmpty.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        // Out-of-range values are clamped; for example, setRating(7) stores 5 and setRating(-1)
        // stores 0.
        float r = Math.max(0, Math.min(NUM_STARS, rating));
        // An unchanged value triggers no redraw or callback, so dragging within one star reports
        // only once.
        if (r == mRating) return;
        mRating = r;
        invalidate();
        // The public setter passes fromUser false; only touch passes true.
        if (mListener != null) mListener.onRatingChange(this, r, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp per star plus padding; for example, 120dp by 24dp before padding.
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        // A view with no content width cannot map touches, so they are left unhandled.
        if (cell <= 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // ceil counts any touch into a star as choosing it. With a 60px cell, x=130 gives
                // 2.17, which becomes 3; touches past either edge are clamped to 0 or 5.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cell), true);
                // Returning true on ACTION_DOWN keeps the move and up events coming to this view.
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        // The star size is the smaller of the cell width and the content height, so stars fit in
        // both directions; the radius is 45 percent of it.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float radius = size * 0.45f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            buildStar(cx, cy, radius);
            // The rating is rounded, so 2.5 fills three stars and 2.4 fills two.
            canvas.drawPath(mStar, i < Math.round(mRating) ? mFilled : mEmpty);
        }
    }

    /**
     * Ten points, 36 degrees apart, starting straight up and switching between the full radius and
     * 40 percent of it. y is subtracted because screen y grows downward.
     */
    private void buildStar(float cx, float cy, float r) {
        mStar.reset();
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 2 + k * Math.PI / 5;
            float rr = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy - (float) (rr * Math.sin(a));
            if (k == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }
}
