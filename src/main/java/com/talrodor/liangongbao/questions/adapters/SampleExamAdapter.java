/*
 * Fills sample-exam rows from MoonBean2 items through BaseQuickAdapter, which calls convert for
 * each bound row. convert sets the name, time range and duration, shows or hides the action button
 * based on clickExam, then switches on examStatus to set the status badge and the score, practice
 * and certificate views. Taps on the action, practice and certificate views go to the library's
 * child-click mechanism and are not handled here.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.MoonBean2;

import java.util.List;

/**
 * 样卷
 */
public class SampleExamAdapter extends BaseQuickAdapter<MoonBean2, BaseViewHolder> {

    /**
     * The layout passed here must contain every id that convert looks up through getView.
     */
    public SampleExamAdapter(int layoutResId, List<MoonBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoonBean2 item) {
        helper.setText(R.id.tv_name, item.examName);
        helper.setText(R.id.tv_exam_time,"考试时间：" + item.startTime + "-" + item.endTime);
        // examDuration is divided by 60 with integer division, e.g. 5400 gives 90分钟 and 5430 also
        // gives 90分钟.
        helper.setText(R.id.tv_exam_duration, "考试时长：" + (item.examDuration / 60) + "分钟");

        // The default label is set first and then replaced with 再考一次 when examStatus is 3; when
        // clickExam is false, the button is hidden whatever the status.
        if(item.clickExam) {
            helper.getView(R.id.tv_Ans).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_Ans, "开始考试");
            if (item.examStatus == 3) {
                helper.setText(R.id.tv_Ans, "再考一次");
            }
        }else{
            helper.getView(R.id.tv_Ans).setVisibility(View.GONE);
        }

        // Statuses 1, 2 and 4 differ only in badge text; any value outside 1 to 4 leaves these
        // views as a recycled holder last set them.
        switch (item.examStatus) {
            case 1:
                //未开始
                helper.setText(R.id.Tv_Stuats, "未开始");
                helper.setBackgroundRes(R.id.Tv_Stuats,R.drawable.shape_solid_d7dde3_2);
                helper.getView(R.id.tv_socre).setVisibility(View.GONE);
                helper.getView(R.id.view).setVisibility(View.GONE);
                helper.getView(R.id.tv_socre_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_practice).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_certifacation).setVisibility(View.GONE);
                break;
            case 2:
                //未考试
                helper.setText(R.id.Tv_Stuats, "未考试");
                helper.setBackgroundRes(R.id.Tv_Stuats,R.drawable.shape_solid_d7dde3_2);
                helper.getView(R.id.tv_socre).setVisibility(View.GONE);
                helper.getView(R.id.view).setVisibility(View.GONE);
                helper.getView(R.id.tv_socre_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_practice).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_certifacation).setVisibility(View.GONE);
                break;
            case 3:
                //已考试
                helper.setText(R.id.Tv_Stuats, "已考试");
                helper.setBackgroundRes(R.id.Tv_Stuats,R.drawable.shape_solid_84b8ff_2);
                helper.getView(R.id.tv_socre).setVisibility(View.VISIBLE);
                helper.getView(R.id.view).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_socre_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_practice).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_certifacation).setVisibility(View.GONE);
                // The certificate view was hidden just above and is shown again only on a pass, so
                // a recycled holder never keeps a previous row's certificate; both branches write
                // the same score text and differ only in the label and its colors.
                if (item.getIsPass() == 1){
                    helper.setText(R.id.tv_socre, "最终成绩：" + item.examScore + "分/");
                    helper.setText(R.id.tv_socre_status, "合格");
                    helper.setTextColor(R.id.tv_socre_status, Color.parseColor("#368BFF"));
                    helper.getView(R.id.tv_socre_status).setBackgroundResource(R.drawable.shape_solid_e8f1fe_10);
                    helper.getView(R.id.tv_certifacation).setVisibility(View.VISIBLE);
                }else {
                    helper.setText(R.id.tv_socre, "最终成绩：" + item.examScore + "分/");
                    helper.setText(R.id.tv_socre_status, "不合格");
                    helper.setTextColor(R.id.tv_socre_status, Color.parseColor("#FF6A6B"));
                    helper.getView(R.id.tv_socre_status).setBackgroundResource(R.drawable.shape_solid_ffeaea_10);
                }
                break;
            case 4:
                //已结束
                helper.setText(R.id.Tv_Stuats, "已结束");
                helper.setBackgroundRes(R.id.Tv_Stuats,R.drawable.shape_solid_d7dde3_2);
                helper.getView(R.id.tv_socre).setVisibility(View.GONE);
                helper.getView(R.id.view).setVisibility(View.GONE);
                helper.getView(R.id.tv_socre_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_practice).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_certifacation).setVisibility(View.GONE);
                break;
        }

        // Registered on every bind; the host receives these taps through the adapter's child click
        // listener and tells them apart by view id.
        helper.addOnClickListener(R.id.tv_Ans);
        helper.addOnClickListener(R.id.tv_practice);
        helper.addOnClickListener(R.id.tv_certifacation);
    }
}
