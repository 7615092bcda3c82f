/*
 * A dialog that cannot be cancelled by the user, showing a notice with two choices. The left
 * button finishes the hosting activity and opens HomeActivity. The right button only dismisses the
 * dialog. newInstance stores the notice and a flag as arguments. onViewCreated reads them back
 * after onCreateView has found the three text views. The button labels are set in code, replacing
 * any layout text.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.login.ui.HomeActivity;

public class onLineExamResultDialog extends DialogFragment {


    private TextView content;
    private TextView left;
    private TextView right;
    private String noticeString;
    private boolean finishActivity;
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.dialog_online_exam, container, false);
        content = (TextView) v.findViewById(R.id.content);
        left = (TextView) v.findViewById(R.id.left);
        right = (TextView) v.findViewById(R.id.right);
        
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the notice stays null, so the content view shows empty text.
        if (getArguments() != null) {
            noticeString = getArguments().getString("noticeString");
            finishActivity = getArguments().getBoolean("finishActivity");
        }

        // Back presses are blocked too, so the user has to choose one of the two buttons.
        setCancelable(false);//点击空白处不移除
        content.setText(noticeString);
        left.setText("继续退出");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Activity activity = getActivity();
                //继续退出
                activity.finish();
                activity.startActivity(new Intent(activity, HomeActivity.class));
            }
        });

        right.setText("继续拍照");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allowing state loss lets the dialog close even after the host has saved its
                // instance state.
                dismissAllowingStateLoss();
            }
        });
    }


    public static onLineExamResultDialog newInstance(String noticeString, boolean finishActivity) {
        onLineExamResultDialog dialog = new onLineExamResultDialog();
        Bundle args = new Bundle();
        args.putString("noticeString", noticeString);
        args.putBoolean("finishActivity", finishActivity);
        dialog.setArguments(args);
        return dialog;
    }
    
}
