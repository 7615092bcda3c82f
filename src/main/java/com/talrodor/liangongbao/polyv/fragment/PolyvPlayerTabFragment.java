/*
 * Builds the tab row above the course player and turns a tab tap into a page change on the
 * player's pager fragment. The titles come from the local user settings and the four launch
 * arguments. They follow the same order and conditions that PolyvPlayerViewPagerFragment uses for
 * its page list, so each tab position is also a page index.
 */
package com.talrodor.liangongbao.polyv.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.ArrayList;
import java.util.List;

public class PolyvPlayerTabFragment extends BaseFragmentNew {
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;
    private List<String> titleList = new ArrayList<>();
    private PolyvPlayerViewPagerFragment viewPagerFragment;
    private boolean isShowHandout = false;
    private String from = "";
    private boolean mijuan = false;
    private boolean isDeptCourse = false;

    /**
     * Packs the four flags into the arguments that initViewAndData reads back. A null from is
     * stored as is, and it then fails both full-staff string checks.
     */
    public static PolyvPlayerTabFragment newInstance(boolean isShowHandout, String from, boolean mijuan, boolean isDeptCourse) {
        PolyvPlayerTabFragment fragment = new PolyvPlayerTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowHandout", isShowHandout);
        bundle.putString("from", from);
        bundle.putBoolean("mijuan", mijuan);
        bundle.putBoolean("isDeptCourse", isDeptCourse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.polyv_fragment_player_tab;
    }

    @Override
    protected void initViewAndData(View view) {
        // The pager fragment must already be in the activity's fl_viewpager container, because the
        // tab listener below uses this reference on every selection.
        viewPagerFragment = (PolyvPlayerViewPagerFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_viewpager);
        titleList.add("介绍");
        // The second slot is always the contents slot. It reads "人员类别" only for a non-全员 user
        // whose memberRole is 3, and "目录" otherwise, matching the pager's second page, which is
        // always LessonContentsFragment.
        if (!LocalModle.getQuanyuan()) {
            UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
            if (user != null && user.memberRole == 3) {
                titleList.add("人员类别");
            } else {
                titleList.add("目录");
            }
        } else {
            titleList.add("目录");
        }
        titleList.add("习题");
        if (getArguments() != null) {
            isShowHandout = getArguments().getBoolean("isShowHandout", false);
            from = getArguments().getString("from");
            mijuan = getArguments().getBoolean("mijuan", false);
            isDeptCourse = getArguments().getBoolean("isDeptCourse", false);
        }
        // Same rule as the pager's handout page: the tab is shown when isShowHandout is set or
        // when from is neither full-staff value. A full-staff launch without isShowHandout
        // therefore gets no handout tab.
        if (isShowHandout || (!"全员培训".equals(from) && !"NewFullStaffFragment".equals(from))) {
            if (mijuan) {
                titleList.add("密卷");
            } else {
                titleList.add("讲义");
            }
        }
        // Left out for department courses, because the pager also skips its evaluation page then.
        if (!isDeptCourse) {
            titleList.add("评价");
        }
        titleList.add("提问");
        // Clearing first makes the tab count equal titleList's size.
        mTablayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            // 添加tab选项卡
            mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
        }
        //点击tablayout切换对应的fragment
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position maps straight to a pager index. For example, with no handout and no
                // evaluation the list is 介绍, 目录, 习题, 提问, so tab 3 opens page 3, InteractFragment.
                viewPagerFragment.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }
}
