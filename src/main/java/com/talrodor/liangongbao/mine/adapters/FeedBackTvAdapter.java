/*
 * Renders each feedback option as a text chip whose border and text colour follow its checked
 * flag. The adapter only reads checked and never changes it. Colours are resolved through
 * App.mContext rather than the adapter's own context.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.entity.FeedBackEntity;

import java.util.List;

public class FeedBackTvAdapter extends BaseQuickAdapter<FeedBackEntity, BaseViewHolder> {

    public FeedBackTvAdapter(int layoutResId, List<FeedBackEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FeedBackEntity item) {
        helper.setText(R.id.feedback_tv, item.feedbackString);
        TextView textView = helper.getView(R.id.feedback_tv);
        // Both branches set the background and the colour, so a recycled view never keeps the
        // selected look of another item.
        if (item.checked) {
            textView.setBackgroundResource(R.drawable.shape_corner_18_stroke_1e5adc);
            textView.setTextColor(App.mContext.getResources().getColor(R.color.co_1E5ADC));
        } else {
            textView.setBackgroundResource(R.drawable.shape_corner_18);
            textView.setTextColor(App.mContext.getResources().getColor(R.color.co_333333));
        }
    }
}
