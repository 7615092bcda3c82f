package com.talrodor.liangongbao.mine.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages over a fixed fragment list. Each page is told when it is the shown one
 * (setUserVisibleHint), which the pages that load on first sight wait for.
 */
public class ViewpagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
