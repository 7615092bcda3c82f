/*
 * Binds a course card with teacher name, class hours, a Glide-loaded cover and a progress bar
 * driven by the item's study rate. A one-shot global layout listener on the track view runs once
 * that view's width is known. It sizes the fill to the rate's share of the track and positions the
 * percentage label along the fill, pushing it flush to the track end near completion.
 */
package com.talrodor.liangongbao.adapters;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.SelectCourseEntity;

import java.util.List;
import java.util.Locale;

public class SelectCourseAdatper2 extends BaseQuickAdapter<SelectCourseEntity, BaseViewHolder> {
    public SelectCourseAdatper2(int layoutResId, List<SelectCourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelectCourseEntity item) {

        helper.setText(R.id.tv_teachers,item.teacherName);
        helper.setText(R.id.tv_hours,item.classHour+"学时");

        Glide.with(mContext)
                .load(item.attachmentId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.img));
        final ImageView imageView = helper.getView(R.id.img_progress);
        final ImageView imageViewBot = helper.getView(R.id.progress_bot);
        final TextView textView = helper.getView(R.id.tv_progress);
        // Locale.CHINA with "%2d" pads to at least two characters: a study rate of 7 shows " 7%",
        // and 100 shows "100%".
        textView.setText(String.format(Locale.CHINA,"%2d%%",item.studyRate));

        // Dividing by 100f gives a float share, so 45 becomes 0.45; integer division would give 0.
        final float percentFloat = item.studyRate / 100f;

        // Size the progress bar and position its label once the track has been measured
        imageViewBot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistered at once so the callback runs a single time per bind; the layout
                // changes below would otherwise schedule another pass and call it again.
                imageViewBot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Read inside the callback because the track has no measured width before its
                // first layout.
                int widthProgress = imageViewBot.getWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // For example, a 300px track at 0.45 gives 135px, with any fraction dropped by the
                // int cast.
                params.width = (int) (widthProgress * percentFloat);
                imageView.setLayoutParams(params);
                imageView.postInvalidate();
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // Normally the label is centred on the bar's end, e.g. a 120px bar with a 60px
                // label gives a margin of 90. Past the track width minus half the label width, it
                // sits flush against the track end instead, e.g. 300 - 60 = 240.
                if(params.width > widthProgress - textView.getWidth()/2){
                    params1.leftMargin = widthProgress - textView.getWidth();
                    textView.setLayoutParams(params1);
                    textView.postInvalidate();
                } else{
                    params1.leftMargin = params.width - textView.getWidth()/2;
                    textView.setLayoutParams(params1);
                    textView.postInvalidate();
                }
            }
        });
    }
}
