/*
 * Shows a non-cancelable two-button dialog with the title and message given to newInstance.
 * Confirm closes it and notifies the listener set by setListener; cancel only closes it.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;

public class Base2OptionDialog extends DialogFragment {
    private DialogfragmentClickListener mListener;
    private TextView title;
    private TextView content;
    private TextView confirm;
    private TextView cancle;
    private String contentString;
    private String titleString;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog2_options, container, false);
        title = inflate.findViewById(R.id.title);
        content = inflate.findViewById(R.id.content);
        confirm = inflate.findViewById(R.id.confirm);
        cancle = inflate.findViewById(R.id.cancle);
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
            titleString = getArguments().getString("titleString");
        }
        // With cancelation off, back press and outside taps do nothing, so one of the two buttons
        // has to close the dialog.
        setCancelable(false);
        content.setText(contentString);
        title.setText(titleString);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then calls the listener; the listener is optional, and without one
                // confirm acts the same as cancel.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });

    }

    /**
     * t becomes the title and c the message; both live in the arguments, while the listener is a
     * plain field that the arguments do not carry.
     */
    public static Base2OptionDialog newInstance(String t, String c) {
        Base2OptionDialog dialogFragment = new Base2OptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("titleString", t);
        bundle.putString("contentString", c);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

}
