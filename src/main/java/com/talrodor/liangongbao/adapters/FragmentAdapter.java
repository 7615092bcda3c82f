/*
 * Feeds a pager a fixed array of fragments with matching page titles, indexed by position.
 */
package com.talrodor.liangongbao.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {
    private String[] pageTitle;
    private Fragment[] fragments;

    public FragmentAdapter(final FragmentManager fm, final String[] pageTitle,final Fragment[] fragments) {
        super(fm);
        this.pageTitle = pageTitle;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(final int position) {
        // position indexes the array directly; getCount keeps the pager's positions within it.
        return fragments!=null?fragments[position]:null;
    }

    @Override
    public int getCount() {
        // Page count is the fragment array length, so the title array needs at least as many
        // entries.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // A null title array gives every page an empty title.
        return pageTitle != null ? pageTitle[position] : "";
    }
}
