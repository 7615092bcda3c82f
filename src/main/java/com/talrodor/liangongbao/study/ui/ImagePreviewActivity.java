/*
 * Shows one image, loaded by Glide from a URL, under a title; both values come from the launching
 * intent. The static start method builds that intent, and initViewAndData reads it back. The
 * activity has no presenter and no replaceable view.
 */
package com.talrodor.liangongbao.study.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;

public class ImagePreviewActivity extends BaseActivityNew {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_pic)
    ImageView imgPic;

    private String title;
    private String url;

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        // Either extra may be missing, and then getStringExtra returns null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        toolbarTitle.setText(title);
        // Glide ties the request to this activity's lifecycle, so loading stops when the activity
        // is destroyed.
        Glide.with(this).load(url).into(imgPic);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public String setTitle() {
        // The base title is left empty; initViewAndData sets the heading directly on toolbarTitle.
        return "";
    }

    public static void start(Context fromContext, String title, String url) {
        Intent starter = new Intent(fromContext, ImagePreviewActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
        if (!(fromContext instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fromContext.startActivity(starter);
    }

}
