/*
 * A centered popup that shows one picture loaded from a URL, with a close button and a share
 * button. newInstance stores the URL in the arguments, and onViewCreated reads it back and loads
 * it into share_img with Glide when it is not empty. The share button dismisses the dialog and
 * then calls the optional DialogClickListener with an empty string, leaving the sharing to the
 * caller.
 */
package com.talrodor.liangongbao.study.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogClickListener;

/**
 * 分享弹窗小图
 */

public class SharePicDialog extends DialogFragment {

    private String contentUrl;
    private ImageView share_img, share_close, to_share;

    public SharePicDialog() {
    }

    private DialogClickListener mListener;

    public void setListener(DialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outside taps close it, and setCancelable(true) in onViewCreated also lets back presses
        // close it.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Full width with zero decor padding, centered vertically at the content's own height.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_share_layout, container, false);
        share_img = view.findViewById(R.id.share_img);
        share_close = view.findViewById(R.id.share_close);
        to_share = view.findViewById(R.id.to_share);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }

        setCancelable(true);
        // A null or empty URL skips the load, so share_img keeps whatever image the layout gives
        // it.
        if (!TextUtils.isEmpty(contentUrl)) {
            // Glide ties this request to the activity's lifecycle, so the load stops when the
            // activity is destroyed.
            Glide.with(getActivity()).load(contentUrl).into(share_img);
        }
        share_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        to_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    // The argument is always an empty string, so the callback only tells the
                    // caller that share was tapped.
                    mListener.dialogCilck("");
                }

            }
        });
    }

    public static SharePicDialog newInstance(String contentUrl) {
        SharePicDialog sharePicDialog = new SharePicDialog();
        Bundle args = new Bundle();
        args.putString("contentUrl", contentUrl);
        sharePicDialog.setArguments(args);
        return sharePicDialog;
    }
}
