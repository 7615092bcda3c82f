/*
 * Binds one safety news row per SafetyNewsEntity: release time, title, view count and a read or
 * unread icon. A divider is hidden on the last row only. An optional cover image is loaded through
 * Glide with centre crop and rounded corners.
 */
package com.talrodor.liangongbao.study.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;

import java.util.List;

public class SafetyConsultMsgAdapter extends BaseQuickAdapter<SafetyNewsEntity,BaseViewHolder> {
    public SafetyConsultMsgAdapter(int layoutResId, List<SafetyNewsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyNewsEntity item) {
        helper.setText(R.id.time,item.releaseTime);
        helper.setText(R.id.title,item.title);
        // Appending "" hands the view count to setText as text.
        helper.setText(R.id.read_count,item.pageView+"");
        if(item.isRead)
            helper.setImageResource(R.id.read_status,R.drawable.yidu);
        else
            helper.setImageResource(R.id.read_status,R.drawable.weidu);

        // Only the row whose layout position equals the last index of mData hides its divider;
        // with 4 items, only position 3 loses it.
        if (helper.getLayoutPosition() == mData.size()-1)
            helper.setGone(R.id.view,false);
        else
            helper.setGone(R.id.view,true);

        // Both branches set the image view's visibility explicitly, since a recycled row may still
        // be GONE or VISIBLE from an earlier item.
        if (!Utils.isEmptyStr(item.imgURL)){
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
            // CenterCrop runs before GlideRoundTransform(4), so the corners are rounded on the
            // already cropped bitmap. pic_default shows while loading and also when loading fails.
            Glide.with(mContext).load(item.imgURL)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.pic_default)
                            .error(R.drawable.pic_default)
                            .transform(new CenterCrop(),new GlideRoundTransform(4)))
                    .into((ImageView) helper.getView(R.id.img));
        }else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
    }
}
