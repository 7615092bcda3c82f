/*
 * Binds lesson comment items into rows with a numbered title and three radio buttons, whose clicks
 * are sent to the adapter's child-click listener.
 */
package com.talrodor.liangongbao.study.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;

import java.util.List;

public class CourseEvalAdapter  extends BaseQuickAdapter<LessonCommentListEntity.ListDtoBean,BaseViewHolder> {
    /**
     * Holds the same list reference that is handed to the superclass.
     */
    List<LessonCommentListEntity.ListDtoBean> list;
    private Context context;
    public CourseEvalAdapter(int layoutResId, List<LessonCommentListEntity.ListDtoBean> data, Context mContext) {
        super(layoutResId, data);
        this.list=data;
        this.context=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, final LessonCommentListEntity.ListDtoBean item) {
        // A result of -1 means the holder has no adapter position, so the title is shown without a
        // number; position 0 gives "1." followed by codeCname.
        int layoutPosition = helper.getBindingAdapterPosition();
        if(layoutPosition!=-1){
            helper.setText(R.id.title,(layoutPosition+1)+"."+item.codeCname);
        }else {
            helper.setText(R.id.title,""+item.codeCname);
        }

        helper.addOnClickListener(R.id.radio_btn1);
        helper.addOnClickListener(R.id.radio_btn2);
        helper.addOnClickListener(R.id.radio_btn3);

    }
}
