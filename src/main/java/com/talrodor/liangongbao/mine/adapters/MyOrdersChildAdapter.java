/*
 * Shows the goods of one order as thumbnails with names. Each defaultImg is loaded through Glide,
 * center-cropped and rounded, with pic_default shown while loading and on failure. The isLastData
 * and chapterItemPos values are kept from construction for the adapter's lifetime.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;
import com.talrodor.liangongbao.mine.entity.MyOrdersChildEntity;

import java.util.List;

public class MyOrdersChildAdapter extends BaseQuickAdapter<MyOrdersChildEntity, BaseViewHolder> {

    private boolean isLastData;
    private int chapterItemPos;

    public MyOrdersChildAdapter(int layoutResId, List<MyOrdersChildEntity> data, boolean isLastData, int chapterItemPos) {
        super(layoutResId, data);
        this.isLastData = isLastData;
        this.chapterItemPos = chapterItemPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrdersChildEntity item) {
        // CenterCrop runs before GlideRoundTransform, so the corners are rounded on the already
        // cropped image. The 4 is passed straight to that transform.
        Glide.with(mContext).load(item.defaultImg)
                .apply(new RequestOptions().placeholder(R.drawable.pic_default)
                        .error(R.drawable.pic_default))
                .transform(new CenterCrop(), new GlideRoundTransform(4))
                .into((ImageView) helper.getView(R.id.iv));
        // goodsName is shown as is. A null value leaves the text view empty under the usual
        // setText rules.
        helper.setText(R.id.tv, item.goodsName);
    }
}
