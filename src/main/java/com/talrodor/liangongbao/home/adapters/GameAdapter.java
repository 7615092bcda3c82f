package com.talrodor.liangongbao.home.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.GlideBottomRoundTransform;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;
import com.talrodor.liangongbao.home.entity.GameEntity;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so every row of one adapter shares the same corner style.
     */
    private boolean isHome;

    public GameAdapter(int layoutResId, List<GameEntity> data,boolean isHome) {
        super(layoutResId, data);
        this.isHome = isHome;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameEntity item) {

        helper.setText(R.id.game_title, item.GameName);
        helper.setText(R.id.game_content, item.GameContent);
        // Concatenating with an empty string turns the count into a String, so setText receives
        // text rather than a number.
        helper.setText(R.id.game_count, item.GameCount + "");

        if (isHome){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pic_default)
                    .error(R.drawable.pic_default)
                    .centerCrop();

            // CenterCrop runs before the rounding transform, so the corners are cut from the
            // cropped bitmap that already fills the view.
            Glide.with(mContext).load(item.GameImg)
                    .apply(options.transform(new CenterCrop(),new GlideRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideRoundTransform(8)))
                    .into((ImageView) helper.getView(R.id.game_img));
        }else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pic_default)
                    .error(R.drawable.pic_default)
                    .centerCrop();

            Glide.with(mContext).load(item.GameImg)
                    .apply(options.transform(new CenterCrop(),new GlideBottomRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideBottomRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideBottomRoundTransform(8)))
                    .into((ImageView) helper.getView(R.id.game_img));
        }
    }
    /**
     * Builds a Glide request for a local drawable resource, with the same center crop and rounding
     * as the main image. It is used as the thumbnail, so the placeholder shown while the network
     * image loads has matching corners.
     */
    private RequestBuilder<Drawable> loadTransform(Context context, int placeholderId,
                                                   Transformation<Bitmap> transformation) {
        return Glide.with(context)
                .load(placeholderId)
                .apply(new RequestOptions().centerCrop().transform(new CenterCrop(), transformation));
    }
}
