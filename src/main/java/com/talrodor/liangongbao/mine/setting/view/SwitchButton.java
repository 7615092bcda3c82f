/*
 * A SwitchCompat with no added behaviour; the constructor taking attributes lets layouts declare
 * it in XML.
 */
package com.talrodor.liangongbao.mine.setting.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the settings rows.
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
