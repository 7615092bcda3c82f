/*
 * Message dialog whose tip text and mode come from its arguments. With onlyConfirm the left button
 * is hidden and the right one reads "知道了"; otherwise both buttons show and the right one reads
 * "确定". The left button only dismisses. The right one calls the listener and then dismisses. Back
 * presses and outside touches do not close it.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;

/**
 * Sign-in / sign-out prompt. With onlyConfirm the tip has a single "知道了" button; otherwise it
 * asks with "取消" and "确定", and only the right button reaches the listener.
 */
public class SignDialog extends DialogFragment {
    /**
     * Not kept in the arguments, so after the fragment is recreated the right button only
     * dismisses until setOnClick is called again.
     */
    private SignDialogOnClick onClick;

    public interface SignDialogOnClick {
        void onClickForRight();
    }

    public static SignDialog newInstance(String tip, boolean onlyConfirm) {
        SignDialog dialog = new SignDialog();
        Bundle args = new Bundle();
        args.putString("tip", tip);
        args.putBoolean("onlyConfirm", onlyConfirm);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClick(SignDialogOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_sign, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A missing flag reads as false, which gives the two-button form.
        boolean onlyConfirm = args.getBoolean("onlyConfirm");
        ((TextView) view.findViewById(R.id.tv_sign_tip)).setText(args.getString("tip"));
        TextView left = view.findViewById(R.id.tv_sign_left);
        TextView right = view.findViewById(R.id.tv_sign_right);
        left.setVisibility(onlyConfirm ? View.GONE : View.VISIBLE);
        right.setText(onlyConfirm ? "知道了" : "确定");
        left.setOnClickListener(v -> dismissAllowingStateLoss());
        // The listener runs before dismissal, so it sees the dialog while it is still attached.
        right.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClickForRight();
            }
            dismissAllowingStateLoss();
        });
    }
}
