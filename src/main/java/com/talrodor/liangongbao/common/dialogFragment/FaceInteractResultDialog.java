/*
 * Shows a one-button notice that reuses the dialog_update layout. Its message and what happens
 * after closing come from arguments set by newInstance. The button is relabeled in code and closes
 * the dialog. When "finishActivity" is true, it also ends the host activity with RESULT_OK. The
 * back key can't close the dialog.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * 活体检测结果提示弹框
 */
public class FaceInteractResultDialog extends DialogFragment {
    private TextView content;
    private TextView left;
    /**
     * Defaults to false without arguments; the button then only closes the dialog.
     */
    private boolean finishActivity;
    private String noticeString;

    public FaceInteractResultDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_update, container, false);
        content = (TextView) v.findViewById(R.id.content);
        left = (TextView) v.findViewById(R.id.left);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            noticeString = getArguments().getString("noticeString");
            finishActivity = getArguments().getBoolean("finishActivity");
        }
        this.setCancelable(false);
        // With no arguments, noticeString stays null and setText shows an empty message.
        content.setText(noticeString);
        left.setText("我知道了");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with state loss allowed keeps the tap working even if the host has
                // already saved its state.
                dismissAllowingStateLoss();
                if (finishActivity) {
                    Activity activity = getActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

            }
        });
    }

    /**
     * Example: newInstance(msg, true) makes the button finish the host with RESULT_OK, while
     * newInstance(msg, false) only closes the dialog.
     */
    public static FaceInteractResultDialog newInstance(String noticeString, boolean finishActivity) {

        FaceInteractResultDialog noticeDialogFragment = new FaceInteractResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("noticeString", noticeString);
        bundle.putBoolean("finishActivity", finishActivity);
        noticeDialogFragment.setArguments(bundle);
        return noticeDialogFragment;
    }

}
