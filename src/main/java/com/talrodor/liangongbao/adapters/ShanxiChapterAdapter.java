/*
 * Shows a two-level, expandable list of chapters and their sections, each row giving a
 * correct/total count, an accuracy label, a status label with an icon, and a progress bar. Each
 * item reports LEVEL_ONE or LEVEL_TWO through getItemType. That type picks both the layout
 * registered in the constructor and the matching branch of convert. Tapping a chapter header
 * expands or collapses its sections in place. Tapping the answer area of either kind of row goes
 * to the OnItemClickListener set by the host.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.shanxi.SxChapterEntity;
import com.talrodor.liangongbao.entity.shanxi.SxSectionEntity;

import java.util.List;

public class ShanxiChapterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Assigns the inherited mContext field here instead of waiting for view creation, then maps
     * each item type to its row layout; an item whose type is neither constant has no layout
     * registered.
     */
    public ShanxiChapterAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        mContext = context;
        addItemType(LEVEL_ONE, R.layout.item_shanxi_chapter_list);
        addItemType(LEVEL_TWO, R.layout.item_shanxi_section_list);
    }

    /**
     * Callbacks for taps on the answer area of a chapter or a section row; the adapter calls them
     * only once a listener has been set.
     */
    public interface OnItemClickListener {
        void onChapterClick(SxChapterEntity bean);

        void onSectionClick(SxSectionEntity bean);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A LEVEL_ONE item is cast to SxChapterEntity and a LEVEL_TWO item to SxSectionEntity, so
        // each item must be that class for its type or the cast throws ClassCastException.
        switch (item.getItemType()) {
            case LEVEL_ONE:
                SxChapterEntity chapterBean = (SxChapterEntity) item;
                // The arrow icon follows the chapter's current expanded flag, so it changes
                // whenever expand or collapse rebinds the row.
                helper.setImageResource(R.id.iv_expanded, chapterBean.isExpanded() ? R.drawable.shanxi_chapter_two : R.drawable.shanxi_chapter_one);
                helper.setText(R.id.tv_chapter_title, chapterBean.getChapterName() + " " + chapterBean.getChapterContent());
                // Shows the counts as "correct/total", so 7 and 20 give "7/20"; the progress bar
                // below takes the same two numbers as progress and maximum.
                helper.setText(R.id.tv_tip, chapterBean.getCorrectNum() + "/" + chapterBean.getCountNum());
                helper.setText(R.id.tv_correct_rate, "正确率" + chapterBean.getCorrect());
                // Statuses 1 and 2 share a label but differ in icon, and status 4 reuses the icon
                // of status 2; any other value sets neither, so a recycled row keeps what it last
                // showed.
                if (chapterBean.getStatus() == 1) {
                    helper.setText(R.id.tv_status, "未考核");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass_two);
                } else if (chapterBean.getStatus() == 2) {
                    helper.setText(R.id.tv_status, "未考核");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                } else if (chapterBean.getStatus() == 3) {
                    helper.setText(R.id.tv_status, "已通过");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_tongguo);
                } else if (chapterBean.getStatus() == 4) {
                    helper.setText(R.id.tv_status, "未通过");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                }
                helper.setProgress(R.id.progressBar, chapterBean.getCorrectNum(), chapterBean.getCountNum());
                helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not captured at bind time, because
                        // rows shift as sections are inserted or removed; a negative value means
                        // the holder is no longer placed in the adapter, so the tap is ignored.
                        int pos = helper.getAdapterPosition();
                        if (pos >= 0) {
                            // expand inserts the chapter's sub-items after it and collapse removes
                            // them; the flag is read at tap time, so repeated taps toggle.
                            if (chapterBean.isExpanded()) {
                                //收缩
                                collapse(pos, true);
                            } else {
                                //展开
                                expand(pos, true);
                            }
                        }
                    }
                });
                helper.getView(R.id.ll_dati).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onChapterClick(chapterBean);
                        }
                    }
                });
                break;
            case LEVEL_TWO:
                SxSectionEntity sectionBean = (SxSectionEntity) item;
                helper.setText(R.id.tv_section_title, sectionBean.getSectionName());
                helper.setText(R.id.tv_tip, sectionBean.getCorrectNum() + "/" + sectionBean.getCountNum());
                helper.setText(R.id.tv_correct_rate, "正确率" + sectionBean.getCorrect());
                // Uses the same status codes, labels and icons as the chapter branch, read from
                // the section's own status.
                if (sectionBean.getSectionStatus() == 1) {
                    helper.setText(R.id.tv_status, "未考核");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass_two);
                } else if (sectionBean.getSectionStatus() == 2) {
                    helper.setText(R.id.tv_status, "未考核");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                } else if (sectionBean.getSectionStatus() == 3) {
                    helper.setText(R.id.tv_status, "已通过");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_tongguo);
                } else if (sectionBean.getSectionStatus() == 4) {
                    helper.setText(R.id.tv_status, "未通过");
                    helper.setImageResource(R.id.iv_status, R.drawable.shanxi_chapter_pass);
                }
                helper.setProgress(R.id.progressBar, sectionBean.getCorrectNum(), sectionBean.getCountNum());
                helper.getView(R.id.ll_dati).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onSectionClick(sectionBean);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Item type codes: an entity reporting 1 is bound as a chapter row and one reporting 2 as a
     * section row.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
}
