/*
 * Binds each game course to a card with its name, studied/required hours, industry name, a
 * coloured status ribbon and a rounded cover image loaded with Glide. The ribbon text and colour
 * come from learnStatus 0, 1 or 2.
 */
package com.talrodor.liangongbao.study.adapters;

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
import com.talrodor.liangongbao.common.customView.MySlantedTextView;
import com.talrodor.liangongbao.common.entity.GameCourseEntity;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;

import java.util.List;

public class GameCourseFragmentAdapter extends BaseQuickAdapter<GameCourseEntity.detailInfo, BaseViewHolder> {
    public GameCourseFragmentAdapter(int layoutResId, List<GameCourseEntity.detailInfo> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GameCourseEntity.detailInfo item) {
        helper.setText(R.id.tv_title,item.gameName);
        // Writes "studied/required" hours, e.g. alreadyHour 2 and shouldHour 5 give "2/5".
        helper.setText(R.id.tv_study_time,"学时："+item.alreadyHour+"/"+item.shouldHour);
        MySlantedTextView mySlantedTextView = helper.getView(R.id.tv_slanted);
        if (item.learnStatus == 0){//"学习进度：0未学习；1学习中；2已完成；
            mySlantedTextView.setText("暂未学习");
            mySlantedTextView.setBackground(mContext.getResources().getColor(R.color.co_737A89));
        }else if (item.learnStatus == 1){
            mySlantedTextView.setText("尚未完成");
            mySlantedTextView.setBackground(mContext.getResources().getColor(R.color.co_F7AA3F));
        }else if (item.learnStatus ==2){
            mySlantedTextView.setText("已完成");
            mySlantedTextView.setBackground(mContext.getResources().getColor(R.color.co_44C948));
        }
        // Overwrites the text set above, so the form with the half-width colon is the one
        // displayed.
        helper.setText(R.id.tv_study_time,"学时:"+item.alreadyHour+"/"+item.shouldHour);
        helper.setText(R.id.tv_type,""+item.industryName);
        // The cover is center-cropped and then rounded by GlideRoundTransform(8); the default
        // picture serves as placeholder and on error, and its rounded copy is also loaded as the
        // thumbnail.
        Glide.with(mContext)
                .load(item.gameImg)
                .apply(new RequestOptions().placeholder(R.drawable.pic_default).
                        error(R.drawable.pic_default).centerCrop().transform(new CenterCrop(), new GlideRoundTransform(8)))
                .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideRoundTransform(8)))
                .into((ImageView) helper.getView(R.id.iv_image));
    }

    /**
     * Builds a Glide request for a local drawable resource with center crop followed by the given
     * transformation, used as the thumbnail request.
     */
    private RequestBuilder<Drawable> loadTransform(Context context, int imgId, Transformation<Bitmap> transformation) {
        return Glide.with(context)
                .load(imgId)
                .apply(new RequestOptions().centerCrop().transform(new CenterCrop(), transformation));
    }

}
