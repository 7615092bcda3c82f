/*
 * Shows a bottom-docked, full-width sheet where the user types a card password and then either
 * binds or backs out. The integer "type" argument, set through newInstance, picks the hint, the
 * cancel label and the toast shown on empty input. Both buttons report to the BindCardListener
 * given by setListener. The dialog never closes itself, so the listener or caller must dismiss it.
 * The soft keyboard is opened when the dialog first appears.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.BindCardListener;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;

/**
 * 学习卡绑定
 */
public class BindStudyCardDialog extends DialogFragment {

    private AppCompatEditText mEditText;
    private TextView mBind;
    private TextView mCancle;
    private BindCardListener mListener;

    /**
     * Set this before the user taps a button; with no listener, both buttons do nothing.
     */
    public void setListener(BindCardListener listener) {
        mListener = listener;
    }

    /**
     * Stays 0 when no arguments were set. Values other than 0 or 1 keep the layout's own hint and
     * label, and show no toast on empty input.
     */
    private int mType;//0 学习卡 1模拟考试卡

    public BindStudyCardDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Together these block outside taps and the back key, so the two buttons are the user's
        // way out.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // BOTTOM gravity, MATCH_PARENT width and a transparent, unpadded background make the
        // window sit along the screen's bottom edge across its full width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View v = inflater.inflate(R.layout.dialog_bind_study_card, container, false);
        mEditText = (AppCompatEditText) v.findViewById(R.id.edt);
        mBind = (TextView) v.findViewById(R.id.bind);
        mCancle = (TextView) v.findViewById(R.id.bind_cancle);
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        if (mType == 0) {
            mEditText.setHint("请输入学习卡密码");
            mCancle.setText("取消绑定,  返回重新登录");
        } else if (mType == 1) {
            mEditText.setHint("请输入模拟考试卡密码");
            mCancle.setText("取消绑定");
        }

        mBind.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty: "  " becomes "", so the
                // toast is shown instead of calling onBindCard.
                String string = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    if (mType == 0) {
                        ToastUtils.show("请输入学习卡密码!");
                    } else if (mType == 1) {
                        ToastUtils.show("请输入模拟考试卡密码!");
                    }
                } else {
                    if (mListener != null) {
                        mListener.onBindCard(string);
                    }
                }

            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBindCancle();
                }
            }
        });

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Toggling only when the keyboard is reported hidden keeps the toggle from closing
                // a keyboard that is already open.
                if (!KeyboardUtils.isSoftShowing(getActivity().getWindow())) {
                    KeyboardUtils.toggleSoftInput();
                }
            }
        });
        return v;
    }



    /**
     * The type goes into the arguments Bundle so onCreateView can read it back, also after the
     * system recreates the fragment.
     */
    public static BindStudyCardDialog newInstance(int type) {

        BindStudyCardDialog dialogFragment = new BindStudyCardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}
