package com.talrodor.liangongbao.videoplay.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talrodor.liangongbao.R;

/**
 * Dialog around a given view that back and outside touches do not close; only the view's own
 * buttons dismiss it.
 */
public class DialogWeightNocancle extends Dialog {

    public DialogWeightNocancle(Context context, View view) {
        super(context, R.style.MyDialogStyle);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
