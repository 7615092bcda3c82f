/*
 * Shows a centred exam summary dialog, sized to its layout, that the user cannot dismiss by
 * tapping outside or pressing back, built from eight integers. newInstance packs the question
 * counts, scores and duration into the argument Bundle, and onCreateView reads them back. It then
 * builds three lines of text in one reused StringBuilder and passes each through setNumColor so
 * every digit is drawn in a highlight colour. The confirm button forwards to the LeftDialogOnClick
 * given to setListener, and the cancel button dismisses the dialog; if no listener is set, confirm
 * does nothing.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * 考试信息
 */
public class MoonInfoDialog extends DialogFragment {


    private TextView mTitle_1;
    private TextView mTitle_2;
    private TextView mTitle_3;
    private ImageView mOk;
    private ImageView mCancle;

    //默认属性的值
    private int totalNum;
    /**
     * Counts of true/false, single-choice and multiple-choice questions; like the other values
     * they stay 0 when no arguments were supplied.
     */
    private int judgeNumT;
    private int radioNumT;
    private int multiNumT;
    private int everyScore;
    private int totalScore;
    private int passScore;
    //考试时长
    private int examDuration;

    /**
     * Callback for the confirm button; the dialog does not dismiss itself on confirm, so the
     * implementer decides what happens next.
     */
    public interface LeftDialogOnClick {
        void onClickForRight();
    }

    private LeftDialogOnClick onClick;

    /**
     * Scratch buffer shared by all three text lines; it is emptied after each line so the next one
     * starts clean.
     */
    private StringBuilder stringBuilder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        /**设置点击外部不消失*/
        getDialog().setCanceledOnTouchOutside(false); //点击外部不消失

        // setCancelable(false) also blocks the back key, so the cancel button is the only way for
        // the user to close the dialog.
        setCancelable(false);

        //弹框背景设置透明
        Window window = getDialog().getWindow();
        // The transparent background and zero decor padding let the inflated layout define the
        // visible shape, and WRAP_CONTENT keeps the window no larger than that layout.
        window.setBackgroundDrawableResource(R.color.transparent);

        // 没有内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置对话框位置
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER; // 居中显示
        attr.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);


        View view = inflater.inflate(R.layout.dialog_moon_info, container, false);

        //初始化控件
        mTitle_1 = (TextView) view.findViewById(R.id.title_1);
        mTitle_2 = (TextView) view.findViewById(R.id.title_2);
        mTitle_3 = (TextView) view.findViewById(R.id.title_3);
        mCancle = (ImageView) view.findViewById(R.id.cancle);
        mOk = (ImageView) view.findViewById(R.id.ok);

        //获取dialog传递过来的数据

        if (getArguments() != null) {

            // Keys must match those written in newInstance; a missing key reads as 0.
            totalNum = getArguments().getInt("totalNum");
            judgeNumT = getArguments().getInt("judgeNumT");
            radioNumT = getArguments().getInt("radioNumT");
            multiNumT = getArguments().getInt("multiNumT");


            everyScore = getArguments().getInt("everyScore");
            totalScore = getArguments().getInt("totalScore");
            passScore = getArguments().getInt("passScore");
            examDuration = getArguments().getInt("examDuration");
        }

        // Created lazily because onCreateView can run again when the view is recreated; since the
        // buffer is emptied after every use, reuse adds no stale text.
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        }
        // With counts 50, 20, 20 and 10 this yields "总题数：50个 判断题：20个 单选题：20个 多选题：10个 ".
        stringBuilder.append("总题数：")
                .append(totalNum + "个 ")
                .append("判断题：")
                .append(judgeNumT + "个 ")
                .append("单选题：")
                .append(radioNumT + "个 ")
                .append("多选题：")
                .append(multiNumT + "个 ");
        SpannableStringBuilder spannableStringBuilder = setNumColor(stringBuilder.toString());
        mTitle_1.setText(spannableStringBuilder);
        // Clears the buffer so the score line does not start with the question counts.
        stringBuilder.replace(0, stringBuilder.length(), "");

        stringBuilder.append("每题：").append(everyScore + "分")
                .append("总分：").append(totalScore + "分")
                .append("及格分：").append(passScore + "分");
        SpannableStringBuilder spannableStringBuilder2 = setNumColor(stringBuilder.toString());
        mTitle_2.setText(spannableStringBuilder2);
        stringBuilder.replace(0, stringBuilder.length(), "");


        // Divides examDuration by 60 with integer division before labelling it as minutes: 5400
        // gives 90, 90 gives 1, and anything under 60 shows 0.
        stringBuilder.append("考试时长：").append(("" + examDuration / 60)).append("分钟");
        SpannableStringBuilder spannableStringBuilder3 = setNumColor(stringBuilder.toString());
        mTitle_3.setText(spannableStringBuilder3);
        stringBuilder.replace(0, stringBuilder.length(), "");


        /**确定*/
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    // Only notifies the host; the dialog stays open.
                    onClick.onClickForRight();
                }
            }
        });

        /**取消*/

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the tap close the dialog even after the host has
                // saved its state, where plain dismiss would throw.
                MoonInfoDialog.this.dismissAllowingStateLoss();

            }
        });
        return view;
    }

    /**
     * 创建Dialog实例
     *
     * @return DialogFragment
     */
    public static MoonInfoDialog newInstance(int radioNumT, int judgeNumT, int totalNum, int everyScore,
                                             int examDuration, int totalScore, int passScore, int multiNumT) {

        // Parameter order differs from field order, so callers must pass by position: single,
        // true/false, total, per-question score, duration, total score, pass score, multiple.
        MoonInfoDialog pickUpDialogFragment = new MoonInfoDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("radioNumT", radioNumT);
        bundle.putInt("judgeNumT", judgeNumT);
        bundle.putInt("totalNum", totalNum);
        bundle.putInt("everyScore", everyScore);
        bundle.putInt("examDuration", examDuration);
        bundle.putInt("totalScore", totalScore);
        bundle.putInt("passScore", passScore);
        bundle.putInt("multiNumT", multiNumT);

        pickUpDialogFragment.setArguments(bundle);
        return pickUpDialogFragment;
    }

    public void setListener(LeftDialogOnClick listener) {
        this.onClick = listener;
    }

    /**
     * 将数字进行变色处理
     */
    public SpannableStringBuilder setNumColor(String str) {
        // Adds one colour span per ASCII digit, so "50" gets two one-character spans; every other
        // character, full-width digits included, stays unstyled.
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of a digit
                // from taking its colour.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
