/*
 * Dialog fragment with two buttons: the left one hands off to a listener set through setOnClick,
 * and the right one closes the dialog and finishes VideoPlayerActivity through ActivityManager.
 * Views are bound in onCreateView, and the listeners are attached in onViewCreated, which runs
 * after it.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

public class FaceCheckDialog extends DialogFragment {

    private TextView left,right;

    private LeftDialogOnClick onClick;

    public FaceCheckDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.face_check_dialog, container, false);

        left=view.findViewById(R.id.left);
        right=view.findViewById(R.id.right);

        return view;
    }

    public void setOnClick(LeftDialogOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title style takes
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no listener set, tapping the left button does nothing and the dialog stays open.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick!=null){
                    onClick.onClickForRight();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses with state loss allowed, then finishes the player activity.
                dismissAllowingStateLoss();
                ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
            }
        });
    }

    public interface LeftDialogOnClick{
        void onClickForRight();
    }

}
