/*
 * Adds nothing to AppCompatTextView; both constructors pass straight through, so it sizes and
 * styles like any text view.
 */
package com.talrodor.liangongbao.common.customView.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Small message badge shown at a tab's corner. */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
