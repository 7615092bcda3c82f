/*
 * Shows a centered, non-cancelable exam summary in three text lines: question counts, total and
 * passing score, and duration in minutes, with every digit colored by setNumColor. Values arrive
 * as arguments from one of two newInstance overloads; the shorter one zeros the three extra counts
 * so their segments are left out. One StringBuilder is reused for all three lines and emptied
 * after each. Confirm branches on showType: two values call getPublicExams on the host activity,
 * two others call the listener's onClickConfirm, and any other value only dismisses. Cancel
 * dismisses and notifies the listener when one is set.
 */
package com.talrodor.liangongbao.dialogFragment;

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
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.ui.activity.MockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.PublicMockExamInfoActivity;

/*
考试信息
 */
public class MockExamInfoDialog extends DialogFragment {

    private TextView mTitle_1,mTitle_2,mTitle_3;
    private ImageView mCancle,mOk;
    /**
     * Shared buffer for the three summary lines; dismiss sets it to null and onCreateView creates
     * it again when needed.
     */
    private StringBuilder stringBuilder;
    /**
     * time is shown as time/60 followed by the minutes unit and is passed unchanged to
     * getPublicExams.
     */
    private int totalNum,judgeNum,singleNum,mulNum,totalCount,passCount,time;
    /**
     * A count of 0 drops that segment from the first line.
     */
    private int gapFillingNum,shortAnswerNum,rankNum;//填空题、简答题、排序题数量
    /**
     * showType decides what the confirm button does; the four is* helpers compare it against fixed
     * values.
     */
    private String memberExamId,ruleId,empTaskId,showType;

    /**
     * Set through setListener and may stay null.
     */
    private DialogfragmentClickListener mListener;

    //是否是月考
    private boolean isMonthLy() {
        // Comparing from the literal side makes a null showType give false instead of throwing.
        if ("monthly".equals(showType)) {
            return true;
        }
        return false;
    }

    //是否是公共题库考试试题
    private boolean isPublicExamInfo() {
        if ("public_exam_info".equals(showType)) {
            return true;
        }
        return false;
    }

    //是否是在线组考
    private boolean isOnlieExamInfo(){
        if ("OnlineExamActivity".equals(showType)) {
            return true;
        }
        return false;
    }

    /**
     * This value sends confirm to MockExamInfoActivity rather than PublicMockExamInfoActivity.
     */
    private boolean isYjPulicExamInfo() {
        if ("public_exam_info_yj".equals(showType)) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // Together these block both outside taps and the back key, so only the two buttons close
        // the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getDialog().getWindow();
        // A transparent background, zero decor padding and wrap-content size centered in the
        // window leave only the inflated layout visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        View view = inflater.inflate(R.layout.dialog_mock_info,container,false);
        mTitle_1 = view.findViewById(R.id.title_1);
        mTitle_2 = view.findViewById(R.id.title_2);
        mTitle_3 = view.findViewById(R.id.title_3);
        mCancle = view.findViewById(R.id.cancle);
        mOk = view.findViewById(R.id.ok);

        // Without arguments every count stays 0 and every id and showType stay null.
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

        // Needed because dismiss nulls the buffer, and the view may be built again afterwards.
        if (stringBuilder == null){
            stringBuilder = new StringBuilder();
        }

        // Each count is followed by the unit and a space, for example totalNum 30 gives "总题数：30个
        // ".
        stringBuilder.append("总题数：").append(totalNum+"个 ")
                .append("判断题：").append(judgeNum+"个 ")
                .append("单选题：").append(singleNum+"个 ")
                .append("多选题：").append(mulNum+"个 ");
        // For example gapFillingNum 2 appends "填空题：2个 ", while 0 appends nothing.
        if(gapFillingNum!=0){
            stringBuilder.append("填空题：").append(gapFillingNum+"个 ");
        }
        if(shortAnswerNum!=0){
            stringBuilder.append("简答题：").append(shortAnswerNum+"个 ");
        }
        // The last optional segment has no trailing space.
        if(rankNum!=0) {
            stringBuilder.append("排序题：").append(rankNum + "个");
        }
        // Every digit gets its own color span, so "30" gets two one-character spans.
        SpannableStringBuilder spannableStringBuilder = setNumColor(stringBuilder.toString());
        mTitle_1.setText(spannableStringBuilder);
        // Empties the buffer so the next line starts from nothing.
        stringBuilder.replace(0,stringBuilder.length(),"");

        // Unlike the list variant, no space separates the total-score unit from the pass-score
        // label.
        stringBuilder.append("总分：").append(totalCount+"分")
                .append("及格分：").append(passCount+"分");
        SpannableStringBuilder spannableStringBuilder1 = setNumColor(stringBuilder.toString());
        mTitle_2.setText(spannableStringBuilder1);
        stringBuilder.replace(0,stringBuilder.length(),"");

        // Integer division truncates: 5400 gives "90", 90 gives "1" and 59 gives "0".
        stringBuilder.append("考试时长：").append(""+(time/60)).append("分钟");
        SpannableStringBuilder spannableStringBuilder2 = setNumColor(stringBuilder.toString());
        mTitle_3.setText(spannableStringBuilder2);
        stringBuilder.replace(0,stringBuilder.length(),"");

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // Requires the host to be PublicMockExamInfoActivity when showType is
                // "public_exam_info", and MockExamInfoActivity for "public_exam_info_yj", since
                // the cast would fail otherwise.
                if(isPublicExamInfo()){
                    ((PublicMockExamInfoActivity)getActivity()).getPublicExams(memberExamId,ruleId,time);
                }else if(isYjPulicExamInfo()){
                    ((MockExamInfoActivity)getActivity()).getPublicExams(memberExamId,ruleId,time);
                }else if(isMonthLy()) {
                    // The monthly and online types call the listener without a null check, so
                    // setListener must be called before showing the dialog for them.
                    mListener.onClickConfirm();
                }else if(isOnlieExamInfo()){
                    mListener.onClickConfirm();
                }
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always dismisses, whatever showType is.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickCancle();
                }
            }
        });

        return view;
    }


    /**
     * Full factory, used when fill-in, short-answer and ordering counts are known.
     */
    public static MockExamInfoDialog newInstance(int totalNum, int judgeNum, int singleNum, int mulNum, int totalCount,
                                                 int passCount, int time, String memberExamId, String ruleId,
                                                 String empTaskId,String showType, int gapFillingNum,int shortAnswerNum,int rankNum){
        MockExamInfoDialog dialog = new MockExamInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalNum",totalNum);
        bundle.putInt("judgeNum",judgeNum);
        bundle.putInt("singleNum",singleNum);
        bundle.putInt("mulNum",mulNum);
        bundle.putInt("totalCount",totalCount);
        bundle.putInt("passCount",passCount);
        bundle.putInt("time",time);
        bundle.putString("memberExamId",memberExamId);
        bundle.putString("ruleId",ruleId);
        bundle.putString("empTaskId",empTaskId);
        bundle.putString("showType",showType);
        bundle.putInt("gapFillingNum",gapFillingNum);
        bundle.putInt("shortAnswerNum",shortAnswerNum);
        bundle.putInt("rankNum",rankNum);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shorter factory; it stores 0 for the three extra counts so onCreateView leaves their
     * segments out.
     */
    public static MockExamInfoDialog newInstance(int totalNum, int judgeNum, int singleNum, int mulNum, int totalCount,
                                                 int passCount, int time, String memberExamId, String ruleId,
                                                 String empTaskId,String showType){
        MockExamInfoDialog dialog = new MockExamInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalNum",totalNum);
        bundle.putInt("judgeNum",judgeNum);
        bundle.putInt("singleNum",singleNum);
        bundle.putInt("mulNum",mulNum);
        bundle.putInt("totalCount",totalCount);
        bundle.putInt("passCount",passCount);
        bundle.putInt("time",time);
        bundle.putString("memberExamId",memberExamId);
        bundle.putString("ruleId",ruleId);
        bundle.putString("empTaskId",empTaskId);
        bundle.putString("showType",showType);
        bundle.putInt("gapFillingNum",0);
        bundle.putInt("shortAnswerNum",0);
        bundle.putInt("rankNum",0);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Must be called before the dialog is shown for the monthly and online types.
     */
    public void setListener(DialogfragmentClickListener listener){
        this.mListener = listener;
    }



    //设置数字的颜色
    public SpannableStringBuilder setNumColor(String str){
        // Scans character by character and colors only ASCII '0' to '9', each with its own
        // one-character span; full-width digits and other characters keep the default color.
        SpannableStringBuilder style=new SpannableStringBuilder(str);
        for (int i=0;i<str.length();i++){
            char cc = str.charAt(i);
            if (cc>='0'&&cc<='9'){//数字的ASCII值
                String color="#05a0ee";
                style.setSpan(new ForegroundColorSpan(Color.parseColor(color)),i,i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//通过ForegroundColorSpan改变该数字的颜色
            }
        }
        return style;
    }


    /**
     * Clears the buffer and sets it to null when dismiss is called; reversing the already emptied
     * buffer changes nothing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        //清空stringBuilder
        if (stringBuilder != null){
            stringBuilder.replace(0,stringBuilder.length(),"");
            stringBuilder.reverse();
            stringBuilder = null;
        }
    }
}
