package com.talrodor.liangongbao.common.customView.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The star rating bar that the evaluation layouts use. */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
