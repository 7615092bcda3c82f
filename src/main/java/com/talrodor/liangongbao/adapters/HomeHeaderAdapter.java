/*
 * Draws the home header entries as an icon plus a title, with the icon loaded from a drawable
 * resource id stored as text in url. When type is 1, only the entry titled "在线培训" shows its
 * progress bar and rate text. For other types those views keep whatever the layout or an earlier
 * bind left. setType does not refresh, so type must be set before binding.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.HomeHeaderEntity;

import java.util.List;

/**
 * 首页头部适配器
 */
public class HomeHeaderAdapter extends BaseQuickAdapter<HomeHeaderEntity, BaseViewHolder> {

    public HomeHeaderAdapter(int layoutResId, List<HomeHeaderEntity> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    @Override
    protected void convert(BaseViewHolder helper, HomeHeaderEntity item) {
        helper.setText(R.id.text, item.title);
        // Integer.valueOf throws if url is not numeric text.
        Glide.with(mContext).load(Integer.valueOf(item.url)).into((ImageView) helper.getView(R.id.img));

        if (type == 1) {
            if ("在线培训".equals(item.title)) {
                helper.setVisible(R.id.progress, true);
                helper.setVisible(R.id.rate, true);
            } else {
                helper.setVisible(R.id.progress, false);
                helper.setVisible(R.id.rate, false);
            }
            ((ProgressBar) helper.getView(R.id.progress)).setProgress(item.studyRate);
            helper.setText(R.id.rate, item.rate);
        }
    }
}
