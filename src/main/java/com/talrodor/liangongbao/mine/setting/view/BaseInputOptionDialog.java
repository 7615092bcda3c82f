/*
 * Asks for one line of input in a dialog that cannot be cancelled, and accepts only text that is 1
 * followed by ten digits or that AppUtils.isId accepts. A TextWatcher recolours and toggles the
 * confirm button on every edit. The confirm click runs the same two checks on the current text
 * before it dismisses the dialog and hands the text to the listener from setListener. newInstance
 * supplies the title and message through the same Bundle keys the two-option dialog uses.
 */
package com.talrodor.liangongbao.mine.setting.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.utils.app.AppUtils;

public class BaseInputOptionDialog extends DialogFragment {
    private String contentString, titleString, confirmString, cancelString;
    private TextView title, confirm, cancle, content;
    private EditText edittxt_result;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the entered text after a valid confirm. While it is null, a valid confirm only
     * dismisses the dialog.
     */
    private DialogfragmentClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_options, container, false);
        title = (TextView) view.findViewById(R.id.title);
        content = (TextView) view.findViewById(R.id.content);
        confirm = (TextView) view.findViewById(R.id.confirm);
        cancle = (TextView) view.findViewById(R.id.cancle);
        edittxt_result = (EditText) view.findViewById(R.id.edittxt_result);
        edittxt_result.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // matches tests the whole text. Eleven digits starting with 1 pass, while ten or
                // twelve digits, or a different first digit, fail unless isId accepts the text. A
                // pass shows confirm in the primary colour; a fail greys it out.
                if (editable.toString().matches("1[0-9]{10}") || AppUtils.isId(editable.toString())) {
                    confirm.setClickable(true);
                    confirm.setTextColor(getResources().getColor(R.color.colorPrimary));

                } else {
                    confirm.setTextColor(getResources().getColor(R.color.main_gray_999999));
                    confirm.setClickable(false);
                }

            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The confirm and cancel strings are read with defaults, but only the title and message
        // are written to views below, so the button labels on screen come from the layout.
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
            titleString = getArguments().getString("titleString");
            confirmString = getArguments().getString("confirmString", "确定");
            cancelString = getArguments().getString("cancelString", "取消");
        }
        // Back presses and outside taps are ignored, so the dialog closes only through cancel or a
        // confirm with valid input.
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
                String editable = edittxt_result.getText().toString();
                // The check runs again at click time on the field's current text. Invalid text
                // shows a toast and leaves the dialog open, and the listener is not called.
                if (!editable.matches("1[0-9]{10}") && !AppUtils.isId(editable)) {
                    ToastUtils.show("请输入正确格式的身份证号或手机号");
                    return;
                }
                dismissAllowingStateLoss();
                if (mListener != null) {
                    // The listener receives the raw field text, which has just passed the format
                    // check.
                    mListener.onClickConfirm(edittxt_result.getText().toString());
                }
            }
        });

    }

    /**
     * Stores the four texts under the keys that onViewCreated reads back.
     */
    public static BaseInputOptionDialog newInstance(String titleString, String content, String confirmString, String cancelString) {
        BaseInputOptionDialog newFragment = new BaseInputOptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("titleString", titleString);
        bundle.putString("contentString", content);
        bundle.putString("confirmString", confirmString);
        bundle.putString("cancelString", cancelString);
        newFragment.setArguments(bundle);
        return newFragment;
    }
}
