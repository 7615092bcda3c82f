/*
 * Shows a non-cancelable notice with one acknowledgement button. The text and a flag come in as
 * arguments built by newInstance. When the flag is set, tapping the button sets the user type to
 * 0, posts setTabEvent(1) on the default EventBus, finishes the host activity and starts
 * HomeActivity with a "from" extra naming this dialog.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.ui.activity.HomeActivity;
import com.talrodor.liangongbao.utils.EventBusUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录人脸识别结果提示
 */
public class LoginFaceCheckResultDialog extends DialogFragment {

    /**
     * Read from the "noticeString" argument in onViewCreated, so it is null until then and stays
     * null when no arguments were set.
     */
    private String noticeString;
    /**
     * Defaults to false, so without arguments the button only closes the dialog.
     */
    private boolean finishActivity;

    private TextView content;
    private TextView left;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the dialog_update layout; only its content and left views are bound.
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        content = (TextView) view.findViewById(R.id.content);
        left = (TextView) view.findViewById(R.id.left);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            noticeString = getArguments().getString("noticeString");
            finishActivity = getArguments().getBoolean("finishActivity");
        }

        // Back press cannot close the dialog, so the button is the only way out.
        setCancelable(false);
        content.setText(noticeString);
        left.setText("我知道了");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the tap dismiss the dialog even after the host's state
                // has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                if(finishActivity){
                    LocalModle.setUserType(0);
                    EventBus.getDefault().post(new EventBusUtils.setTabEvent(1));
                    // The activity is captured once and used as the context for the new Intent
                    // right after finish(), since finish only schedules its destruction.
                    Activity context = getActivity();
                    context.finish();
                    context.startActivity(new Intent(context, HomeActivity.class).putExtra("from","LoginFaceCheckResultDialog"));
                }
            }
        });
    }


    /**
     * Arguments go into a Bundle so they are restored when the framework recreates the fragment.
     */
    public static LoginFaceCheckResultDialog newInstance(String noticeString, boolean finishActivity){
        LoginFaceCheckResultDialog dialog = new LoginFaceCheckResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("noticeString",noticeString);
        bundle.putBoolean("finishActivity",finishActivity);
        dialog.setArguments(bundle);
        return dialog;
    }
}
