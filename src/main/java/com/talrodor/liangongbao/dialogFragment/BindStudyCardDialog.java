/*
 * Shows a non-cancelable dialog pinned to the bottom where the user enters a card password. The
 * type given to newInstance chooses the hint and cancel label. onCreateView sets up the window,
 * reads the type, wires both buttons to BindCardListener and opens the soft keyboard once the
 * dialog is shown. The dialog never dismisses itself, so closing it is left to the listener's
 * owner.
 */
package com.talrodor.liangongbao.dialogFragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.interfc.BindCardListener;
import com.talrodor.liangongbao.utils.KeyboardUtils;

public class BindStudyCardDialog extends DialogFragment {
    private AppCompatEditText mEditText;
    private TextView mBind;
    private BindCardListener mListener;
    /**
     * 0 selects the study-card wording and 1 the mock-exam-card wording; any other value keeps the
     * layout's own hint and label. It stays 0 when no arguments are set.
     */
    private int mType;
    private TextView mCancle;

    public void setListener(BindCardListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getDialog().getWindow();
        //去除background背景，四周留出padding值
        window.setBackgroundDrawableResource(R.color.transparent);
        // Zero padding with MATCH_PARENT width makes the dialog span the full screen width along
        // the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        //gravity值
        attributes.gravity = Gravity.BOTTOM;
        //更改宽度，高度为包裹内容
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        View inflate = inflater.inflate(R.layout.dialog_bind_study_card, container, false);
        mEditText = inflate.findViewById(R.id.edt);
        mBind = inflate.findViewById(R.id.bind);
        mCancle = inflate.findViewById(R.id.bind_cancle);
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
                String mCode = mEditText.getText().toString().trim();
                // Trimmed empty input shows a toast matching the type and sends nothing; for a
                // type other than 0 or 1 it returns without a toast.
                if (TextUtils.isEmpty(mCode)) {
                    if (mType == 0) {
                        ToastUtils.show("请输入学习卡密码!");
                    } else if (mType == 1) {
                        ToastUtils.show("请输入模拟考试卡密码!");
                    }
                    return;
                }
                if (mListener != null) {
                    mListener.onBindCard(mCode);
                }
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the bind button, this calls the listener without a null check, so
                // setListener has to be called before cancel is pressed.
                mListener.onBindCancle();
            }
        });
        // Once the dialog is visible, toggleSoftInput is called only if isSoftShowing reports the
        // keyboard hidden on the activity's window.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //如果软键盘没有打开，就打开
                if (!KeyboardUtils.isSoftShowing(getActivity().getWindow())) {
                    KeyboardUtils.toggleSoftInput();
                }
            }
        });
        return inflate;
    }

    /**
     * i picks the wording as described for mType and is kept in the arguments under "type".
     */
    public static BindStudyCardDialog newInstance(int i) {
        BindStudyCardDialog dialogFragment = new BindStudyCardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}
