/*
 * Shows each question attached to a notice, with its accuracy, participant count and a nested
 * option list handled by ExamAdapter. An unanswered question, meaning an empty quesAnswerS, gets
 * an answerable list. The first selection locks that list, stores the chosen answer on the item,
 * marks the correct and chosen options, saves an answer log through the app's DAO session, then
 * calls PostDataUtils.postAnswerLogEntity. An answered question is shown read-only, with both its
 * chosen and correct options marked.
 */
package com.talrodor.liangongbao.study.adapters;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.PostDataUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.questions.adapters.ExamAdapter;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;

import java.util.ArrayList;
import java.util.List;

public class DeptNoticeDetailSubjectAdapter extends BaseQuickAdapter<DeptNoticeEntity.QuestionsBean,BaseViewHolder> {
    public DeptNoticeDetailSubjectAdapter(int layoutResId, List<DeptNoticeEntity.QuestionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeptNoticeEntity.QuestionsBean item) {

        helper.setText(R.id.test_title,item.serialno+". "+item.quesSubject);
        helper.setText(R.id.rate,"正确率："+item.accuracy+"%");
        helper.setText(R.id.number,"参与人数："+item.participate);

        // The divider is hidden only on the last row; with 5 questions, position 4 hides it and
        // positions 0 to 3 show it.
        if(helper.getLayoutPosition()==(mData.size()-1)){
            helper.setGone(R.id.line,false);
        }else{
            helper.setGone(R.id.line,true);
        }
        RecyclerView recycle=helper.getView(R.id.recycle);
        // A new layout manager and adapter are built on every bind, so the nested list always
        // matches the current item.
        recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        // Each option string from the ordered list becomes one ExamItemEntity row.
        List<String> strings = ExciseUtils.getOrderQuesOptionList(item.quesOption);
        List<ExamItemEntity> data= new ArrayList<>();
        for(int i=0;i<strings.size();i++){
            data.add(new ExamItemEntity(strings.get(i)));
        }
        ExamAdapter adapter;
        // TextUtils.isEmpty treats null and "" alike as not answered.
        if(TextUtils.isEmpty(item.quesAnswerS)){
            // 未答题
            adapter = new ExamAdapter(R.layout.item_question,data);
            adapter.setStandardPos(ExciseUtils.getSelectedPos(item.quesAnswerC));
            // Only this branch turns the answer mode on and attaches a listener.
            adapter.setMcoExam(true);
            adapter.setListener(new OnGetSubjectAnswerListener() {
                // The two-argument callback does nothing; all handling happens in the
                // three-argument form below.
                @Override
                public void onGetAnswer(int s, int type) {
                }

                @Override
                public void onGetAnswer(int selected, int type, ExamAdapter examAdapter) {
                    // Removing the listener and turning the mode off lock the question after its
                    // first selection.
                    examAdapter.setListener(null);
                    examAdapter.setMcoExam(false);
                    // Writing the answer into the item means a later bind of this row takes the
                    // answered branch, provided the converted answer is non-empty.
                    item.quesAnswerS= ExciseUtils.getSelectedAns(selected);
                    examAdapter.setStandardPos(ExciseUtils.getSelectedPos(item.quesAnswerC));
                    examAdapter.setDafaultAns(ExciseUtils.getSelectedPos(item.quesAnswerS));
                    examAdapter.notifyDataSetChanged();
                    //记录用户答题信息
                    AnswerLogEntity answerLogEntity = new AnswerLogEntity();
                    answerLogEntity.memberId= LocalModle.getMemberId();
                    answerLogEntity.classStuId=LocalModle.getdeptEmpId();
                    answerLogEntity.businessQuesId=item.answerId;
                    answerLogEntity.quesId=item.quesId;
                    answerLogEntity.quesType=item.quesType+"";
                    answerLogEntity.quesOption=item.quesOption;
                    answerLogEntity.quesAnswerC=item.quesAnswerC;
                    answerLogEntity.quesAnswerS=item.quesAnswerS;
                    answerLogEntity.serNo=item.serialno;
                    answerLogEntity.id=null;
                    // The answer counts as correct only when the strings match exactly, giving
                    // status 1, and any mismatch gives 2; quesAnswerC must be non-null here.
                    if(item.quesAnswerC.equals(item.quesAnswerS)){
                        // 答题正确
                        answerLogEntity.quesStatus=1;
                    }else {
                        // 答题错误
                        answerLogEntity.quesStatus=2;
                    }
                    answerLogEntity.source=7;
                    answerLogEntity.isUpodata=false;
                    answerLogEntity.answerTime= TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    LogUtils.e("AnswerLogEntity",answerLogEntity.toString());
                    // The log is inserted locally first, then the upload helper is called with no
                    // arguments.
                    App.getDaoSession().getAnswerLogEntityDao().insert(answerLogEntity);
                    // 上传答题记录
                    PostDataUtils.postAnswerLogEntity();
                }
            });
        }else {
            // 已经答题
            adapter = new ExamAdapter(R.layout.item_question,data);
            // The read-only branch marks both the chosen and the correct option and has no
            // listener.
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(item.quesAnswerS));
            adapter.setStandardPos(ExciseUtils.getSelectedPos(item.quesAnswerC));
            adapter.setMcoExam(false);
            adapter.setListener(null);
        }
        recycle.setAdapter(adapter);
    }
}
