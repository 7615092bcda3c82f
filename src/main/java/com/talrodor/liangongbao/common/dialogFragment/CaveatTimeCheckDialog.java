/*
 * A no-title prompt in MyDialogStyle with two exits: a shutdown icon that just closes it, and a
 * confirm button that sends the user to the system date-and-time settings. Views are found in
 * onCreateView and wired in onViewCreated, which runs right after it.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.talrodor.liangongbao.R;

public class CaveatTimeCheckDialog extends DialogFragment {
    private Button btn_sure;
    private ImageView im_shutdown;
    public CaveatTimeCheckDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.dialog_time_check, container, false);
        im_shutdown = (ImageView)v.findViewById(R.id.im_shutdown);
        btn_sure = (Button)v.findViewById(R.id.btn_sure);
        return v;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before the Dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        im_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows closing even after the host has saved its state.
                dismissAllowingStateLoss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen is started from the hosting activity, and the dialog then
                // closes whether or not the user changes anything there.
                getActivity().startActivity(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));
                dismissAllowingStateLoss();
            }
        });
    }
}
