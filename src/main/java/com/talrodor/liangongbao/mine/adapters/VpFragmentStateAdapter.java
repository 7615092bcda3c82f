package com.talrodor.liangongbao.mine.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages over the caller's fragment list; the list is read live, so callers fill it and
 * call notifyDataSetChanged.
 */
public class VpFragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public VpFragmentStateAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
