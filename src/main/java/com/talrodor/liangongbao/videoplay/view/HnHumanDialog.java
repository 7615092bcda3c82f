/*
 * Shows a title-less dialog with two buttons that the back key cannot close, and tells a
 * caller-set listener which button was pressed. Each button first dismisses the dialog, then calls
 * the listener if one is set.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

/**
 * Tells that the answer could not be submitted: confirm leaves the study, cancel stays.
 */
public class HnHumanDialog extends DialogFragment {

    /**
     * May stay null; the buttons then only dismiss.
     */
    private DialogfragmentClickListener listener;

    public static HnHumanDialog newInstance() {
        return new HnHumanDialog();
    }

    public void setListener(DialogfragmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hn_human, container, false);
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Allowing state loss lets the click close the dialog even after the host has saved
            // its state, where plain dismiss would throw.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClickConfirm();
            }
        });
        view.findViewById(R.id.confirmcanal).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClickCancle();
            }
        });
        return view;
    }
}
