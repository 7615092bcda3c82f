/*
 * Non-cancelable confirmation dialog that shows a message from its arguments, with a left button
 * to submit the exam and a right button to keep answering. newInstance stores the message in the
 * argument bundle. onCreateView inflates the layout and finds the three text views, and
 * onViewCreated fills them and wires the clicks. The listener set through setListener is only
 * called from the left button.
 */
package com.talrodor.liangongbao.questions.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

public class EndExamDialog extends DialogFragment {

    private TextView left;
    private TextView right;
    private TextView content;

    private String contentString;

    private DialogfragmentClickListener mListener;
    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The message is kept in the arguments bundle so the fragment can be recreated with it.
     * onViewCreated reads it back under the same "contentString" key.
     */
    public static EndExamDialog newInstance(String content) {
        EndExamDialog fragment = new EndExamDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentString",content);
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_l_c_r_layout, container, false);
        left = (TextView) view.findViewById(R.id.left);
        right = (TextView) view.findViewById(R.id.right);
        content = (TextView) view.findViewById(R.id.content);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
        }
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);
        content.setText(contentString);
        left.setText("提交试卷");
        right.setText("继续答题");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Dismisses first and then notifies the listener. With no listener set, it just closes.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });
    }
}
