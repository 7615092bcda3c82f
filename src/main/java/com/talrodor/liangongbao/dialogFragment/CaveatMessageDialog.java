package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;

/**
 * Notice dialog with an opt-out radio button. Both the opt-out flag and the confirm time are
 * stored in LocalModle.
 */
public class CaveatMessageDialog extends DialogFragment {

    private Button btn_sure;
    private RadioButton select_new_rb;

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
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        select_new_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the radio button only ever sets the flag to true; nothing in this
                // dialog clears it again.
                LocalModle.setCaveatDialog(true);
                Log.d("isCaveatDialog:",LocalModle.isCaveatDialog()+"");
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time is stored on every confirm, whether or not the radio button was
                // checked.
                LocalModle.setisCaveatDialogTime(CountTimeGapUtil.getCurrentTime());
                dismissAllowingStateLoss();
            }
        });
    }
}
