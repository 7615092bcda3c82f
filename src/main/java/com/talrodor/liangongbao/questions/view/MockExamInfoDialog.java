/*
 * Builds a modal info dialog for an exam, showing question counts by type, the total and pass
 * scores, and the duration, each with its digits colored. A caller uses a newInstance overload,
 * which packs every value into the fragment's argument Bundle. onCreateView reads that Bundle back
 * and fills three text views through one reused StringBuilder and setNumColor. It then routes the
 * confirm tap by showType, either to a method on the host activity or to the listener given
 * through setListener. The cancel tap dismisses the dialog and notifies that listener when one is
 * set.
 */
package com.talrodor.liangongbao.questions.view;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.questions.ui.MockExamInfoActivity;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;

/**
 * 我的模考 说明窗口
 */

public class MockExamInfoDialog extends DialogFragment {

    /**
     * Hold, in order, the question-count line, the score line and the duration line.
     */
    private TextView mTitle_1;
    private TextView mTitle_2;
    private TextView mTitle_3;

    // 复用的文本缓冲，用于拼接各行说明文字
    private StringBuilder stringBuilder;

    private ImageView mCancle;
    private ImageView mOk;

    /**
     * Receives confirm for the monthly and online types and cancel for every type; it is kept only
     * in this field and not in the arguments, so a fragment the system recreates starts with none.
     */
    private DialogfragmentClickListener mListener;

    private String memberExamId; // 模拟考试ID
    private String ruleId; // 规则ID
    private String empTaskId; // 任务ID
    /**
     * Matched against four fixed strings; any other value, or null, makes confirm only dismiss.
     */
    private String showType; // 决定确认按钮的处理方式

    // 题目数量
    private int totalNum;
    private int judgeNum;
    private int singleNum;
    private int mulNum;
    private int gapFillingNum;//填空题
    private int shortAnswerNum;//简答题
    private int rankNum;//排序题
    private int totalCount;
    private int passCount;
    /**
     * Seconds: it is shown divided by 60 as minutes and passed unchanged to getPublicExams.
     */
    private int time;

    /**
     * 月度考试
     */
    private boolean isMonthLy() {
        // equals is called on the literal, so a null showType gives false instead of throwing.
        if ("monthly".equals(showType)) {
            return true;
        }
        return false;
    }

    /**
     * 我的公考考试消息
     */
    private boolean isPublicExamInfo() {
        if ("public_exam_info".equals(showType)) {
            return true;
        }
        return false;
    }

    /**
     * 在线考试消息
     */
    private boolean isOnlieExamInfo() {
        if ("OnlineExamActivity".equals(showType)) {
            return true;
        }
        return false;
    }

    /**
     * 我的公考考试消息
     */
    private boolean isYjPulicExamInfo() {
        if ("public_exam_info_yj".equals(showType)) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turning off both outside touch and back dismissal leaves the two buttons as the only way
        // to close.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getDialog().getWindow();
        // A transparent background and zero decor padding let only the inflated layout show,
        // centered and sized to its content.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // attachToRoot is false because the dialog adds the returned view to its own window.
        View contentView = inflater.inflate(R.layout.dialog_mock_info, container, false);

        mTitle_1 = (TextView) contentView.findViewById(R.id.title_1);
        mTitle_2 = (TextView) contentView.findViewById(R.id.title_2);
        mTitle_3 = (TextView) contentView.findViewById(R.id.title_3);
        mCancle = (ImageView) contentView.findViewById(R.id.cancle);
        mOk = (ImageView) contentView.findViewById(R.id.ok);

        // With no arguments every count stays 0 and every id and showType stay null.
        if (getArguments() != null) {
            totalNum = getArguments().getInt("totalNum");
            judgeNum = getArguments().getInt("judgeNum");
            singleNum = getArguments().getInt("singleNum");
            mulNum = getArguments().getInt("mulNum");

            totalCount = getArguments().getInt("totalCount");
            passCount = getArguments().getInt("passCount");
            time = getArguments().getInt("time");

            memberExamId = getArguments().getString("memberExamId");
            ruleId = getArguments().getString("ruleId");
            empTaskId = getArguments().getString("empTaskId");

            showType = getArguments().getString("showType");

            gapFillingNum = getArguments().getInt("gapFillingNum");
            shortAnswerNum = getArguments().getInt("shortAnswerNum");
            rankNum = getArguments().getInt("rankNum");

        }

        // Created here because dismiss sets the buffer to null, so a later view creation needs a
        // fresh one.
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        }
        // The four basic counts always appear, even at 0; e.g. totalNum 50 gives "总题数：50个 ".
        stringBuilder.append("总题数：")
                .append(totalNum + "个 ")
                .append("判断题：")
                .append(judgeNum + "个 ")
                .append("单选题：")
                .append(singleNum + "个 ")
                .append("多选题：")
                .append(mulNum + "个 ");
        // Optional question types appear only when their count is non-zero, which the short
        // newInstance overload guarantees never happens.
        if (gapFillingNum != 0) {
            stringBuilder.append("填空题：")
                    .append(gapFillingNum + "个 ");
        }
        if (shortAnswerNum != 0) {
            stringBuilder.append("简答题：")
                    .append(shortAnswerNum + "个 ");

        }
        if (rankNum != 0) {
            stringBuilder.append("排序题：")
                    .append(rankNum + "个");
        }
        Spannable span1 = setNumColor(stringBuilder.toString());
        mTitle_1.setText(span1);
        // The buffer is emptied after each line so the next line does not carry the previous text.
        stringBuilder.replace(0, stringBuilder.length(), "");

        // For example, totalCount 100 and passCount 60 give "总分：100分及格分：60分".
        stringBuilder.append("总分：")
                .append(totalCount + "分")
                .append("及格分：")
                .append(passCount + "分");
        Spannable span2 = setNumColor(stringBuilder.toString());
        mTitle_2.setText(span2);
        stringBuilder.replace(0, stringBuilder.length(), "");

        // Integer division truncates, so 5400 shows 90分钟 and 59 shows 0分钟.
        stringBuilder.append("考试时长：")
                .append(time / 60 + "分钟");
        Spannable span3 = setNumColor(stringBuilder.toString());
        mTitle_3.setText(span3);
        stringBuilder.replace(0, stringBuilder.length(), "");

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw when the host has already saved its
                // state.
                dismissAllowingStateLoss();
                // The two public types cast the host activity, so this dialog must be shown from
                // MockExamPurchaseInfoActivity or MockExamInfoActivity respectively, or a
                // ClassCastException follows.
                if (isPublicExamInfo()) {
                    ((MockExamPurchaseInfoActivity) getActivity()).getPublicExams(memberExamId, ruleId, time);
                } else if (isYjPulicExamInfo()) {
                    ((MockExamInfoActivity) getActivity()).getPublicExams(memberExamId, ruleId, time);
                } else if (isMonthLy()) {
                    // The monthly and online types both hand confirmation to the listener, which
                    // must have been set through setListener.
                    mListener.onClickConfirm();
                } else if (isOnlieExamInfo()) {
                    mListener.onClickConfirm();
                }

            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Unlike confirm, cancel works without a listener and then only dismisses.
                if (mListener != null) {
                    mListener.onClickCancle();
                }
            }
        });
        return contentView;
    }

    /**
     * 公考考试说明
     */

    public static MockExamInfoDialog newInstance(int totalNum, int judgeNum, int singleNum, int mulNum,
                                                 int totalCount, int passCount, int time, String memberExamId, String ruleId,
                                                 String empTaskId, String showType, int gapFillingNum, int shortAnswerNum, int rankNum) {
        // Values go in the argument Bundle so that a fragment the framework recreates reads the
        // same data in onCreateView.
        MockExamInfoDialog dialog = new MockExamInfoDialog();
        Bundle args = new Bundle();
        args.putInt("totalNum", totalNum);

        args.putInt("judgeNum", judgeNum);
        args.putInt("singleNum", singleNum);
        args.putInt("mulNum", mulNum);

        args.putInt("totalCount", totalCount);
        args.putInt("passCount", passCount);
        args.putInt("time", time);

        args.putString("memberExamId", memberExamId);
        args.putString("ruleId", ruleId);
        args.putString("empTaskId", empTaskId);

        args.putString("showType", showType);

        args.putInt("gapFillingNum", gapFillingNum);
        args.putInt("shortAnswerNum", shortAnswerNum);
        args.putInt("rankNum", rankNum);

        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Writes 0 for the three optional counts, so their labels are left out of the first line.
     */
    public static MockExamInfoDialog newInstance(int totalNum, int judgeNum, int singleNum, int mulNum,
                                                 int totalCount, int passCount, int time, String memberExamId, String ruleId,
                                                 String empTaskId, String showType) {
        MockExamInfoDialog dialog = new MockExamInfoDialog();
        Bundle args = new Bundle();
        args.putInt("totalNum", totalNum);

        args.putInt("judgeNum", judgeNum);
        args.putInt("singleNum", singleNum);
        args.putInt("mulNum", mulNum);

        args.putInt("totalCount", totalCount);
        args.putInt("passCount", passCount);
        args.putInt("time", time);

        args.putString("memberExamId", memberExamId);
        args.putString("ruleId", ruleId);
        args.putString("empTaskId", empTaskId);

        args.putString("showType", showType);

        args.putInt("gapFillingNum", 0);
        args.putInt("shortAnswerNum", 0);
        args.putInt("rankNum", 0);

        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    /**
     * Each ASCII digit gets its own one-character blue span, so "总分：100分" gets three spans, one on
     * each of 1, 0, 0; full-width digits and other characters stay uncolored.
     */
    public SpannableStringBuilder setNumColor(String text) {
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return str;
    }

    /**
     * After the normal dismissal, the shared buffer is emptied and dropped; onCreateView
     * re-creates it if the view is built again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (stringBuilder != null) {
            stringBuilder.replace(0, stringBuilder.length(), "");
            stringBuilder = stringBuilder.reverse();
            stringBuilder = null;
        }
    }
}
