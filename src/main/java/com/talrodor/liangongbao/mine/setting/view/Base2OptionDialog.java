/*
 * Shows a dialog that cannot be cancelled, with a title, a message and two buttons, all taken from
 * the arguments Bundle that newInstance builds. onCreateView inflates the layout and caches its
 * views first, because onViewCreated then reads the arguments, fills those views and wires the
 * buttons. Cancel only dismisses. Confirm dismisses and then notifies the listener passed to
 * setListener, if one was set.
 */
package com.talrodor.liangongbao.mine.setting.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

public class Base2OptionDialog extends DialogFragment {
    private String contentString, titleString, confirmString, cancelString;
    private TextView title, confirm, cancle, content;
    private EditText edittxt_result;
    /**
     * Optional receiver of the confirm click. While it is null, confirm only closes the dialog.
     */
    private DialogfragmentClickListener mListener;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog2_options, container, false);
        title = (TextView) view.findViewById(R.id.title);
        content = (TextView) view.findViewById(R.id.content);
        confirm = (TextView) view.findViewById(R.id.confirm);
        cancle = (TextView) view.findViewById(R.id.cancle);


        edittxt_result = (EditText) view.findViewById(R.id.edittxt_result);


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, all four strings stay null and every label is set to null. With
        // arguments, a confirm or cancel value that is missing, or stored as null, falls back to
        // 确定 or 取消.
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
            titleString = getArguments().getString("titleString");
            confirmString = getArguments().getString("confirmString", "确定");
            cancelString = getArguments().getString("cancelString", "取消");
        }
        // Back presses and outside taps do not close the dialog, so it ends only through one of
        // the two buttons.
        setCancelable(false);
        content.setText(contentString);
        title.setText(titleString);
        cancle.setText(cancelString);
        confirm.setText(confirmString);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the dismiss go through even if the host has already
                // saved its state. The listener is called after the dismiss request.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });

    }

    /**
     * Stores the four texts under the keys that onViewCreated reads. Passing null for a button
     * label therefore gives the default label on screen.
     */
    public static Base2OptionDialog newInstance(String titleString, String content, String confirmString, String cancelString) {

        Base2OptionDialog newFragment = new Base2OptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("titleString", titleString);
        bundle.putString("contentString", content);
        bundle.putString("confirmString", confirmString);
        bundle.putString("cancelString", cancelString);
        newFragment.setArguments(bundle);
        return newFragment;
    }
}
