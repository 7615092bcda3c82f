/*
 * Binds the answer options of one question as rows and draws them in one of several states, chosen
 * by flags the caller sets before refreshing. Exam mode only highlights what was picked. Practice
 * mode marks the standard answer and a wrong pick once they are known. Multi-choice reads position
 * lists, and jianda mode swaps the option text for an editable reply. A row tap records
 * singleSelectedPos and reports it through OnGetSubjectAnswerListener, passing the adapter so the
 * caller can set answers and refresh. Typed replies are written into the shared jiandaS array and
 * reported through OnEditTextListener.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.AdConfigUtil;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.ImageGetterUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

public class MockExerciseAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {
    /**
     * Exam mode: picks are highlighted with no right or wrong marks, and the reply box is not
     * disabled.
     */
    private boolean isMcoExam;
    /**
     * Switches drawing to the two multi-choice position lists instead of the single positions.
     */
    private boolean isMultiChance;
    public String publicUrl;
    /**
     * Rows the user picked in multi-choice. The setter stores the caller's list itself, so later
     * changes to that list show on the next bind.
     */
    private List<Integer> multiSelectedPos = new ArrayList<>();
    /**
     * Standard rows for multi-choice. While this list is empty, practice mode shows plain
     * selection instead of right and wrong marks.
     */
    private List<Integer> multiStandardPos = new ArrayList<>();
    /**
     * Standard row for single choice; -2 matches no row.
     */
    private int singleStandardPos = -2;

    public OnGetSubjectAnswerListener mListener;

    public void setListener(OnGetSubjectAnswerListener listener) {
        mListener = listener;
    }

    public void setMcoExam(boolean mcoExam) {
        isMcoExam = mcoExam;
    }

    public void setMultiChance(boolean multiChance) {
        isMultiChance = multiChance;
    }


    public MockExerciseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        publicUrl = LocalModle.getPublicUrl();
    }

    public MockExerciseAdapter(int layoutResId, List data, OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        mListener = listener;
        publicUrl = LocalModle.getPublicUrl();
    }

    public interface OnGetSubjectAnswerListener {
        /**
         * The overload that takes the adapter lets the receiver update it. A row tap calls both
         * overloads, in this order, with state 0.
         */
        void onGetAnswer(int pos, int state, MockExerciseAdapter adapter);
        void onGetAnswer(int pos, int state);
    }

    public void setMultichance(List<Integer> multichance) {
        multiSelectedPos = multichance;
        if(!Utils.isEmptyList(multichance)){
            Log.e("---->>>","用户选择的答案"+multiSelectedPos.toString());
        }

    }

    public void setMultichance_standerd(List<Integer> multichance_standerd) {
        multiStandardPos = multichance_standerd;
        if(!Utils.isEmptyList(multichance_standerd)){
            Log.e("---->>>","题目标准答案"+multiStandardPos.toString());
        }
    }

    public List<Integer> getMultiStandardPos() {
        return multiStandardPos;
    }

    public void setSingleStandardPos(int singleStandardPos) {
        this.singleStandardPos = singleStandardPos;
        Log.e("---->>>","单选题目标准答案"+ singleStandardPos);
    }

    public void setDafaultAns(int dafaultAns) {
        singleSelectedPos = dafaultAns;
        Log.e("---->>>","单选题目选择答案"+singleSelectedPos);

    }

    /**
     * Picked row for single choice, -2 until a pick is made. Practice mode shows no right or wrong
     * mark while it is -2. A tap overwrites it, and so does typing into a reply box.
     */
    private int singleSelectedPos = -2;

    public void setJiandaS(String[] jiandaS) {
        this.jiandaS = jiandaS;
    }

    public String[] getJiandaS() {
        return jiandaS;
    }
    

    /**
     * One reply per option row, indexed by layout position. The watcher writes trimmed text back
     * into this same array, so the caller's array sees the edits.
     */
    private String[] jiandaS;

    public void setJianDa(boolean jianDa) {
        isJianDa = jianDa;
    }

    /**
     * Reply mode: rows show an editable box in place of the option text, and taps are not
     * reported.
     */
    private boolean isJianDa;

    @Override
    protected void convert(final BaseViewHolder helper, final ExamItemEntity item) {
        int layoutPosition = helper.getLayoutPosition();
        int exerciseTextsize = LocalModle.getExerciseTextsize();
        TextView tv_quesbody = helper.getView(R.id.ques_body);
        helper.setText(R.id.tv_no, ExciseUtils.getSelectedAns(layoutPosition));
        // A stored size setting of 1 to 4 maps to 18 to 21 dip. Any other value leaves the size
        // the view already has.
        if(exerciseTextsize==1){
            tv_quesbody.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        }else if(exerciseTextsize==2){
            tv_quesbody.setTextSize(TypedValue.COMPLEX_UNIT_DIP,19);
        }else if(exerciseTextsize==3){
            tv_quesbody.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        }else if(exerciseTextsize==4){
            tv_quesbody.setTextSize(TypedValue.COMPLEX_UNIT_DIP,21);
        }

        if(isMcoExam){
            Log.e("--->>","isMcoExam:true  ");
            if(isMultiChance){
                if (!Utils.isEmptyList(multiSelectedPos)&&multiSelectedPos.contains(layoutPosition)) {
                    helper.setImageResource(R.id.ques_type, R.drawable.rectblue);
                    helper.setTextColor(R.id.tv_no, Color.parseColor("#ffffff"));
                    helper.getView(R.id.root_ques).setBackgroundColor(Color.parseColor("#E7EBFA"));
                } else {
                    helper.setImageResource(R.id.ques_type, R.drawable.rectwhite);
                    helper.setTextColor(R.id.tv_no, Color.parseColor("#333333"));
                    helper.getView(R.id.root_ques).setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }else{
                if (singleSelectedPos == layoutPosition) {
                    helper.setImageResource(R.id.ques_type, R.drawable.circleblue);
                    helper.setTextColor(R.id.tv_no, Color.parseColor("#ffffff"));
                    helper.getView(R.id.root_ques).setBackgroundColor(Color.parseColor("#E7EBFA"));
                } else {
                    helper.setImageResource(R.id.ques_type, R.drawable.circlewhite);
                    helper.setTextColor(R.id.tv_no, Color.parseColor("#333333"));
                    helper.getView(R.id.root_ques).setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }

        }else{
            Log.e("--->>","isMcoExam:false  ");
            //背景颜色白色
            helper.getView(R.id.root_ques).setBackgroundColor(Color.parseColor("#ffffff"));
            if (isMultiChance){
                if(Utils.isEmptyList(multiStandardPos)){//没有标准答案 正常选择状态
                    if(!Utils.isEmptyList(multiSelectedPos)&&multiSelectedPos.contains(layoutPosition)){//--被选择了
                        helper.setImageResource(R.id.ques_type, R.drawable.rectblue);
                        helper.setTextColor(R.id.tv_no, Color.parseColor("#ffffff"));
                        helper.getView(R.id.root_ques).setBackgroundColor(Color.parseColor("#E7EBFA"));
                    }else{
                        helper.setImageResource(R.id.ques_type, R.drawable.rectwhite);
                        tv_quesbody.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        helper.getView(R.id.tv_no).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_no, Color.parseColor("#333333"));

                    }

                }else{//有标准答案
                    // A standard row is marked right whether or not it was picked; only picked
                    // rows outside the standard list get the error mark. Example: standard [0,2]
                    // and picked [1,2] give rows 0 and 2 right, row 1 wrong and row 3 plain.
                    if(multiStandardPos.contains(layoutPosition)){//是正确答案了
                        helper.setImageResource(R.id.ques_type, R.drawable.rectblue_right);
                        helper.getView(R.id.tv_no).setVisibility(View.GONE);
                        tv_quesbody.setTextColor(Color.parseColor("#1E5ADC"));
                    }else if(!Utils.isEmptyList(multiSelectedPos)&&multiSelectedPos.contains(layoutPosition)){//--被选择了
                        helper.setImageResource(R.id.ques_type, R.drawable.rectred_error);
                        helper.getView(R.id.tv_no).setVisibility(View.GONE);
                        tv_quesbody.setTextColor(mContext.getResources().getColor(R.color.co_ff4445));
                    }else{
                        helper.setImageResource(R.id.ques_type, R.drawable.rectwhite);
                        tv_quesbody.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        helper.getView(R.id.tv_no).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_no, Color.parseColor("#333333"));
                    }
                }

            }else if(isJianDa){
                tv_quesbody.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                helper.setImageResource(R.id.ques_type, R.drawable.rectwhite);
                helper.getView(R.id.tv_no).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_no, Color.parseColor("#333333"));

            }else{
                // The right mark waits for a pick: while singleSelectedPos is -2, every row stays
                // plain. Example: standard 2 and pick 0 mark row 2 right and row 0 wrong. Picking
                // 2 itself takes only the first branch.
                if(singleSelectedPos!=-2&&singleStandardPos==layoutPosition){
                    helper.setImageResource(R.id.ques_type, R.drawable.icon_exam_dui);
                    helper.getView(R.id.tv_no).setVisibility(View.GONE);
                    tv_quesbody.setTextColor(Color.parseColor("#1E5ADC"));
                }else if (singleSelectedPos == layoutPosition) {
                    helper.setImageResource(R.id.ques_type, R.drawable.icon_exam_cuo);
                    helper.getView(R.id.tv_no).setVisibility(View.GONE);
                    tv_quesbody.setTextColor(mContext.getResources().getColor(R.color.co_ff4445));
                }else {
                    tv_quesbody.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    helper.setImageResource(R.id.ques_type, R.drawable.icon_exam_yuan);
                    helper.getView(R.id.tv_no).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tv_no, Color.parseColor("#333333"));
                }
            }
        }


        // Outside exam mode the reply box is read-only.
        if(!isMcoExam){
            helper.getView(R.id.et_reply).setEnabled(false);
        }

        EditText et_reply = helper.getView(R.id.et_reply);
        // The previous watcher is kept as a tag on the box and removed before the setText below.
        // This keeps one watcher per box instead of stacking a new one on every bind, and stops
        // setText from running a watcher.
        Object oldWatcher = et_reply.getTag(R.id.et_reply);
        if (oldWatcher instanceof TextWatcher) {
            et_reply.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (isJianDa) {
            helper.getView(R.id.ques_body).setVisibility(View.GONE);
            helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
            helper.getView(R.id.et_reply).setVisibility(View.VISIBLE);
            // A null jiandaS, or a position past its end, shows an empty box.
            helper.setText(R.id.et_reply, jiandaS != null && layoutPosition < jiandaS.length ? jiandaS[layoutPosition] : "");
        } else {
            helper.getView(R.id.et_reply).setVisibility(View.GONE);
            helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
            helper.getView(R.id.ques_body).setVisibility(View.VISIBLE);
            // Option text is HTML. Embedded images load through ImageGetterUtils, sized from the
            // device width minus 20dp.
            helper.setText(R.id.ques_body, Html.fromHtml(item.quesOption, new ImageGetterUtils.MyImageGetter(mContext,((TextView) helper.getView(R.id.ques_body)),2, AdConfigUtil.deviceWidth - Dp2pxUtil.dp2px(20),false), null));

        }
        helper.getView(R.id.root_ques).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound one. The adapter
                // does not refresh itself here; the redraw depends on the listener.
                singleSelectedPos=helper.getLayoutPosition();
                if(mListener!=null&&!isJianDa){
                    mListener.onGetAnswer(singleSelectedPos,0,MockExerciseAdapter.this);
                    mListener.onGetAnswer(singleSelectedPos,0);
                }
            }
        });

        TextWatcher replyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                //修改监听事件接口 如果当前项数据被修改 就传递给上级页
                if(onEditTextListener!=null&&jiandaS!=null){
                   // Runs only when both the edit listener and jiandaS are set, and it also moves
                   // singleSelectedPos to this row. The text is trimmed, and the array and
                   // listener are updated only if it differs from the stored reply. Example: with
                   // "a" stored, typing "a " changes nothing, while typing "ab" stores "ab" and
                   // calls onEditText with this position.
                   singleSelectedPos= helper.getLayoutPosition();
                    L.e("======singleSelectedPos:"+singleSelectedPos);
                    if(jiandaS!=null&&jiandaS.length>0&&singleSelectedPos>=0&&singleSelectedPos<jiandaS.length){
                        if(!jiandaS[singleSelectedPos].equals(s.toString().trim())){
                            jiandaS[singleSelectedPos]=s.toString().trim();
                            onEditTextListener.onEditText(singleSelectedPos,s.toString().trim());
                        }
                    }
                }


            }
        };
        et_reply.addTextChangedListener(replyWatcher);
        // Tags the new watcher so the next bind of this box can remove it.
        et_reply.setTag(R.id.et_reply, replyWatcher);


    }


    public interface OnEditTextListener{
        void  onEditText(int pos ,String content);
    }

    private OnEditTextListener onEditTextListener;
    public void setOnEditTextListener( OnEditTextListener onEditTextListener){
        this.onEditTextListener = onEditTextListener;
    }

}
