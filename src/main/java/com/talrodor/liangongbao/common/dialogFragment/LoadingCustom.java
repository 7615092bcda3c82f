/*
 * A plain Dialog, not a fragment, that shows a Glide-loaded loading image with a caption on a
 * transparent, undimmed window. showProgress sets the caption and the cancel mode and shows the
 * dialog. It then hands a Runnable to Utils with a 300 ms delay; if the dialog is still up, that
 * Runnable dims the screen slightly and makes the caption's LinearLayout parent visible.
 * dismissLoadingDialog passes that Runnable to Utils.dismissShowWait and resets the dim before
 * closing.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Utils;

//loading弹框
public class LoadingCustom extends Dialog {

    private String TAG = LoadingCustom.class.getSimpleName();
    private TextView mMTextView;
    /**
     * Holds the latest delayed Runnable, so both showProgress and dismissLoadingDialog can hand it
     * to Utils.dismissShowWait.
     */
    private Runnable run;

    public LoadingCustom(Context context) {
        super(context, R.style.MyDialogStyle);
        if (context instanceof Activity){
            // The owner activity is needed later: showProgress shows nothing without one, and the
            // delayed step checks that it is not finishing.
            setOwnerActivity((Activity) context);
        }
        init();

    }

    private void init() {
        this.setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0.0f);
        mMTextView = (TextView) findViewById(R.id.tipTextView);
        ImageView iv = (ImageView) findViewById(R.id.iv);

        // Glide uses the owner activity when there is one, so the request follows that activity's
        // lifecycle; otherwise it uses the plain context.
        Glide.with(getOwnerActivity() != null ? getOwnerActivity() : getContext()).load(R.drawable.loading).into(iv);
    }



    public void showProgress(String content,boolean iscanCancel) {
        // A dialog that is already up is closed first, so each call shows it afresh with the new
        // caption and cancel mode.
        if (isShowing()) {
            dismiss();
        }

        // Null or empty content falls back to the default caption.
        if (TextUtils.isEmpty(content)) {
            mMTextView.setText("加载中...");
        } else {
            mMTextView.setText(content);
        }

        this.setCancelable(iscanCancel);
        if (null != getOwnerActivity()) {
            Log.d(TAG, "null != getOwnerActivity()");
            show();
        }
        //300毫秒内不显示
        if (run != null) {
            Utils.dismissShowWait(run);
        }
        run = new Runnable() {

            @Override
            public void run() {
                // Checked again because up to 300 ms may have passed; by then the activity may be
                // finishing or the dialog already dismissed.
                if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()&& isShowing()
                        && mMTextView != null) {

                    getWindow().setDimAmount(0.1f);

                    // The cast requires the caption's parent in dialog_loading to be a
                    // LinearLayout.
                    LinearLayout layout = (LinearLayout) mMTextView
                            .getParent();
                    layout.setVisibility(View.VISIBLE);
                }

            }
        };
        Utils.delayedShowWait(run, 300L);
    }

    public void dismissLoadingDialog() {

        Utils.dismissShowWait(run);
        if (isShowing()) {
            // The dim goes back to 0 so the next showProgress starts undimmed again.
            getWindow().setDimAmount(0.0f);
            dismiss();
        }
    }
}
