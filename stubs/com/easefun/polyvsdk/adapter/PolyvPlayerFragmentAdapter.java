/* Stand-in for the Polyv demo's PolyvPlayerFragmentAdapter (not served by any registry): pager adapter over a fixed fragment list. */
package com.easefun.polyvsdk.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PolyvPlayerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PolyvPlayerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
