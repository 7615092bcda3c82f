/*
 * Inflates dialog_loading with the MyDialogStyle theme and plays the loading drawable through
 * Glide. Builder settings are applied only when create() runs, so changes made after create() do
 * not reach the dialog.
 */
package com.talrodor.liangongbao.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.talrodor.liangongbao.R;

/**
 * A plain spinner dialog, built through its Builder.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so the Builder is the only way to obtain a dialog.
     */
    private LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_loading);
        Glide.with(context).load(R.drawable.loading).into((ImageView) findViewById(R.id.iv));
    }

    public static class Builder {
        private final Context context;
        /**
         * Both options default to true, so a plain new Builder(context).create() shows the tip
         * text and can be dismissed.
         */
        private boolean showMessage = true;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // GONE rather than INVISIBLE, so a hidden tip takes up no space in the layout.
            dialog.findViewById(R.id.tipTextView).setVisibility(showMessage ? View.VISIBLE : View.GONE);
            dialog.setCancelable(cancelable);
            // The same flag also controls whether a touch outside the dialog dismisses it.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
