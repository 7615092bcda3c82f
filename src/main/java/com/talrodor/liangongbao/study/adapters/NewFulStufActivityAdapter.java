/*
 * Binds each yearly course package to a card showing year, title, theory hours, exam score, a
 * coloured learning-status badge, two progress views and an exam-result tag. Button labels come
 * from isExam and then from buttonClickFlag, which is applied last. Taps on the study button, exam
 * button and certificate area are reported as child clicks.
 */
package com.talrodor.liangongbao.study.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.utils.Utils;

import java.util.List;

public class NewFulStufActivityAdapter extends BaseQuickAdapter<FullCoursePo.StuCourse, BaseViewHolder> {
    public NewFulStufActivityAdapter(int layoutResId, List<FullCoursePo.StuCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullCoursePo.StuCourse item) {
        helper.setText(R.id.tv_year,"年度："+item.year);
        helper.setText(R.id.tv_title,item.coursePackName);
        helper.setText(R.id.tv_study_time,"学时："+item.netTheoryAlreadyHour+"/"+item.netTheoryShouldHour);
        // Without an exam the score label stays blank after the colon; with one it shows
        // examScore.
        if(!item.isExam){
            helper.setText(R.id.tv_fenshu,"分数：");
            helper.setText(R.id.btn_go_to_exam,"去考试");
        }else{
            helper.setText(R.id.tv_fenshu,"分数："+item.examScore);
            helper.setText(R.id.btn_go_to_exam,"查看考试");
        }
        //学习进度：1未学习；2学习中；其余已完成；
        if (item.learnStatus == 1){
            helper.setText(R.id.tv_study_status,"未学习");
            helper.setBackgroundRes(R.id.tv_study_status, R.drawable.shape_solid_ffecec_rt_lb_8);
            helper.setTextColor(R.id.tv_study_status, Color.parseColor("#FF4445"));
        }else if (item.learnStatus == 2){
            helper.setText(R.id.tv_study_status,"学习中");
            helper.setBackgroundRes(R.id.tv_study_status, R.drawable.shape_solid_fbf5e0_rt_lb_8);
            helper.setTextColor(R.id.tv_study_status, Color.parseColor("#FF8F0F"));
        }else {
            helper.setText(R.id.tv_study_status,"已完成");
            helper.setBackgroundRes(R.id.tv_study_status, R.drawable.shape_solid_e4f8e7_rt_lb_8);
            helper.setTextColor(R.id.tv_study_status, Color.parseColor("#2EC022"));
        }
         //按钮点击显示状态：1 去学习/去考试；2 查看学习/查看考试；
        helper.setText(R.id.btn_go_to_study,item.buttonClickFlag == 1 ? "去学习" : "查看学习");
        // Sets the exam button again from buttonClickFlag, replacing the label chosen from isExam
        // above; flag 1 gives "去考试" and any other value "查看考试".
        helper.setText(R.id.btn_go_to_exam,item.buttonClickFlag == 1 ? "去考试" : "查看考试");
        helper.addOnClickListener(R.id.btn_go_to_study);
        helper.addOnClickListener(R.id.btn_go_to_exam);
        helper.addOnClickListener(R.id.ll_look_zhegnshu);
        ScoreProgressView scoreProgressView = helper.getView(R.id.pro_progesss);
        // The learning-progress bar is drawn orange and filled from the item's rate.
        scoreProgressView.setProgressColor(Color.parseColor("#F9AB38"));
        scoreProgressView.setProgress(item.rate);//学习进度

        ScoreProgressView scoreProgressView1 = helper.getView(R.id.pro_result);

        // The result tag is shown only when examResult is non-empty, so the "未考试" branch below is
        // visible only for a non-empty result other than the two known values.
        if (!Utils.isEmptyStr(item.examResult)){
            helper.getView(R.id.tv_score_result).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_score_result).setVisibility(View.GONE);
        }

        if ("合格".equals(item.examResult)){
            ((TextView)helper.getView(R.id.tv_score_result)).setText("合格");
            ((TextView)helper.getView(R.id.tv_score_result)).setTextColor(Color.WHITE);
            ((TextView)helper.getView(R.id.tv_score_result)).setBackgroundResource(R.drawable.shape_solid_95b6ff_2);
        }else if ("不合格".equals(item.examResult)){
            ((TextView)helper.getView(R.id.tv_score_result)).setText("不合格");
            ((TextView)helper.getView(R.id.tv_score_result)).setTextColor(Color.parseColor("#C34719"));
            ((TextView)helper.getView(R.id.tv_score_result)).setBackgroundResource(R.drawable.shape_solid_fce7ef_2);
        }else {
            ((TextView)helper.getView(R.id.tv_score_result)).setText("未考试");
            ((TextView)helper.getView(R.id.tv_score_result)).setTextColor(Color.WHITE);
            ((TextView)helper.getView(R.id.tv_score_result)).setBackgroundResource(R.drawable.shape_solid_cccccc_2);
        }

        // The second progress view shows the raw exam score.
        scoreProgressView1.setProgress(item.examScore);//考试分数
    }
}
