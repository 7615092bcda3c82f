/*
 * Supplies a pager with fragments and tab titles from two parallel arrays given at construction,
 * so the page count is the fragment array's length and each title is looked up by the same index
 * as its fragment.
 */
package com.talrodor.liangongbao.videoplay.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {
    private String[] pageTitle;
    private Fragment [] fragments ;

    public FragmentAdapter(FragmentManager fm, String[] pageTitle, Fragment [] fragments) {
        super(fm);
        this.pageTitle = pageTitle;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        if(fragments != null){
            fragment =  fragments[i];
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title array gives every page an empty title.
        return pageTitle != null ? pageTitle[position] : "";
    }
}
