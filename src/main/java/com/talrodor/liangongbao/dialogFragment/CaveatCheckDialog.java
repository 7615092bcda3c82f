/*
 * Shows a title-less notice dialog from the dialog_check layout. Its only action, the sure button,
 * closes it. onCreateView stores the button and onViewCreated then wires its click, so the field
 * is set before it is used.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.R;

public class CaveatCheckDialog extends DialogFragment {

    private Button btn_sure;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check, container, false);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog window is built, or the style and the
        // no-title flag would not take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike dismiss, this closes the dialog even after the host has saved its state,
                // at the cost of not recording the dismissal in that state.
                dismissAllowingStateLoss();
            }
        });
    }
}
