/*
 * Shows one picture full screen. The integral_rule drawable is loaded with a cross-fade only when
 * the "from" extra equals "TaskActivity"; otherwise nothing is loaded into mPic. The back view
 * finishes the screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;

public class BigPicActitity extends BaseActivityMvc {
    @BindView(R.id.pic)
    ImageView mPic;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_big_pic;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        // Calling equals on the literal gives false, not an exception, when the extra is missing.
        if ("TaskActivity".equals(getIntent().getStringExtra("from"))) {
            // pic_default shows while loading and again if the load fails.
            Glide.with(this).load(R.drawable.integral_rule).
                    transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(mPic);

        }

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
