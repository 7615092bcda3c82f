/*
 * A bottom sheet with two share buttons and a cancel button that passes the chosen share to
 * MobShareUtiles. It has one of two modes, held in the static field type. The four-string factory
 * sets mode 1, which reads the advertisement and id strings from the arguments. The bitmap factory
 * sets whatever mode it is given, and mode 2 reads a Bitmap instead. A factory must run before the
 * dialog is shown, because onViewCreated and both click handlers read type when they run, not from
 * a copy kept by the instance. Each share button dismisses the dialog first and then makes its
 * share call.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.MobShareUtiles;

/**
 * 分享平台
 */
public class SharePlatformDialog extends DialogFragment {
    private TextView share_wx, share_pyq, share_cancle;
    private String advertiseImg, advertiseId, deptempId, classstuId;
    private Bitmap bitmap;
    /**
     * Static, so every instance sees the value written by the latest newInstance call. 2 selects
     * the bitmap path, and any other value selects the string path.
     */
    private static int type = 1;

    public SharePlatformDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Together with setCancelable(true) in onViewCreated, both outside taps and back presses
        // close the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        // The transparent background and zero decor padding let the layout fill the full screen
        // width. With the attributes below, the sheet sits on the bottom edge at its own content
        // height.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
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
        // In mode 2 only the bitmap is read, so the four string fields stay null.
        if (type == 2) {
            bitmap = getArguments().getParcelable("shareBitmap");
        } else {
            if (getArguments() != null) {
                advertiseImg = getArguments().getString("advertiseImg");
                advertiseId = getArguments().getString("advertiseId");
                deptempId = getArguments().getString("deptempId");
                classstuId = getArguments().getString("classstuId");
            }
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
                dismissAllowingStateLoss();
                if (type == 2) {
                    // share_wx passes 1 and share_pyq passes 2 as the second argument, so one
                    // bitmap method serves both buttons.
                    MobShareUtiles.shareBitmap2WX(bitmap, 1);
                } else {
                    // The four strings go to the share call in the same order newInstance took
                    // them.
                    MobShareUtiles.shareImg2WX(deptempId, classstuId, advertiseImg, advertiseId);
                }

            }
        });
        share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (type == 2) {
                    MobShareUtiles.shareBitmap2WX(bitmap, 2);
                } else {
                    MobShareUtiles.shareImg2pyq(deptempId, classstuId, advertiseImg, advertiseId);
                }
            }
        });
    }

    public static SharePlatformDialog newInstance(String deptempId, String classstuId, String advertiseImg, String advertiseId) {
        // reset the shared static mode left over from a previous bitmap share
        type = 1;
        SharePlatformDialog selectSubjectsDialog = new SharePlatformDialog();
        Bundle args = new Bundle();
        args.putString("advertiseImg", advertiseImg);
        args.putString("advertiseId", advertiseId);
        args.putString("deptempId", deptempId);
        args.putString("classstuId", classstuId);
        selectSubjectsDialog.setArguments(args);
        return selectSubjectsDialog;
    }

    /**
     * Any isType other than 2 uses the string path. For example, isType 3 reaches the else branch,
     * finds no strings in the arguments and passes four nulls.
     */
    public static SharePlatformDialog newInstance(Bitmap bitmap, int isType) {
        type = isType;
        SharePlatformDialog selectSubjectsDialog = new SharePlatformDialog();
        Bundle args = new Bundle();
        args.putParcelable("shareBitmap", bitmap);
        selectSubjectsDialog.setArguments(args);
        return selectSubjectsDialog;
    }
}
