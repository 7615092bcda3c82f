/*
 * Binds the section rows inside one chapter. The section whose detailId matches the stored current
 * detail id scrolls its title in a PMD marquee and is tinted blue; every other section stops
 * scrolling. An evaluation button appears only for fully watched sections and opens an
 * AppraiseDialog. That dialog's callback marks the section evaluated and rebinds the row. Tapping
 * the row hands the section to the hosting VideoPlayerActivity for playback, unless a platform
 * rule blocks it with a toast.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.PMD;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.talrodor.liangongbao.videoplay.view.AppraiseDialog;

import java.util.List;

public class CourseCatalogChildAdapter extends BaseQuickAdapter<SectionEntity, BaseViewHolder> {
    private String memberCourseId;
    /**
     * True when the parent chapter is the last one in the catalog.
     */
    private boolean isLastData;
    private int chapterItemPos;
    private boolean mijuan;
    private String stuCourseId;

    public CourseCatalogChildAdapter(int layoutResId, List<SectionEntity> data, String memberCourseId,
                                     boolean isLastData, int chapterItemPos, boolean mijuan, String stuCourseId) {
        super(layoutResId, data);
        this.memberCourseId = memberCourseId;
        this.isLastData = isLastData;
        this.chapterItemPos = chapterItemPos;
        this.mijuan = mijuan;
        this.stuCourseId = stuCourseId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity sectionEntity) {
        // Only the last section of the last chapter loses its connecting line.
        if (isLastData && helper.getLayoutPosition() == this.mData.size() - 1) {
            helper.setVisible(R.id.tvEndLine, false);
        } else {
            helper.setVisible(R.id.tvEndLine, true);
        }
        PMD tvTotalChapter = helper.getView(R.id.tv_total_chapter);
        // When the name and content are both empty, the courseware name is shown; otherwise the
        // two are joined by two spaces. The text must be set before start or stop below, because
        // both restore the PMD's stored text.
        if (Utils.isEmptyStr(sectionEntity.sectionName) && Utils.isEmptyStr(sectionEntity.sectionContent)) {
            tvTotalChapter.setText(sectionEntity.coursewareName);
        } else {
            tvTotalChapter.setText(sectionEntity.sectionName + "  " + sectionEntity.sectionContent);
        }
        // Shows the watched position over the total length, both converted from seconds by
        // TimeUtils.
        helper.setText(R.id.section_time, TimeUtils.secondToMin_Sec(sectionEntity.videoCurrPoint) + "/" + TimeUtils.secondToMin_Sec(sectionEntity.videoTime));

        // With mijuan set, the teacher name is blanked and its divider is hidden.
        if (mijuan) {
            helper.setText(R.id.section_teacher, "");
            helper.getView(R.id.line1).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.section_teacher, sectionEntity.teacherName + "");
            helper.getView(R.id.line1).setVisibility(View.VISIBLE);
        }

        TextView tvPlayStatus = helper.getView(R.id.section_status);
        tvPlayStatus.setText("已观看" + sectionEntity.playRate + "%");
        Log.d(TAG, "已观看" + sectionEntity.playRate + "%");

        TextView tvDot = helper.getView(R.id.tvDot);
        // detailId is dereferenced here, so it must be non-null. The matching section loops its
        // title over 20 s in blue. Other sections stop scrolling and show grey once fully watched
        // (playRate 100), or black otherwise.
        if (sectionEntity.detailId.equals(LocalModle.getDetailId())) {
            tvTotalChapter.start(20000L);
            tvTotalChapter.setTextColor(mContext.getResources().getColor(R.color.blue1E5ADC));
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.blue_dot));
        } else {
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.grey_dot));
            tvTotalChapter.stop();
            if (sectionEntity.playRate == 100) {
                tvTotalChapter.setTextColor(mContext.getResources().getColor(R.color.grey999999));
            } else {
                tvTotalChapter.setTextColor(mContext.getResources().getColor(R.color.black333333));
            }
        }
        // The button is shown only at playRate 100. An evalStatus of 1 shows it greyed and
        // disabled; any other value shows it active.
        if (sectionEntity.playRate == 100) {
            helper.getView(R.id.section_proctice).setVisibility(View.VISIBLE);
            if (sectionEntity.evalStatus == 1) {
                ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
                helper.getView(R.id.section_proctice).setEnabled(false);
                helper.setText(R.id.section_proctice, "已评价");
            } else {
                ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.co_1E5ADC));
                helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_lesson_comment);
                helper.getView(R.id.section_proctice).setEnabled(true);
                helper.setText(R.id.section_proctice, "去评价");
            }
        } else {
            helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
            helper.getView(R.id.section_proctice).setEnabled(false);
            helper.setText(R.id.section_proctice, "评  价");
            helper.getView(R.id.section_proctice).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
        }
        helper.getView(R.id.section_proctice).setOnClickListener(v -> {
            // The dialog receives stuCourseId when LocalModle.getQuanyuan() is true, and otherwise
            // the class student id. Its callback sets evalStatus to 1 and rebinds the row at the
            // holder's current position, so the button turns disabled.
            AppraiseDialog dialog = new AppraiseDialog(mContext, sectionEntity.detailId, sectionEntity.packId, sectionEntity.chapterId,
                    LocalModle.getQuanyuan() ? stuCourseId : LocalModle.getClassStuID(), () -> {
                sectionEntity.evalStatus = 1;
                notifyItemChanged(helper.getLayoutPosition());
            });
            dialog.showAppraise();
        });

        /**
         * 点击item 启动播放器
         */
        helper.getView(R.id.tv_level_two_new).setOnClickListener(v -> {

            //在吉林人文社科平台
            if (LocalModle.getUserBean().isJiLinHumanSociety && !sectionEntity.allowWatch){
                //人文社科
                if (!TextUtils.isEmpty(memberCourseId)) {
                } else {
                    // Under the isJiLinHumanSociety flag, a section with allowWatch false is
                    // blocked with this toast only when memberCourseId is empty. A non-empty
                    // memberCourseId lets playback go ahead.
                    ToastUtils.show("请按顺序学习");
                    return;
                }
            }
            // The hosting context must be a VideoPlayerActivity, because it is cast to that type
            // to start the section with the argument 1.
            Log.e("=====>>>点击item", sectionEntity.toString());
            ((VideoPlayerActivity) mContext).starVideo(sectionEntity, 1);
        });

    }
}
