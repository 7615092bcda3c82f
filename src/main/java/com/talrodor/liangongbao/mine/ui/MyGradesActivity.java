/*
 * Shows the user's score records in three tabs. Each tab is a MyGradesFragment given its position
 * as the string "0", "1" or "2". Labels and fragments are added in the same order, and the
 * mediator labels each tab from titleList by position. start is the entry point and puts no
 * extras.
 */
package com.talrodor.liangongbao.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.mine.adapters.VpFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-成绩单
 */
public class MyGradesActivity extends BaseActivityNew {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager2 mVp;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyGradesActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_grades_activity;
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
        return "我的成绩";
    }

    @Override
    public void initViewAndData() {
        useWhiteStatusBar();
        titleList.add("在线考试");
        titleList.add("模拟练习");
        titleList.add("阶段测试");
        // The argument equals the tab position; the fragment uses it both as the request value and
        // to filter records.
        fragments.add(MyGradesFragment.newInstance("0"));
        fragments.add(MyGradesFragment.newInstance("1"));
        fragments.add(MyGradesFragment.newInstance("2"));
        mVp.setAdapter(new VpFragmentStateAdapter(this, fragments));
        // With three pages, a limit of 2 keeps every page within reach of any selected tab, so all
        // three fragments stay created.
        mVp.setOffscreenPageLimit(2);
        // Tab i gets titleList.get(i), so the labels line up with the fragment order above.
        new TabLayoutMediator(mTablayout, mVp, (tab, position) -> {
            tab.setText(titleList.get(position));
        }).attach();
    }
}
