/*
 * A full-width login confirmation sheet at the bottom of the screen, showing a phone number, an
 * agreement notice with two tappable links, a close icon and a one-tap login button. newInstance
 * stores the number as the "num" argument, onCreateView styles the window and inflates the layout,
 * and onViewCreated fills the views and wires the clicks. The login button notifies the
 * LoginOnClick set through setOnClick and then dismisses; the close icon only dismisses.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.ui.activity.YongHuXieYiActivity;

public class OneKeyLoginDialog extends DialogFragment {

    private String num;
    private TextView mLoginDisTv;
    private Button mOneKeyLoginBtn;
    private ImageView mCloseIv;
    /**
     * May stay null; the login button checks it before calling.
     */
    private LoginOnClick onClick;
    private TextView mNumTv;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_key_login, container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // 没有内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置对话框位置
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM; // 显示在底部
        attr.width = WindowManager.LayoutParams.MATCH_PARENT; // 使宽度填充屏幕
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(attr);
        return view;
    }

    public interface LoginOnClick {
        void onLoginDialog();
    }

    public void setOnClick(LoginOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginDisTv = view.findViewById(R.id.login_dis_tv);
        mOneKeyLoginBtn = view.findViewById(R.id.one_key_login_btn);
        mNumTv = view.findViewById(R.id.num_tv);
        mCloseIv = view.findViewById(R.id.close_iv);
        if (getArguments() != null) {
            num = getArguments().getString("num");
        }
        // 11位手机号中间四位打码显示
        if(num.length() == 11) {
            StringBuilder stringBuilder = new StringBuilder(num);
            stringBuilder.insert(3," ");
            stringBuilder.replace(4,8,"****");
            stringBuilder.insert(8," ");
            mNumTv.setText(stringBuilder);
        }else {
            mNumTv.setText(num);
        }
        // The span offsets below are character positions in this literal, so changing the text
        // means recomputing them.
        SpannableString spanableInfo = new SpannableString("登录即代表您同意用户协议和隐私政策");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the blue colour resource and removes the underline
                // ClickableSpan draws by default.
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.center_view_color_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), YongHuXieYiActivity.class);
                // Both links open the same activity; only this one adds the "yonghu" extra, while
                // the second link starts it with no extras.
                intent.putExtra("yonghu","yonghu");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.center_view_color_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), YongHuXieYiActivity.class);
                startActivity(intent);
            }
        };
        // The first span covers characters 8 to 12 and the second covers 13 to 16, the last four
        // characters of the 17-character text.
        spanableInfo.setSpan(clickableSpan, 8, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(clickableSpan1, 13, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // append adds the notice after any text the layout already holds instead of replacing it.
        mLoginDisTv.append(spanableInfo);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        mLoginDisTv.setMovementMethod(LinkMovementMethod.getInstance());
        mCloseIv.setOnClickListener(view1 -> OneKeyLoginDialog.this.dismiss());
        mOneKeyLoginBtn.setOnClickListener(view12 -> {
            if (onClick != null) {
                onClick.onLoginDialog();
            }
            // Runs whether or not a listener is set, after the callback has returned.
            OneKeyLoginDialog.this.dismiss();
        });
    }

    /**
     * 创建Dialog实例
     *
     * @return DialogFragment
     */
    public static OneKeyLoginDialog newInstance(String num) {

        OneKeyLoginDialog pickUpDialogFragment = new OneKeyLoginDialog();

        Bundle bundle = new Bundle();
        bundle.putString("num", num);
        pickUpDialogFragment.setArguments(bundle);
        return pickUpDialogFragment;
    }
}
