/*
 * Shows a small dialog whose heading text comes from the "type" argument, and passes its two
 * button taps to an optional OnlineTestListener. Callers build it with newInstance so the text
 * travels in the fragment arguments, and call setListener before any tap; with no listener set,
 * both buttons do nothing.
 */
package com.talrodor.liangongbao.questions.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.OnlineTestListener;

public class OnlineTestDialog extends DialogFragment {
    private TextView tv_online_test,tv_go_test,tv_go_chanel;
    private String mType;

    private OnlineTestListener mListener;

    public void setListener(OnlineTestListener mListenr) {
        this.mListener = mListenr;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_online_test, container, false);
        tv_online_test = view.findViewById(R.id.tv_online_test);
        tv_go_test = view.findViewById(R.id.tv_go_test);
        tv_go_chanel = view.findViewById(R.id.tv_go_chanel);
        // Arguments are absent only when the plain constructor is used instead of newInstance, and
        // the heading then keeps the text from the layout.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            tv_online_test.setText(mType);
        }
        // Each tap checks the listener at click time, so a listener set after the view is created
        // still receives taps.
        tv_go_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onGoTest();
                }
            }
        });
        tv_go_chanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onChane();
                }
            }
        });
        return view;
    }

    /**
     * The text is stored under "type", the key onCreateView reads back, and fragment arguments are
     * restored when the system recreates the fragment.
     */
    public static OnlineTestDialog newInstance(String type) {
        OnlineTestDialog onlineTestDialog = new OnlineTestDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        onlineTestDialog.setArguments(bundle);
        return onlineTestDialog;
    }
}
