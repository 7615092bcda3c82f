/*
 * Binds each department notice to a row with title, data-type name, release time, view count and
 * an icon loaded with Glide. A pinned notice (isTop 1) has a pin image drawn in front of its title
 * through an image span. Taps on the download icon are reported as child clicks.
 */
package com.talrodor.liangongbao.study.adapters;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.viewutils.MyImageSpan;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;

import java.util.ArrayList;
import java.util.List;

public class NoticeLearnAdapter extends BaseQuickAdapter<DeptNoticeEntity, BaseViewHolder> {

    private int source;


    public void setSource(int source) {
        this.source = source;
    }

    public NoticeLearnAdapter(int layoutResId, List<DeptNoticeEntity> data) {
        super(layoutResId, data);
    }

    List<String> strings = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final DeptNoticeEntity item) {
        //1 置顶 ； 0不置顶
        if (item.isTop == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.zhiding);
            // Widens the pin image to six fifths of its natural width while keeping its height,
            // e.g. 40 by 20 becomes 48 by 20.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 6 / 5, drawable.getIntrinsicHeight());
            // The title is prefixed with two spaces: the first is replaced by the pin image and
            // the second keeps a gap before the text.
            SpannableString spannableString = new SpannableString("  " + item.title);
            MyImageSpan imageSpan = new MyImageSpan(drawable);
            // The span covers only the first character, so the image replaces one space and leaves
            // the title text untouched.
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.title)).setText(spannableString);
        } else {
            helper.setText(R.id.title, item.title);
        }
        helper.addOnClickListener(R.id.iv_download);
        helper.setText(R.id.publisher, item.dataTypeName);
        helper.setText(R.id.date, item.releaseTime);
        helper.setText(R.id.viewer,""+item.count);
        Glide.with(mContext).load(item.iconUrl).into((ImageView) helper.getView(R.id.iv));
    }
}
