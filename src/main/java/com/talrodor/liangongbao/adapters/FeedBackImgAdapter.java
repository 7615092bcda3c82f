/*
 * Shows a feedback screen's picked images together with drawable-resource entries. A drawable
 * entry hides its delete badge and loads a bitmap from the resource id parsed from its path, while
 * a picked image shows the badge and loads from its path. Tapping any image asks the hosting
 * FeedbackActivity to open the picker, and tapping delete removes the item from the list and tells
 * the activity. The context must be a FeedbackActivity or the casts throw.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.ui.activity.FeedbackActivity;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class FeedBackImgAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public FeedBackImgAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageItem item) {
        if (item.isDrawable) {
            helper.getView(R.id.img_clear).setVisibility(View.GONE);
            // For drawable entries, path holds a resource id as decimal text; Integer.parseInt
            // throws if it is not numeric.
            Glide.with(mContext).asBitmap().load(Integer.parseInt(item.path)).into((ImageView) helper.getView(R.id.img));
        } else {
            helper.getView(R.id.img_clear).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.path).into((ImageView) helper.getView(R.id.img));
        }
        // The row at adapter position 3 is hidden, so at most positions 0 to 2 show as thumbnails.
        helper.getView(R.id.rl_img).setVisibility(helper.getAdapterPosition() == 3 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FeedbackActivity) mContext).gotoSelectPic();
            }
        });
        helper.getView(R.id.img_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is removed from the backing list before the activity is called, so the
                // activity sees the list already shortened.
                mData.remove(item);
                ((FeedbackActivity) mContext).removeSelectPic();

            }
        });
    }
}
