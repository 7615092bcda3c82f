/*
 * Shows a dialog with a caller-supplied message and two buttons, one to cancel and one to go to
 * the recharge screen. newInstance stores the message in the arguments bundle under
 * "contentString". onCreateView inflates the layout and finds the three text views. onViewCreated
 * runs after it, reads the message back, and sets the labels and click handlers. The right button
 * dismisses the dialog and starts SelecRechangeActivity with the extra "from" set to
 * "offline_rechange". The left button only dismisses.
 */
package com.talrodor.liangongbao.questions.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.ui.SelecRechangeActivity;

public class ToRechangeDialog extends DialogFragment {

    private TextView right;
    private TextView left;
    private TextView content;
    private String contentString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_l_c_r_layout, container, false);
        left = (TextView) view.findViewById(R.id.left);
        right = (TextView) view.findViewById(R.id.right);
        content = (TextView) view.findViewById(R.id.content);

        return view;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment was made directly instead of through newInstance, there are no arguments
        // and contentString stays null.
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
        }
        setCancelable(true);
        content.setText(contentString);
        left.setText("取消");
        right.setText("充值");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // activity's state has been saved.
                dismissAllowingStateLoss();
                Intent intentReChange = new Intent(getActivity(), SelecRechangeActivity.class);
                intentReChange.putExtra("from", "offline_rechange");
                startActivity(intentReChange);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Use this instead of the constructor, because the arguments bundle is restored when the
     * system re-creates the fragment, so the message survives.
     */
    public static ToRechangeDialog newInstance(String content) {
        ToRechangeDialog fragment = new ToRechangeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentString", content);
        fragment.setArguments(bundle);
        return fragment;
    }
}
