/*
 * Shows a message dialog that cannot be cancelled, built on the platform DialogFragment, offering
 * either to dismiss it or to log out and open the password login screen. newInstance stores the
 * text in the arguments, and onViewCreated reads it, shows it in a scrollable text view and wires
 * the two buttons. When the text contains a fixed phrase, PostDataUtils.deleteAllLogs runs as soon
 * as the view is created, before the user picks a button.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.PostDataUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;

public class TokenOverdueDialog extends DialogFragment {

    private TextView left;
    private TextView right;
    private TextView update_content;
    private String contentString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_token_overdue, container, false);
        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
        update_content = view.findViewById(R.id.content);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
        }
        setCancelable(false);
        // Lets long text scroll inside the TextView instead of being clipped.
        update_content.setMovementMethod(new ScrollingMovementMethod());
        update_content.setText(contentString);

        // The null check covers the case with no arguments, where contentString stays null.
        if (contentString != null && contentString.contains("您的账号已在另一台设备登录")) {
            PostDataUtils.deleteAllLogs();
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TokenOverdueDialog.this.dismissAllowingStateLoss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local login state is cleared first; the dialog is then dismissed with state loss
                // allowed, so the dismissal still goes through after the host has saved its state.
                LocalModle.LogOut();
                // 跳转登录页面
                TokenOverdueDialog.this.dismissAllowingStateLoss();
                // The current activity is looked up again at each use. The login screen is started
                // from it only when it exists and is not finishing, and only then is
                // finishAllActivity called.
                if(ActivityManager.getAppInstance().currentActivity()!=null&&!ActivityManager.getAppInstance().currentActivity().isFinishing()) {
                    ActivityManager.getAppInstance().currentActivity().startActivity(new Intent(ActivityManager.getAppInstance().currentActivity(), PasswordLoginActivity.class));
                    ActivityManager.getAppInstance().finishAllActivity();
                }
            }
        });

    }


    /**
     * Stores the message under the same key that onViewCreated reads.
     */
    public static TokenOverdueDialog newInstance(String contentString) {
        TokenOverdueDialog dialog = new TokenOverdueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentString", contentString);
        dialog.setArguments(bundle);
        return dialog;
    }

}
