/*
 * Renders a two-level chapter list in one of two modes, fixed once in the constructor from
 * LocalModle.isGuangdongManager() and the isSangang flag. In one mode, SxChapterEntity chapter
 * rows expand and collapse into SxSectionEntity section rows through the base adapter's
 * expand/collapse support, each row showing correct/total counts, a rate, a status label and a
 * progress bar. In the other mode, only GdChapterEntity rows are registered, each showing exam
 * status, score and practice/exam buttons. Both the constructor and convert test the same
 * condition, so the registered layouts and the casts in convert always agree. User actions are
 * handed to an optional OnItemClickListener, while expand and collapse are handled here.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.shanxi.SxSectionEntity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.videoplay.entity.SxChapterEntity;

import java.util.List;

public class ShanxiChapterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type keys that entities must return from getItemType(); each maps to a layout
     * registered in the constructor.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    /**
     * Optional; every click handler checks it for null, so taps before it is set do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private boolean isSangang;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShanxiChapterAdapter(Context context, List<MultiItemEntity> data, boolean isSangang) {
        super(data);
        this.mContext = context;
        this.isSangang = isSangang;
        // In this mode only LEVEL_ONE gets a layout, so the data list must hold only LEVEL_ONE
        // GdChapterEntity items; a LEVEL_TWO item would have no registered layout.
        if (LocalModle.isGuangdongManager() || isSangang) {
            addItemType(LEVEL_ONE, R.layout.item_guangdong_chapter_list);
        } else {
            addItemType(LEVEL_ONE, R.layout.item_shanxi_chapter_list);
            addItemType(LEVEL_TWO, R.layout.item_shanxi_section_list);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the entity's own type key; for LEVEL_ONE it then checks the same mode
        // condition as the constructor to pick the cast and the field set.
        switch (item.getItemType()) {
            case LEVEL_ONE:
                // 陕西
                if (!LocalModle.isGuangdongManager() && !isSangang) {
                    SxChapterEntity chapterEntity = (SxChapterEntity) item;
                    // The arrow icon reflects the entity's expanded flag at bind time, and
                    // expand/collapse rebinds the row, so the icon follows the toggle.
                    helper.setImageResource(R.id.iv_expanded,
                            chapterEntity.isExpanded() ? R.drawable.shanxi_chapter_two : R.drawable.shanxi_chapter_one);
                    helper.setText(R.id.tv_chapter_title, chapterEntity.getChapterName() + " " + chapterEntity.getChapterContent());
                    helper.setText(R.id.tv_tip, chapterEntity.getCorrectNum() + "/" + chapterEntity.getCountNum());
                    helper.setText(R.id.tv_correct_rate, "正确率" + chapterEntity.getCorrect());
                    // Statuses 1 and 2 share the label and differ only in the icon. Any status
                    // outside 1 to 4 sets neither text nor icon, so a recycled row keeps its
                    // previous ones.
                    if (chapterEntity.getStatus() == 1) {
                        helper.setText(R.id.tv_status, "未考核");
                        helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass_two);
                    } else if (chapterEntity.getStatus() == 2) {
                        helper.setText(R.id.tv_status, "未考核");
                        helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                    } else if (chapterEntity.getStatus() == 3) {
                        helper.setText(R.id.tv_status, "已通过");
                        helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_tongguo);
                    } else if (chapterEntity.getStatus() == 4) {
                        helper.setText(R.id.tv_status, "未通过");
                        helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                    }
                    // The progress bar's maximum is the total count, so 3 correct of 10 shows a
                    // bar filled 3 out of 10.
                    helper.setProgress(R.id.progressBar, chapterEntity.getCorrectNum(), chapterEntity.getCountNum());
                    // Tapping the header toggles the chapter in place: collapse removes its
                    // section rows below it, and expand inserts them, both animated.
                    helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time, not bind time, because rows
                            // shift after expand/collapse. It is -1 while the holder is not bound
                            // to a position, hence the check.
                            int pos = helper.getAdapterPosition();
                            if (pos >= 0) {
                                if (chapterEntity.isExpanded()) {
                                    collapse(pos, true);
                                } else {
                                    expand(pos, true);
                                }
                            }
                        }
                    });
                    // ll_dati is the chapter's own action area, separate from the expand toggle;
                    // it passes the chapter entity up to the listener.
                    helper.getView(R.id.ll_dati).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onChapterClick(chapterEntity);
                            }
                        }
                    });
                } else {
                    // 广东
                    GdChapterEntity itemEntity = (GdChapterEntity) item;
                    helper.setText(R.id.tv_chapter_title, itemEntity.getChapterName() + " " + itemEntity.getChapterContent());
                    // The remaining exam count appears only for the manager mode; the isSangang
                    // mode always shows the fixed "不限次" text instead.
                    helper.setText(R.id.tv_exam_left_time, LocalModle.isGuangdongManager() ? itemEntity.getExamNum() + "" : "不限次");

                    // Both the exam button and the record area appear only when isNeedToLearn is
                    // 2; otherwise they are removed from the layout whatever the status is.
                    helper.getView(R.id.tv_gotoexam).setVisibility(itemEntity.isNeedToLearn == 2 ? View.VISIBLE : View.GONE);
                    helper.getView(R.id.ll_record).setVisibility(itemEntity.isNeedToLearn == 2 ? View.VISIBLE : View.GONE);
                    // Statuses 1 and 2 differ only in the button background. Both show
                    // tv_exam_content and tv_exam_left_time, but neither touches the button text
                    // colour, so it keeps whatever a recycled view last had. setGone(id, false)
                    // removes tv_tip from the layout, while the later setVisible calls switch
                    // between visible and invisible.
                    if (itemEntity.getStatus() == 1) {
                        helper.setGone(R.id.tv_tip, false);
                        helper.setText(R.id.tv_ispass, "未测试");
                        helper.setTextColor(R.id.tv_ispass, mContext.getResources().getColor(R.color.co_ffffff));
                        helper.setBackgroundRes(R.id.tv_ispass, R.drawable.shape_solid_d6d9ea_11);
                        helper.setText(R.id.tv_gotoexam, "去测试");
                        helper.setEnabled(R.id.tv_gotoexam, true);
                        helper.setBackgroundRes(R.id.tv_gotoexam, R.drawable.shape_solid_d6d9ea_23);
                        helper.setVisible(R.id.tv_exam_content, true);
                        helper.setVisible(R.id.tv_exam_left_time, true);
                    } else if (itemEntity.getStatus() == 2) {
                        helper.setGone(R.id.tv_tip, false);
                        helper.setText(R.id.tv_ispass, "未测试");
                        helper.setTextColor(R.id.tv_ispass, mContext.getResources().getColor(R.color.co_ffffff));
                        helper.setBackgroundRes(R.id.tv_ispass, R.drawable.shape_solid_d6d9ea_11);
                        helper.setText(R.id.tv_gotoexam, "去测试");
                        helper.setEnabled(R.id.tv_gotoexam, true);
                        helper.setBackgroundRes(R.id.tv_gotoexam, R.drawable.shape_solid_1e5adc_23);
                        helper.setVisible(R.id.tv_exam_content, true);
                        helper.setVisible(R.id.tv_exam_left_time, true);
                    } else if (itemEntity.getStatus() == 3) {
                        // From status 3 onward tv_tip is made visible again, undoing setGone from
                        // statuses 1 and 2 on a recycled view, and it shows the final score.
                        helper.setVisible(R.id.tv_tip, true);
                        helper.setText(R.id.tv_tip, "最终分数：" + itemEntity.getExamScore() + "分");
                        helper.setText(R.id.tv_ispass, "合格");
                        helper.setTextColor(R.id.tv_ispass, mContext.getResources().getColor(R.color.co_1E5ADC));
                        helper.setBackgroundRes(R.id.tv_ispass, R.drawable.shape_solid_e8efff_11);
                        // A passed chapter hides the exam description and count but keeps their
                        // space, because setVisible(false) makes them invisible, not gone.
                        helper.setVisible(R.id.tv_exam_content, false);
                        helper.setVisible(R.id.tv_exam_left_time, false);

                        helper.setText(R.id.tv_gotoexam, "已测试");
                        helper.setBackgroundRes(R.id.tv_gotoexam, R.drawable.shape_solid_d6d9ea_23);
                        // Disabled after the background and text are set, so the "已测试" button
                        // stays visible but ignores taps.
                        helper.setEnabled(R.id.tv_gotoexam, false);
                    } else if (itemEntity.getStatus() == 4) {
                        helper.setVisible(R.id.tv_tip, true);
                        helper.setText(R.id.tv_tip, "最终分数：" + itemEntity.getExamScore() + "分");
                        helper.setText(R.id.tv_ispass, "不合格");
                        helper.setTextColor(R.id.tv_ispass, mContext.getResources().getColor(R.color.co_FF6A6B));
                        helper.setBackgroundRes(R.id.tv_ispass, R.drawable.shape_solid_ffeaea_11);
                        helper.setVisible(R.id.tv_exam_content, true);
                        helper.setVisible(R.id.tv_exam_left_time, true);
                        // Status 4 allows a retry with "再测一次" on the blue background, and status 5
                        // shows "去测试" on the grey one. Both show the score and the "不合格" badge.
                        helper.setText(R.id.tv_gotoexam, "再测一次");
                        helper.setEnabled(R.id.tv_gotoexam, true);
                        helper.setTextColor(R.id.tv_gotoexam, mContext.getResources().getColor(R.color.co_ffffff));
                        helper.setBackgroundRes(R.id.tv_gotoexam, R.drawable.shape_solid_1e5adc_23);
                    } else if (itemEntity.getStatus() == 5) {
                        helper.setVisible(R.id.tv_tip, true);
                        helper.setText(R.id.tv_tip, "最终分数：" + itemEntity.getExamScore() + "分");
                        helper.setText(R.id.tv_ispass, "不合格");
                        helper.setTextColor(R.id.tv_ispass, mContext.getResources().getColor(R.color.co_FF6A6B));
                        helper.setBackgroundRes(R.id.tv_ispass, R.drawable.shape_solid_ffeaea_11);
                        helper.setVisible(R.id.tv_exam_content, true);
                        helper.setVisible(R.id.tv_exam_left_time, true);
                        helper.setText(R.id.tv_gotoexam, "去测试");
                        helper.setEnabled(R.id.tv_gotoexam, true);
                        helper.setTextColor(R.id.tv_gotoexam, mContext.getResources().getColor(R.color.co_ffffff));
                        helper.setBackgroundRes(R.id.tv_gotoexam, R.drawable.shape_solid_d6d9ea_23);
                    }


                    // The practice and exam buttons both call onGDChapterClick with the tapped
                    // view, so the listener has to tell them apart by the view's id.
                    helper.getView(R.id.tv_gotoexercise).setOnClickListener((view) -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onGDChapterClick(view, itemEntity);
                        }
                    });
                    helper.getView(R.id.tv_gotoexam).setOnClickListener((view) -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onGDChapterClick(view, itemEntity);
                        }
                    });
                }


                break;
            // Only reached in the Shaanxi mode, since the other mode never registers LEVEL_TWO.
            case LEVEL_TWO:
                SxSectionEntity sectionEntity = (SxSectionEntity) item;
                helper.setText(R.id.tv_section_title, sectionEntity.getSectionName());
                helper.setText(R.id.tv_tip, sectionEntity.getCorrectNum() + "/" + sectionEntity.getCountNum());
                helper.setText(R.id.tv_correct_rate, "正确率" + sectionEntity.getCorrect());
                // Same status mapping as the chapter rows: 1 and 2 differ only in the icon, 3 is
                // passed, 4 is failed, and other values leave the recycled text and icon
                // unchanged.
                if (sectionEntity.getSectionStatus() == 1) {
                    helper.setText(R.id.tv_status, "未考核");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass_two);
                } else if (sectionEntity.getSectionStatus() == 2) {
                    helper.setText(R.id.tv_status, "未考核");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                } else if (sectionEntity.getSectionStatus() == 3) {
                    helper.setText(R.id.tv_status, "已通过");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_tongguo);
                } else if (sectionEntity.getSectionStatus() == 4) {
                    helper.setText(R.id.tv_status, "未通过");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                }
                helper.setProgress(R.id.progressBar, sectionEntity.getCorrectNum(), sectionEntity.getCountNum());

                // Section rows have no expand toggle; only the ll_dati area responds, passing the
                // section entity to the listener.
                helper.getView(R.id.ll_dati).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onSectionClick(sectionEntity);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Receives the three row actions: section answering, chapter answering in the Shaanxi mode,
     * and the practice or exam button in the other mode.
     */
    public interface OnItemClickListener {
        void onSectionClick(SxSectionEntity entity);

        void onChapterClick(SxChapterEntity entity);

        void onGDChapterClick(View view, GdChapterEntity entity);

    }
}
