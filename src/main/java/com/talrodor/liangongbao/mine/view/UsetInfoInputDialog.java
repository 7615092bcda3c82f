/*
 * A dialog fragment that takes one line of text. newInstance stores the length limit and the
 * starting text in the arguments, and onCreateView builds the field, counter and buttons from
 * them. The confirm button hands the trimmed text to the listener given to setListener.
 */
package com.talrodor.liangongbao.mine.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.interfaces.UserInfoDialogListener;

/**
 * Text input for one profile field. lineNum is the most characters allowed; the entered text goes
 * to the listener on confirm.
 */
public class UsetInfoInputDialog extends DialogFragment {
    /**
     * Held only here and not in the arguments, so a recreated dialog has none, and confirm then
     * just dismisses.
     */
    private UserInfoDialogListener mListener;

    public static UsetInfoInputDialog newInstance(int lineNum, String defaultMsg) {
        UsetInfoInputDialog dialog = new UsetInfoInputDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("lineNum", lineNum);
        bundle.putString("defaultMsg", defaultMsg);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(UserInfoDialogListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userinfo_input_dialog, container, false);
        EditText inputEdt = view.findViewById(R.id.input_edt);
        TextView countNow = view.findViewById(R.id.input_count_now);
        TextView countTotal = view.findViewById(R.id.input_count_total);
        // getInt gives 0 when the key is absent, which makes the limit zero and the counter read
        // /0.
        int lineNum = getArguments().getInt("lineNum");
        // With lineNum 20 the total reads /20, next to the live count.
        countTotal.setText("/" + lineNum);
        inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lineNum)});
        // Added before setText below, so the counter already shows the starting text's length.
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countNow.setText(String.valueOf(s.length()));
            }
        });
        // The two-argument getString returns "" for a missing or null value, so the length check
        // below never sees null.
        String defaultMsg = getArguments().getString("defaultMsg", "");
        // A starting text longer than the limit is cut: with lineNum 10 and a 14-character
        // default, the first 10 characters remain.
        inputEdt.setText(defaultMsg.length() > lineNum ? defaultMsg.substring(0, lineNum) : defaultMsg);
        // Puts the cursor after the starting text.
        inputEdt.setSelection(inputEdt.length());
        view.findViewById(R.id.cancle).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Trimmed first, so text made only of spaces counts as empty and shows the toast
            // instead of confirming.
            String msg = inputEdt.getText().toString().trim();
            if (msg.isEmpty()) {
                ToastUtils.show("请输入内容");
                return;
            }
            // The dialog is dismissed before the listener runs, and dismissAllowingStateLoss does
            // so even after state has been saved.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onConfirmListener(msg);
            }
        });
        return view;
    }
}
