/*
 * Binds each PublicCourseEntity to a course row: a playback progress line, the section title, the
 * teacher name, the watch count, and a cover image loaded with Glide. As in the game list, the
 * isHome flag from the constructor chooses between rounding all corners and rounding only the
 * bottom corners, always with radius 8 after a center crop. The default picture is used as
 * placeholder and error image, and as a thumbnail with the same rounding.
 */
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
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import java.util.List;

public class PublicCourseAdapter extends BaseQuickAdapter<PublicCourseEntity, BaseViewHolder> {

     /**
      * Set once in the constructor and read on every bind to choose the corner style.
      */
     private boolean isHome;

    public PublicCourseAdapter(int layoutResId, List<PublicCourseEntity> data,boolean isHome) {
        super(layoutResId, data);
        this.isHome = isHome;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PublicCourseEntity item) {

        // Both currentPoint and videoTime go through TimeUtils.secondToMin_Sec and are joined with
        // a slash. For example, a currentPoint of 90 and a videoTime of 600 are each formatted by
        // the same helper and shown as watched position over total length.
        helper.setText(R.id.pulic_time, TimeUtils.secondToMin_Sec(item.currentPoint) + "/" + TimeUtils.secondToMin_Sec(item.videoTime));

        helper.setText(R.id.pulic_title, item.sectionContent);
        helper.setText(R.id.pulic_content, item.teacherName);
        // Appending an empty string turns watchCount into text for setText.
        helper.setText(R.id.pulic_count, item.watchCount + "");
        if (isHome){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pic_default)
                    .error(R.drawable.pic_default)
                    .centerCrop();

            // attachmentId is handed to Glide as the image source exactly as stored; Glide
            // resolves it like any other load model.
            Glide.with(mContext).load(item.attachmentId)
                    .apply(options.transform(new CenterCrop(),new GlideRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideRoundTransform(8)))
                    .into((ImageView) helper.getView(R.id.pulic_img));
        }else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pic_default)
                    .error(R.drawable.pic_default)
                    .centerCrop();

            Glide.with(mContext).load(item.attachmentId)
                    .apply(options.transform(new CenterCrop(),new GlideBottomRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideBottomRoundTransform(8)))
                    .thumbnail(loadTransform(mContext, R.drawable.pic_default, new GlideBottomRoundTransform(8)))
                    .into((ImageView) helper.getView(R.id.pulic_img));
        }
    }
    /**
     * Builds a Glide request for the local placeholder drawable with the caller's rounding
     * transform, so the thumbnail shown during loading matches the final image's corners.
     */
    private RequestBuilder<Drawable> loadTransform(Context context, int placeholderId,
                                                   Transformation<Bitmap> transformation) {
        return Glide.with(context)
                .load(placeholderId)
                .apply(new RequestOptions().centerCrop().transform(new CenterCrop(), transformation));
    }
}
