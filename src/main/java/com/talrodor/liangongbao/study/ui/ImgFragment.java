/*
 * One of four image pages. newInstance stores a key in the arguments, initViewAndData copies that
 * key into params, and onResume picks the title, picture and bottom images for the keys wel_1 to
 * wel_4. A tap on the page only has an effect on the wel_4 page, where it records the
 * first-install flag and moves on to HomeActivity.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentMvc;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;

public class ImgFragment extends BaseFragmentMvc {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_navi)
    ImageView ivNavi;
    /**
     * The text becomes params later, so only wel_1 to wel_4 select images and are able to react to
     * taps.
     */
    public static ImgFragment newInstance(String text) {
        ImgFragment fragment = new ImgFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, text);
        fragment.setArguments(bundle);
        return fragment;
    }
    public String params;
    public static final String PARAM = "param";
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_img;
    }
    @Override
    protected void initViewAndData(View v) {
        if (getArguments() != null) {
            params = getArguments().getString(PARAM);

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume applies the images again on each resume. A null or unknown params matches no
        // branch, so the images stay as the layout defines them.
        if ("wel_1".equals(params)) {
            ivTitle.setImageResource(R.drawable.navi_title1);
            ivImg.setImageResource(R.drawable.navi_img1);
            ivNavi.setImageResource(R.drawable.navi_bottom1);

        } else if ("wel_2".equals(params)) {
            ivTitle.setImageResource(R.drawable.navi_title2);
            ivImg.setImageResource(R.drawable.navi_img2);
            ivNavi.setImageResource(R.drawable.navi_bottom2);
        } else if ("wel_3".equals(params)) {
            ivTitle.setImageResource(R.drawable.navi_title3);
            ivImg.setImageResource(R.drawable.navi_img3);
            ivNavi.setImageResource(R.drawable.navi_bottom3);
        }  else if ("wel_4".equals(params)) {
            ivTitle.setImageResource(R.drawable.navi_title4);
            ivImg.setImageResource(R.drawable.navi_img4);
            ivNavi.setImageResource(R.drawable.navi_bottom4);
        }
    }

    @OnClick(R.id.container)
    public void onViewClicked() {
        // Only the wel_4 page reacts to a tap. It sets the first-install flag, opens HomeActivity
        // and finishes the host activity.
        if ("wel_4".equals(params)){
            LocalModle.setFirstInstall(true);
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        }

    }
}
