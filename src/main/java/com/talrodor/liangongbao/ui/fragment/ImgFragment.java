/*
 * Shows one welcome page chosen by a string argument, and on the last page reveals a button that
 * opens password login and closes the host activity. newInstance stores the page key,
 * initViewAndData reads it back, and onResume applies the matching image.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragmentMvc;
import com.talrodor.liangongbao.ui.activity.PasswordLoginActivity;

public class ImgFragment extends BaseFragmentMvc {
    /**
     * Argument key under which newInstance stores the page key and initViewAndData reads it back.
     */
    public static final String PARAM = "param";
    public String params;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.welcome_end)
    TextView mWelcomeEnd;

    /**
     * Creates a new instance of this fragment for the given welcome page.
     *
     * @param param key of the welcome page to show.
     * @return A new instance of fragment ImgFragment.
     */
    public static ImgFragment newInstance(String param) {
        ImgFragment fragment = new ImgFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initViewAndData(View view) {
        if (getArguments() != null) {
            params = getArguments().getString(PARAM);
        }
    }

    /**
     * The image is applied on every resume, and "wel_3" also shows mWelcomeEnd. A null or unknown
     * key matches no branch, so the layout stays as inflated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ("wel_1".equals(params)) {
            mImg.setBackgroundResource(R.drawable.welcome_1);
        } else if ("wel_2".equals(params)) {
            mImg.setBackgroundResource(R.drawable.welcome_2);
        } else if ("wel_3".equals(params)) {
            mWelcomeEnd.setVisibility(View.VISIBLE);
            mImg.setBackgroundResource(R.drawable.welcome_3);
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_img;
    }


    /**
     * Finishing the host activity after starting login keeps the welcome pages off the back stack.
     */
    @OnClick(R.id.welcome_end)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), PasswordLoginActivity.class));
        getActivity().finish();
    }
}
