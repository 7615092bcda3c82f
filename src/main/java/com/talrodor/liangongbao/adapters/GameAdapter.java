/*
 * Lists games with title, description, a count and a cover image loaded from GameImg, showing
 * pic_default while loading and on failure.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.GameEntity;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {
    public GameAdapter(int layoutResId, List<GameEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameEntity item) {
        helper.setText(R.id.game_title, item.GameName);
        helper.setText(R.id.game_content, item.GameContent);
        // Appending an empty string turns the numeric count into text; an int passed straight to
        // setText would be read as a string resource id.
        helper.setText(R.id.game_count, item.GameCount + "");
        Glide.with(mContext).load(item.GameImg).apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into((ImageView) helper.getView(R.id.game_img));
    }
}
