/*
 * Asks the user to confirm a photo step in a centered, full-width dialog on a transparent window.
 * The close icon only dismisses. The confirm button dismisses and then calls the
 * DialogfragmentClickListener's onClickConfirm. Outside taps are ignored, but since cancelable is
 * never turned off, the back key still closes it.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

/**
 * 是否拍照确认弹框
 */

public class IsTakePhotoDialog extends DialogFragment {
    private ImageView cancle;
    private Button tuichu;
    /**
     * Set through setListener; if it is null, confirming just closes the dialog.
     */
    private DialogfragmentClickListener mListener;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    public IsTakePhotoDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // CENTER gravity, MATCH_PARENT width and zero decor padding let the layout span the
        // screen's width in the middle.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View v = inflater.inflate(R.layout.dialog_istakephoto, container, false);
        cancle = (ImageView) v.findViewById(R.id.cancle);
        tuichu = (Button) v.findViewById(R.id.tuichu);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows closing even after the host has saved its state.
                dismissAllowingStateLoss();
            }
        });

        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });

    }

    public static IsTakePhotoDialog newInstance() {
        IsTakePhotoDialog fragment = new IsTakePhotoDialog();
        Bundle args = new Bundle();
        // An empty arguments Bundle: no options are passed.
        fragment.setArguments(args);
        return fragment;
    }

}
