package com.talrodor.liangongbao.home.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;

import java.util.List;

public class FunctionMenuAdapter extends BaseQuickAdapter<GoldAreaBean, BaseViewHolder> {


    public FunctionMenuAdapter(int layoutResId, List<GoldAreaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoldAreaBean item) {
        // type -1 marks an empty placeholder slot
        if (item.getType()==-1){
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_name).setClickable(false);
            helper.getView(R.id.item_menu).setVisibility(View.GONE);
            helper.getView(R.id.item_menu).setClickable(false);
            return;
        }
        // Visibility is restored because a recycled cell may last have shown a placeholder.
        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        helper.getView(R.id.item_menu).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_name, item.getInletName());
        Glide.with(mContext)
                .load(item.getImgUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.item_menu));
        // getUrl must be non-null for real entries, since equals is called on it; matching is
        // exact and case-sensitive.
        if (item.getUrl().equals("lgb://zhuanpeixun") || item.getUrl().equals("lgb://yijian")) {
            helper.getView(R.id.iv_dianzhui).setVisibility(View.GONE);
            helper.getView(R.id.iv_tishi).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_tishi, R.drawable.zhuan_tishi);
        } else if (item.getUrl().equals("lgb://ankangka")) {
            helper.getView(R.id.iv_dianzhui).setVisibility(View.GONE);
            helper.getView(R.id.iv_tishi).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_tishi, R.drawable.ankangka_tishi);
        } else {
            helper.getView(R.id.iv_dianzhui).setVisibility(View.GONE);
            helper.getView(R.id.iv_tishi).setVisibility(View.GONE);
        }

    }

}
