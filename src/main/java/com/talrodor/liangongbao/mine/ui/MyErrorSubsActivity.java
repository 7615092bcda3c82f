/*
 * Hosts one or two CollectionErrorFragment pages in a ViewPager2, chosen by the "fromPage" extra
 * that start puts in the intent. When fromPage is "sangang", only an "error" page is shown and the
 * tab bar is hidden. Any other value, null included, shows a "collection" page and an "error" page
 * with tabs labelled from titleList. fromPage is also handed on to every fragment.
 */
package com.talrodor.liangongbao.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.mine.adapters.VpFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-收藏/错题
 */
public class MyErrorSubsActivity extends BaseActivityNew {
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager2 mVp;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public static void start(Context context, String fromPage) {
        Intent intent = new Intent(context, MyErrorSubsActivity.class);
        intent.putExtra("fromPage", fromPage);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_error_subs;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        // The toolbar text is set directly on tvTitle in initViewAndData.
        return "";
    }

    @Override
    public void initViewAndData() {
        useWhiteStatusBar();
        String fromPage = getIntent().getStringExtra("fromPage");
        // The emptiness check comes first, so a null extra never reaches equals.
        if (!Utils.isEmptyStr(fromPage) && fromPage.equals("sangang")) {
            tvTitle.setText("错题");
            fragments.add(CollectionErrorFragment.newInstance("error", fromPage));
            mTablayout.setVisibility(View.GONE);
            mVp.setAdapter(new VpFragmentStateAdapter(this, fragments));
        } else {
            tvTitle.setText("错题/收藏");
            // titleList order must match fragments order, because the mediator labels the tab at
            // position i with titleList.get(i).
            titleList.add("收藏");
            titleList.add("错题");
            fragments.add(CollectionErrorFragment.newInstance("collection", fromPage));
            fragments.add(CollectionErrorFragment.newInstance("error",fromPage));
            // With two pages, a limit of 2 keeps both fragments created while the user switches
            // tabs.
            mVp.setOffscreenPageLimit(2);
            mVp.setAdapter(new VpFragmentStateAdapter(this, fragments));
            // attach runs after setAdapter so the mediator can build one tab per adapter item.
            new TabLayoutMediator(mTablayout, mVp, (tab, position) -> {
                tab.setText(titleList.get(position));
            }).attach();
        }
    }
}
