/*
 * Adds no behaviour of its own. Both constructors only pass through to AppCompatTextView, and the
 * two-argument one is the form used when inflating from XML.
 */
package com.talrodor.liangongbao.common.signature;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text (tip and buttons) of the signature screen. */
public class SignatureTextView extends AppCompatTextView {

    public SignatureTextView(Context context) {
        super(context);
    }

    public SignatureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
