/*
 * Reports a face-recognition result from the login flow in a one-button, non-cancelable notice
 * built on the dialog_update layout. The arguments decide what the button does after closing. With
 * "finishActivity" true, it sets the user type to 0, posts a tab event on EventBus, opens
 * HomeActivity and finishes the host. Otherwise, when "action" is "SettingRealname", it ends the
 * host with RESULT_OK. In any other case it only closes.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;

import org.greenrobot.eventbus.EventBus;

//登录界面  人脸识别结果通知信息 dialog
public class LoginFaceCheckResultDialog extends DialogFragment {
    private TextView content;
    private TextView left;
    private boolean finishActivity;
    private String noticeString;
    /**
     * Null when the dialog is built with the two-argument newInstance.
     */
    private String action;

    public LoginFaceCheckResultDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_update, container, false);
        content = (TextView) v.findViewById(R.id.content);
        left = (TextView) v.findViewById(R.id.left);
        return v;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            action = getArguments().getString("action");
            noticeString = getArguments().getString("noticeString");
            finishActivity = getArguments().getBoolean("finishActivity");
        }
        this.setCancelable(false);
        content.setText(noticeString);
        left.setText("我知道了");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Fetched after dismissAllowingStateLoss; both branches that use it call finish on
                // it.
                Activity activity = getActivity();
                // finishActivity takes priority: when it is true, action is never checked.
                if (finishActivity) {

                    LocalModle.setUserType(0);

                    // Tab index 1 is posted with post on the default EventBus, so it reaches the
                    // subscribers registered at that moment.
                    EventBus.getDefault().post(new EventBusUtils.setTabEvent(1));
                    activity.startActivity(new Intent(activity, HomeActivity.class)
                            .putExtra("from", "LoginFaceCheckResultDialog"));
                    activity.finish();
                }else {
                    // Calling equals on the constant avoids a NullPointerException when action is
                    // null. For example, newInstance(msg, false) leaves action null, this test
                    // fails, and the button only closes the dialog.
                    if ("SettingRealname".equals(action)){
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }


            }
        });
    }

    /**
     * Leaves "action" unset, for callers that only choose between finishing into HomeActivity and
     * just closing.
     */
    public static LoginFaceCheckResultDialog newInstance(String noticeString, boolean finishActivity) {
        LoginFaceCheckResultDialog noticeDialogFragment = new LoginFaceCheckResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("noticeString", noticeString);
        bundle.putBoolean("finishActivity", finishActivity);
        noticeDialogFragment.setArguments(bundle);
        return noticeDialogFragment;
    }

    /**
     * Adds "action": passing "SettingRealname" with finishActivity false makes the button end the
     * host with RESULT_OK.
     */
    public static LoginFaceCheckResultDialog newInstance(String noticeString, boolean finishActivity,String action) {
        LoginFaceCheckResultDialog noticeDialogFragment = new LoginFaceCheckResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("noticeString", noticeString);
        bundle.putBoolean("finishActivity", finishActivity);
        noticeDialogFragment.setArguments(bundle);
        return noticeDialogFragment;
    }
}
