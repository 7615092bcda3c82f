/*
 * Serves the given fragment list by position. The pager calls getCount for the number of pages and
 * getItem for each page, so every position it asks for must be below the list size.
 */
package com.talrodor.liangongbao.login.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the first-start welcome pager, one fragment each.
 */
public class WelcomeVprAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public WelcomeVprAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
