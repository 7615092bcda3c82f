/*
 * Shows a title-less notice from dialog_time_check with two ways out. The close icon only
 * dismisses. The sure button opens the system date and time settings screen and then dismisses.
 * onCreateView looks up both views and onViewCreated, which runs afterwards, attaches their
 * listeners.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.R;

public class CaveatTimeCheckDialog extends DialogFragment {

    private Button btn_sure;
    private ImageView im_shutdown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_check, container, false);
        im_shutdown = (ImageView) view.findViewById(R.id.im_shutdown);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the dialog window exists so the style and no-title flag apply.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        im_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started through the host activity, not this fragment. The settings screen opens
                // on top and the dialog is closed right after, so returning to the app does not
                // show it again.
                getActivity().startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                dismissAllowingStateLoss();
            }
        });
    }
}
