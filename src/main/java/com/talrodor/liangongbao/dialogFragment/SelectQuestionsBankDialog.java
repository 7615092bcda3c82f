/*
 * A centered, content-sized dialog with two question-bank choices, each shown with a count passed
 * in through newInstance. onViewCreated writes the two counts into their labels and then wires
 * three taps. Close only dismisses; weihua dismisses and calls onClickCancle; quanmin dismisses
 * and calls onClickConfirm on the DialogfragmentClickListener. The listener is optional, and
 * without one the choice buttons only close the dialog.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

/**
 * 题库选择
 */
public class SelectQuestionsBankDialog extends DialogFragment {

    private ImageView mClose;
    private ImageView weihua, quanmin;
    private TextView weihua_count, quanmin_count;

    public SelectQuestionsBankDialog() {
    }

    /**
     * Can be assigned directly or through setListener. The handlers read it at tap time, so it can
     * be set any time before a choice is tapped.
     */
    public DialogfragmentClickListener mListener;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outside taps close the dialog, and setCancelable is left at the fragment default here.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_select_questions_bank, container, false);
        mClose = view.findViewById(R.id.close);
        weihua = view.findViewById(R.id.weihua);
        quanmin = view.findViewById(R.id.quanmin);
        weihua_count = view.findViewById(R.id.weihua_count);
        quanmin_count = view.findViewById(R.id.quanmin_count);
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
            // getInt returns 0 for a missing key, and appending "" turns the int into its decimal
            // text, so 12 shows as "12".
            weihua_count.setText(getArguments().getInt("weihua") + "");
            quanmin_count.setText(getArguments().getInt("quanmin") + "");
        }
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        weihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss is requested before the callback, so the listener runs while the
                // dialog is already closing.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    // The weihua choice reports through onClickCancle, and the quanmin handler
                    // below uses onClickConfirm.
                    mListener.onClickCancle();
                }

            }
        });
        quanmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });
    }

    /**
     * Both counts go into the arguments so onViewCreated can read them back under the same keys.
     */
    public static SelectQuestionsBankDialog newInstance(int weihua, int quanmin) {
        SelectQuestionsBankDialog selectQuestionsBankDialog = new SelectQuestionsBankDialog();
        Bundle args = new Bundle();
        args.putInt("weihua", weihua);
        args.putInt("quanmin", quanmin);
        selectQuestionsBankDialog.setArguments(args);
        return selectQuestionsBankDialog;
    }
}
