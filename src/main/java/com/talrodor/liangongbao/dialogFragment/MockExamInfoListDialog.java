/*
 * Shows the exam summary as a list variant: a centered, non-cancelable dialog whose three text
 * lines (question counts, scores, duration) have only their numbers colored, above a three-column
 * grid built from the passed list by MockExamInfoListAdapter. Spans are placed by computing the
 * length of each label prefix, so the text and the offsets must be built from the same strings.
 * The duration label depends only on whether lianXi is null. Confirm routing by showType works the
 * same as in MockExamInfoDialog, but checks the listener for null on the monthly and online types.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.MockExamInfoListAdapter;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.questions.ui.MockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.PublicMockExamInfoActivity;

import java.util.ArrayList;

/*
考试信息（列表式）
 */
public class MockExamInfoListDialog extends DialogFragment {

    private TextView mTitle_1,mTitle_2,mTitle_3;
    private ImageView mCancle,mOk;
    /**
     * Grid of list items laid out three per row.
     */
    private RecyclerView mRv;
    private MockExamInfoListAdapter mAdapter;
    /**
     * Raw list read with getParcelableArrayList, so its elements must be Parcelable; it is handed
     * to the adapter as is.
     */
    private ArrayList arrayList;
    private int totalNum,judgeNum,singleNum,mulNum,totalCount,passCount,time;
    /**
     * Only whether lianXi is null is used: any non-null value picks the practice-duration label.
     */
    private String memberExamId,ruleId,empTaskId,showType,lianXi;

    private DialogfragmentClickListener mListener;

    //是否是月考
    private boolean isMonthLy() {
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

    private boolean isYjPulicExamInfo() {
        if ("public_exam_info_yj".equals(showType)) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // Blocks outside taps and the back key, then makes the window transparent, unpadded,
        // wrap-content and centered.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        View view = inflater.inflate(R.layout.dialog_mock_info_list,container,false);
        mTitle_1 = view.findViewById(R.id.title_1);
        mTitle_2 = view.findViewById(R.id.title_2);
        mTitle_3 = view.findViewById(R.id.title_3);
        mCancle = view.findViewById(R.id.cancle);
        mRv = view.findViewById(R.id.rv);
        mOk = view.findViewById(R.id.ok);

        // Without arguments the list stays null, the counts stay 0 and the strings stay null.
        if (getArguments() != null) {
            arrayList = getArguments().getParcelableArrayList("arrayList");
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
            lianXi = getArguments().getString("lianXi");
        }

        // Three columns per row in the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        mRv.setLayoutManager(gridLayoutManager);
        mAdapter = new MockExamInfoListAdapter(R.layout.item_mock_infolist,arrayList);
        mRv.setAdapter(mAdapter);

        // Each number is turned into text once so the same strings feed both the displayed line
        // and the span offsets.
        String str2 = ""+totalNum,str4 = ""+judgeNum,str6 = ""+singleNum,str8 = ""+mulNum;
        String str = "总题数： "+str2+"个 "+"判断题： "+str4+"个 "+"单选题： "+str6+"个 "+"多选题： "+str8+"个";
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(str);
        // A span starts at the length of the text before a number and ends after it: with totalNum
        // 30, "总题数： " is 5 characters, so "30" is colored over [5,7).
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),("总题数： ").length(),("总题数： "+str2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix literals must match the text built for str exactly; changing a label or its
        // spacing in one place but not the other moves the colored range.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),("总题数： "+str2+"个 判断题： ").length(),("总题数： "+str2+"个 判断题： "+str4).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),("总题数： "+str2+"个 判断题： "+str4+"个 单选题： ").length(),("总题数： "+str2+"个 判断题： "+str4+"个 单选题： "+str6).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),("总题数： "+str2+"个 判断题： "+str4+"个 单选题： "+str6+"个 多选题： ").length(),("总题数： "+str2+"个 判断题： "+str4+"个 单选题： "+str6+"个 多选题： "+str8).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitle_1.setText(spannableStringBuilder);


        // This line puts a space after the total-score unit.
        String str_1 = ""+totalCount,str_2 = ""+passCount;
        String str_3 = "总分： "+str_1+"分 "+"及格分： "+str_2+"分";
        SpannableStringBuilder spannableStringBuilder1=new SpannableStringBuilder(str_3);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),("总分： ").length(),("总分： "+str_1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With totalCount 100 and passCount 60, "100" is colored over [4,7) and "60" over [14,16),
        // because "总分： 100分 及格分： " is 14 characters.
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),("总分： "+str_1+"分 及格分： ").length(),("总分： "+str_1+"分 "+"及格分： "+str_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitle_2.setText(spannableStringBuilder1);

        // The initial null is always replaced by one of the two labels.
        String add = null,str16,str17;
        if(lianXi != null){
            add = "练习时长： ";
        }else {
            add = "考试时长： ";
        }
        // Integer division truncates seconds to whole minutes, for example 5400 gives "90".
        str16 = ""+(time/60);
        str17 = add+str16+"分钟";
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(str17);
        // Only the minutes digits are colored; the label and unit are not.
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#05a0ee")),add.length(),(add+str16).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitle_3.setText(spannableStringBuilder2);

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // The two public types require the matching host activity type for the cast to
                // work.
                if(isPublicExamInfo()){
                    ((PublicMockExamInfoActivity)getActivity()).getPublicExams(memberExamId,ruleId,time);
                }else if(isYjPulicExamInfo()){
                    ((MockExamInfoActivity)getActivity()).getPublicExams(memberExamId,ruleId,time);
                }else if(isMonthLy()) {
                    // The listener may be unset; in that case confirm only dismisses.
                    if (mListener != null) {
                        mListener.onClickConfirm();
                    }
                }else if(isOnlieExamInfo()){
                    if (mListener != null) {
                        mListener.onClickConfirm();
                    }
                }
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always dismisses before notifying the listener, if one is set.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClickCancle();
                }
            }
        });

        return view;
    }


    /**
     * A null lianXi shows the exam-duration label; any other value shows the practice-duration
     * label.
     */
    public static MockExamInfoListDialog newInstance(ArrayList arrayList, int totalNum, int judgeNum,
                                                     int singleNum, int mulNum, int totalCount,
                                                     int passCount, int time, String memberExamId,
                                                     String ruleId, String empTaskId, String showType,
                                                     String lianXi) {
        MockExamInfoListDialog dialog = new MockExamInfoListDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("arrayList",arrayList);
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
        bundle.putString("lianXi",lianXi);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Optional; confirm and cancel skip the callback when it is unset.
     */
    public void setListener(DialogfragmentClickListener listener){
        this.mListener = listener;
    }


}
