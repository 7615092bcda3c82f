/*
 * A Dialog put together from its Builder's fields when it is first shown. On creation, onCreate
 * takes either the supplied view or layout_dialog, sets the window to a transparent background at
 * 80 percent of screen width, and fills the title, content and buttons. Cancelling is off, so only
 * a button click can act. The button handlers receive the dialog itself and do not close it, so
 * each handler is expected to close it.
 */
package com.talrodor.liangongbao.common.customView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * Titled message dialog with a content text and up to two buttons (left: negative, right:
 * positive). The layout is layout_dialog unless Builder.setDialogView gives another view holding the
 * same ids. A button without a listener stays hidden.
 */
public class SYDialog extends Dialog implements IDialog {
    private final Builder mBuilder;

    private SYDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = mBuilder.mDialogView != null ? mBuilder.mDialogView
                : LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog, null);
        // A supplied view that still sits in another parent (for example, from an earlier dialog)
        // would make setContentView throw, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Example: a 1080px-wide screen gives an 864px dialog.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Answered with a button only.
        setCancelable(false);
        // A null or empty title or content hides its view instead of leaving a blank gap.
        setText(view, R.id.dialog_title, mBuilder.mTitle);
        setText(view, R.id.dialog_content, mBuilder.mContent);
        setButton(view, R.id.btn_ok, mBuilder.mPositiveText, mBuilder.mPositiveListener);
        setButton(view, R.id.btn_cancel, mBuilder.mNegativeText, mBuilder.mNegativeListener);
        View divider = view.findViewById(R.id.view);
        // The divider between the buttons is kept only when both buttons have listeners, since
        // otherwise at most one is visible.
        if (divider != null && (mBuilder.mPositiveListener == null || mBuilder.mNegativeListener == null)) {
            divider.setVisibility(View.GONE);
        }
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView tv = root.findViewById(id);
        // A custom view without this id is skipped rather than failing.
        if (tv == null) return;
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setButton(View root, int id, CharSequence text, IDialog.OnClickListener listener) {
        TextView tv = root.findViewById(id);
        if (tv == null) return;
        if (listener == null) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        // An empty text keeps whatever label the layout already has.
        if (!TextUtils.isEmpty(text)) tv.setText(text);
        // The click only forwards to the listener; the dialog stays open until that listener
        // closes it.
        tv.setOnClickListener(v -> listener.onClick(this));
    }

    /**
     * Collects settings; nothing is read from it until show().
     */
    public static class Builder {
        private final Context mContext;
        private View mDialogView;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private IDialog.OnClickListener mPositiveListener;
        private IDialog.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDialogView(View view) {
            mDialogView = view;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, IDialog.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, IDialog.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog. onCreate runs inside show, so the builder's
         * values at that moment are the ones used.
         */
        public SYDialog show() {
            SYDialog dialog = new SYDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
