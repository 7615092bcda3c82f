/*
 * A no-title notice dialog in MyDialogStyle whose single confirm button closes it.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talrodor.liangongbao.R;

/**
 * 注意点 弹框
 */
public class CaveatCheckDialog extends DialogFragment {
    /**
     * Found in onCreateView and given its listener in onViewCreated, which the framework calls
     * after onCreateView returns.
     */
    private Button btn_sure;
    public CaveatCheckDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.dialog_check, container, false);
        btn_sure = (Button)v.findViewById(R.id.btn_sure);
        return v;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the framework builds the Dialog, so that it takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows dismissal even after the host has saved its state, where plain dismiss
                // would throw.
                dismissAllowingStateLoss();
            }
        });
    }

}
