/*
 * Shows an edit field above two tabs that are backed by a ViewPager holding two category
 * fragments, and keeps the tab labels and underlines in step with the current page. Tapping a tab
 * label only moves the pager. Any page change, from a tap or a swipe, reaches seleTab through
 * onPageSelected, which recolors the labels and toggles the underlines. The fragment list is
 * filled before the adapter is set, because the adapter reads it for both items and count.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.ui.fragment.TrainCategoryLev1Fragment;

import java.util.ArrayList;
import java.util.List;

public class OrganizationsActivity extends BaseActivityMvc {

    @BindView(R.id.search_name)
    EditText mSearchName;
    @BindView(R.id.tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.line_tab1)
    View mLineTab1;
    @BindView(R.id.tv_tab2)
    TextView mTvTab2;
    @BindView(R.id.line_tab2)
    View mLineTab2;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Tab taps only change the pager page; the label colors and underline visibility are updated
     * later by the page-change listener, not here.
     */
    @OnClick({R.id.rl_back, R.id.tv_tab1, R.id.tv_tab2, R.id.to_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                mVp.setCurrentItem(0);
                break;
            case R.id.tv_tab2:
                mVp.setCurrentItem(1);
                break;
            case R.id.rl_back:
                finish();
                break;

        }
    }
    /**
     * Holds the pager's pages in order: index 0 belongs to tab 1 and index 1 to tab 2, matching
     * the positions used in onViewClicked and seleTab.
     */
    private List<Fragment> mFragments=new ArrayList<>();
    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mFragments.add(TrainCategoryLev1Fragment.newInstance(""));
        mFragments.add(TrainCategoryLev1Fragment.newInstance(""));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                                seleTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter serves fragments straight from mFragments, so its count is the list size, 2
        // here, and getItem(position) must stay within that range.
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Styles the first tab at startup so the header matches page 0 before any page change has
        // been reported.
        seleTab( 0);
    }
    /**
     * The chosen tab gets main_color and a visible underline, and the other tab gets
     * main_text_color and a GONE underline; any position other than 0 or 1 leaves the styling
     * unchanged.
     */
    private void seleTab(int p) {
        if (p == 0) {
            mTvTab1.setTextColor(getResources().getColor(R.color.main_color));
            mTvTab2.setTextColor(getResources().getColor(R.color.main_text_color));
            mLineTab1.setVisibility(View.VISIBLE);
            mLineTab2.setVisibility(View.GONE);
        }
        if (p == 1) {
            mTvTab1.setTextColor(getResources().getColor(R.color.main_text_color));
            mTvTab2.setTextColor(getResources().getColor(R.color.main_color));
            mLineTab1.setVisibility(View.GONE);
            mLineTab2.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_organizations;
    }
}
