/*
 * A prompt dialog that shows a caller-supplied message and two buttons that forward to an
 * OnlineTestListener. newInstance stores the text under "type", onCreateView puts it into the
 * message view, and the two buttons call onGoTest and onChane respectively on the listener set
 * through setListener. Neither button dismisses the dialog, so closing it is left to the host.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.interfc.OnlineTestListener;

/**
 * 在线考试提示
 */
public class OnlineTestDialog extends DialogFragment {


    private String mType;

    private TextView tv_online_test;
    private TextView tv_go_test;
    private TextView tv_go_chanel;
    private OnlineTestListener mListener;


    public void setListener(OnlineTestListener listener){
        this.mListener= listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_online_test, container, false);

        tv_online_test = (TextView) view.findViewById(R.id.tv_online_test);
        tv_go_test = (TextView) view.findViewById(R.id.tv_go_test);
        tv_go_chanel = (TextView) view.findViewById(R.id.tv_go_chanel);

        if (getArguments() != null) {
            mType = getArguments().getString("type");
            // The "type" argument is shown directly as the message text.
            tv_online_test.setText(mType);
        }

        tv_go_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, both buttons do nothing.
                if (mListener!=null){
                        mListener.onGoTest();
                }

            }
        });

        tv_go_chanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onChane();
                }
            }
        });



        return view;
    }

    public static OnlineTestDialog newInstance(String type) {

        OnlineTestDialog pickUpDialogFragment = new OnlineTestDialog();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        pickUpDialogFragment.setArguments(bundle);
        return pickUpDialogFragment;
    }
}
