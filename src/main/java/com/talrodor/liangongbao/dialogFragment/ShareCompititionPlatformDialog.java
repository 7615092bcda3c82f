/*
 * A bottom-sheet share picker that uses the same layout as SharePlatformDialog but leaves the
 * sharing itself to the caller. newInstance puts two strings into the arguments, and onViewCreated
 * reads them into fields. Each share button dismisses the dialog and then reports through the
 * optional DialogfragmentClickListener: share_wx through onClickCancle and share_pyq through
 * onClickConfirm. The cancel button only dismisses.
 */
package com.talrodor.liangongbao.dialogFragment;

import com.talrodor.liangongbao.common.dialogFragment.SharePlatformDialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

/**
 * 分享平台
 */
public class ShareCompititionPlatformDialog extends DialogFragment {
    private TextView share_wx, share_pyq, share_cancle;
    private String advertiseImg, advertiseId;

    public ShareCompititionPlatformDialog() {
    }

    /**
     * Optional. With none set, the two share buttons only close the dialog.
     */
    public DialogfragmentClickListener mListener;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With setCancelable(true) in onViewCreated, both outside taps and back presses close it.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // Zero decor padding plus MATCH_PARENT width lets the sheet reach both screen edges along
        // the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_share_platform_layout, container, false);
        share_wx = view.findViewById(R.id.share_wx);
        share_pyq = view.findViewById(R.id.share_pyq);
        share_cancle = view.findViewById(R.id.share_cancle);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);

        // A missing key leaves its field null.
        if (getArguments() != null) {
            advertiseImg = getArguments().getString("advertiseImg");
            advertiseId = getArguments().getString("advertiseId");
        }

        share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss is requested before the callback, so the caller's handler runs as
                // the dialog closes.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickCancle();
                }
            }
        });
        share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller tells the two buttons apart only by which listener method fires.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });
    }

    public static ShareCompititionPlatformDialog newInstance(String advertiseImg, String advertiseId) {
        ShareCompititionPlatformDialog shareCompititionPlatformDialog = new ShareCompititionPlatformDialog();
        Bundle args = new Bundle();
        args.putString("advertiseImg", advertiseImg);
        args.putString("advertiseId", advertiseId);
        shareCompititionPlatformDialog.setArguments(args);
        return shareCompititionPlatformDialog;
    }
}
