/*
 * Shows the picked feedback images and a drawable-resource tile, and passes taps back to
 * FeedbackActivity, which must be the adapter's context or the casts fail. Tapping any image asks
 * the activity to pick pictures. The clear icon first drops the item from the adapter's list and
 * then calls the activity's remove hook.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.ui.FeedbackActivity;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class FeedBackImgAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public FeedBackImgAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ImageItem item) {
        if (item.isDrawable) {
            helper.getView(R.id.img_clear).setVisibility(View.GONE);
            // For drawable tiles, the path field holds a resource id as text, so it is parsed to
            // an int. Text that is not a number throws NumberFormatException.
            Glide.with(mContext).asBitmap().load(Integer.parseInt(item.path)).into((ImageView) helper.getView(R.id.img));
        } else {
            //加载所选图片
            helper.getView(R.id.img_clear).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.path).into((ImageView) helper.getView(R.id.img));
        }
        // Only the tile at adapter position 3 (the fourth) is hidden. Other positions are set back
        // to visible, because a recycled view may still be hidden.
        if (helper.getAdapterPosition() == 3) { //第四项不显示
            helper.getView(R.id.rl_img).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_img).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FeedbackActivity) mContext).gotoSelectPic();
            }
        });
        helper.getView(R.id.img_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(item);
                ((FeedbackActivity) mContext).removeSelectPic();
            }
        });

    }
}
