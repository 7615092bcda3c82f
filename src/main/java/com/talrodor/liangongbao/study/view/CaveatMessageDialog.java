/*
 * Shows an untitled notice dialog whose confirm button can store a seen-marker through LocalModle,
 * then closes and notifies the caller. Views are bound in onCreateView and the click handler is
 * attached in onViewCreated, so both fields are set before any click can read them.
 */
package com.talrodor.liangongbao.study.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

/**
 * Notice dialog with an opt-out radio button. Confirming runs the SureCallbackListener; with the
 * opt-out checked, LocalModle records that this member has seen the notice (for Guangdong
 * managers only for today).
 */
public class CaveatMessageDialog extends DialogFragment {

    private Button btn_sure;
    private RadioButton select_new_rb;
    /**
     * May stay null; the click handler checks for this, so closing works without a listener.
     */
    private SureCallbackListener sureCallbackListener;

    public interface SureCallbackListener {
        void callbackData();
    }

    public void setSureCallbackListener(SureCallbackListener listener) {
        sureCallbackListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message_check, container, false);
        select_new_rb = (RadioButton) view.findViewById(R.id.select_new_rb);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before DialogFragment builds its dialog, or the style is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_new_rb.isChecked()) {
                    if (LocalModle.isGuangdongManager()) {
                        // The stored value joins the member id and today's date with a colon; the
                        // other branch stores the member id alone.
                        LocalModle.setShowVideoTipGD(LocalModle.getMemberId() + ":" + TimeUtils.getNowYMD());
                    } else {
                        LocalModle.setShowVideoTip(LocalModle.getMemberId());
                    }
                }
                // Dismissing with state loss allowed avoids an IllegalStateException if the host
                // has already saved its state; the callback still runs afterwards.
                dismissAllowingStateLoss();
                if (sureCallbackListener != null) {
                    sureCallbackListener.callbackData();
                }
            }
        });
    }
}
