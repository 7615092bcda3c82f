/*
 * Shows the user's document pictures, each labelled with its name and loaded from imgUrl. The
 * placeholder drawable is chosen by type, and the mapping does not follow the type number. Types 1
 * to 6 use zhengjian10, 1, 2, 3, 5 and 6; types 7 to 10 use zhengjian4, 7, 8 and 9. A type outside
 * 1 to 10 starts no load, so the image view keeps whatever a recycled row last showed.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.entity.UserInfoPictureEntity;

import java.util.List;

public class UserInfoPicturesAdapter extends BaseQuickAdapter<UserInfoPictureEntity, BaseViewHolder> {

    public UserInfoPicturesAdapter(int layoutResId, List<UserInfoPictureEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserInfoPictureEntity item) {
        helper.setText(R.id.user_info_pics_tv, item.name);
        //按类型显示对应的占位图
        if (item.type == 1) {
            // Type 1 uses zhengjian10 rather than zhengjian1, which belongs to type 2. Keep this
            // offset in mind when adding or reordering branches.
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian10).error(R.drawable.zhengjian10))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 2) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian1).error(R.drawable.zhengjian1))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 3) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian2).error(R.drawable.zhengjian2))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 4) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian3).error(R.drawable.zhengjian3))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 5) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian5).error(R.drawable.zhengjian5))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 6) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian6).error(R.drawable.zhengjian6))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 7) {
            // Type 7 uses zhengjian4, which sits between the drawables of types 3 and 5. Types 8
            // to 10 then use the suffix one below their own number.
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian4).error(R.drawable.zhengjian4))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 8) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian7).error(R.drawable.zhengjian7))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 9) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian8).error(R.drawable.zhengjian8))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        } else if (item.type == 10) {
            // The last handled type. Adding a new type means adding another branch, because
            // unmatched types skip the load entirely.
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.zhengjian9).error(R.drawable.zhengjian9))
                    .into((ImageView) helper.getView(R.id.user_info_pics_tv_img));
        }
    }
}
