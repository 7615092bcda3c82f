/*
 * Binds chapter practice rows, showing chapter name and content joined by a space, and a status
 * label whose text and colour depend on the question status. Because rows are recycled, the
 * label's layout colour is saved once on the view, so the statuses that use it can put it back.
 */
package com.talrodor.liangongbao.adapters;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.List;

public class ChapterExedapter extends BaseQuickAdapter<ChapterProcticeEntity.QuestionBean, BaseViewHolder> {

    public ChapterExedapter(int layoutResId, List<ChapterProcticeEntity.QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterProcticeEntity.QuestionBean item) {//章节名称
        helper.setText(R.id.chapter_title, item.chapterName + " " + item.chapterContent);
        // Statuses 1 and 2 both read as not assessed, in the label's own colour; 3 and 4 set a
        // colour of their own. Other values set no label here.
        TextView sizeView = helper.getView(R.id.chapter_size);
        // The saved ColorStateList is keyed by the view's own id and taken only on the view's
        // first bind, before any status colour is applied, so it holds the layout colour.
        if (sizeView.getTag(R.id.chapter_size) == null) {
            sizeView.setTag(R.id.chapter_size, sizeView.getTextColors());
        }
        switch (item.status) {
            case 1:
                helper.setText(R.id.chapter_size, "未考核");
                // Restores the saved colour, undoing a colour set by status 3 or 4 when this view
                // last showed another row.
                sizeView.setTextColor((ColorStateList) sizeView.getTag(R.id.chapter_size));
                break;
            case 2:
                helper.setText(R.id.chapter_size, "未考核");
                sizeView.setTextColor((ColorStateList) sizeView.getTag(R.id.chapter_size));
                break;
            case 3:
                helper.setText(R.id.chapter_size, "已通过");
                helper.setTextColor(R.id.chapter_size, mContext.getResources().getColor(R.color.main_sub_item_color));
                break;
            case 4:
                helper.setText(R.id.chapter_size, "未通过");
                helper.setTextColor(R.id.chapter_size, mContext.getResources().getColor(R.color.home_activity_end));
                break;
        }
    }

}
