/*
 * Modal confirmation dialog on the platform DialogFragment, with a cancel button and a confirm
 * button. Its message and confirm label come from arguments. onCreateView makes the window
 * transparent, full-width and centred before inflating, and onViewCreated wires the clicks and
 * applies the texts. onViewCreated reads getArguments, which both newInstance factories set but
 * the bare constructor does not.
 */
package com.talrodor.liangongbao.questions.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

public class ExciseDialog extends DialogFragment {

    private TextView cancle;
    private TextView tuichu;


    private TextView tvMessage;
    private DialogfragmentClickListener mListener;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Outside taps do not dismiss the dialog. Cancelability itself is left unchanged here.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        window.setAttributes(lp);

        View view = inflater.inflate(R.layout.dialog_excise, container, false);
        cancle = (TextView) view.findViewById(R.id.cancle);
        tuichu = (TextView) view.findViewById(R.id.tuichu);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is notified, and the listener is
                // skipped when null.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });

        String message = getArguments().getString("tip");
        String btnTip = getArguments().getString("btnTip");
        // Empty or missing values keep the layout's default texts, which is what the no-argument
        // newInstance produces.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        if (!TextUtils.isEmpty(btnTip)) {
            tuichu.setText(btnTip);
        }
    }


    /**
     * A public no-argument constructor lets the framework recreate the fragment, with its
     * arguments restored.
     */
    public ExciseDialog() {
    }


    public static ExciseDialog newInstance(String tip, String btnTip) {
        ExciseDialog fragment = new ExciseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tip", tip);
        bundle.putString("btnTip", btnTip);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ExciseDialog newInstance() {
        ExciseDialog fragment = new ExciseDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

}
