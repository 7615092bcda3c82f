/*
 * Fragment showing fragment_interact, whose tv_kefu view opens the study customer-service web page
 * in ServiceWebViewActivity.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentMvc;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;

/**
 * 提问: the player's last tab; questions go to the study customer service.
 */
public class InteractFragment extends BaseFragmentMvc {

    /**
     * Stores both strings in the arguments Bundle under "param1" and "param2", which Android keeps
     * when it re-creates the fragment.
     */
    public static InteractFragment newInstance(String param1, String param2) {
        InteractFragment fragment = new InteractFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_interact;
    }

    @Override
    protected void initViewAndData(View view) {
        // tv_kefu must exist in fragment_interact, otherwise findViewById returns null here and
        // the call fails.
        view.findViewById(R.id.tv_kefu).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ServiceWebViewActivity.class);
            intent.putExtra("url", "https://cdn.service.example/activity/acta_2006/custService/#/studyService");
            // clearCache false travels as an extra for ServiceWebViewActivity to read alongside
            // "url".
            intent.putExtra("clearCache", false);
            startActivity(intent);
        });
    }
}
