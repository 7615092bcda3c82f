/*
 * Builds a row of five star text views in code and colors the first n as on and the rest as off. A
 * tap colors the stars and then passes that star's count, starting from 1, to the listener;
 * calling setStar directly changes colors without notifying anyone.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * Five tappable stars; tapping the n-th star rates n.
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            // Copied into a final local so each click lambda keeps its own count, 1 for the first
            // star through 5 for the last.
            final int count = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            star.setPadding(8, 0, 8, 0);
            star.setOnClickListener(v -> {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            });
            addView(star);
        }
        // Start with every star off.
        setStar(0);
    }

    /**
     * Takes fractional values: star i is on when i < starCount, so 2.5 lights the first three
     * stars; 5 or more lights all, 0 or less none.
     */
    public void setStar(float starCount) {
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i < starCount ? R.color.rating_star_on : R.color.rating_star_off));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
