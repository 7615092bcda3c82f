/*
 * Hosts two pages of point records in a ViewPager, one for point details and one for exchange
 * details, under a two-tab header whose text colours and underlines mark the current page. When
 * the user swipes, the page listener updates the header. When a tab is tapped, the header is
 * styled directly and then the page is switched. Both paths must therefore apply the same colour
 * and visibility pairs. The remaining taps close the screen or open the ranking, exchange and
 * action description screens.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.ui.fragment.IntegrationDetailFragment;
import com.talrodor.liangongbao.common.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class MyIntegrationsActivity extends BaseActivityMvc {

    @BindView(R.id.my_integration)
    TextView mMyIntegration;
    @BindView(R.id.tv_integration_detail)
    TextView mTvIntegrationDetail;
    @BindView(R.id.line_integration_detail)
    TextView mLineIntegrationDetail;
    @BindView(R.id.tv_change_detail)
    TextView mTvChangeDetail;
    @BindView(R.id.line_change_detail)
    TextView mLineChangeDetail;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * Page order is fixed by the two adds below: index 0 is the "1" fragment (details) and index 1
     * is the "2" fragment (exchanges). The adapter, onPageSelected and the tab taps all depend on
     * this order.
     */
    private List<IntegrationDetailFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_integrations;
    }

    @Override
    protected void initViewAndData() {

        BarUtils.setStatusBarAlpha(this, 0);
        IntegrationDetailFragment detailFragment = IntegrationDetailFragment.newInstance("1");
        IntegrationDetailFragment changeFragment = IntegrationDetailFragment.newInstance("2");
        mFragmentList.add(detailFragment);
        mFragmentList.add(changeFragment);
        //设置Viewpager滑动事件
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the detail tab. Any other position, which here can only be
                // 1, highlights the exchange tab.
                if (position == 0) {
                    mTvIntegrationDetail.setTextColor(getResources().getColor(R.color.msg_title_color));
                    mTvChangeDetail.setTextColor(getResources().getColor(R.color.feedback_tv_color));
                    mLineIntegrationDetail.setVisibility(View.VISIBLE);
                    mLineChangeDetail.setVisibility(View.GONE);
                } else {
                    mTvIntegrationDetail.setTextColor(getResources().getColor(R.color.feedback_tv_color));
                    mTvChangeDetail.setTextColor(getResources().getColor(R.color.msg_title_color));
                    mLineIntegrationDetail.setVisibility(View.GONE);
                    mLineChangeDetail.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getItem returns the prebuilt instances by position, so the page count is the list size,
        // which is two.
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

    }

    @OnClick({R.id.back, R.id.integration_rank, R.id.exchange, R.id.rl_integration_detail, R.id.rl_change_detail, R.id.rl_action_describe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.integration_rank:
                startActivity(new Intent(this, IntegrationsRankActivity.class));
                break;
            case R.id.exchange:
                startActivity(new Intent(this, IntegrationExchangeActivity.class));
                break;
            case R.id.rl_integration_detail:
                //积分明细
                mTvIntegrationDetail.setTextColor(getResources().getColor(R.color.msg_title_color));
                mTvChangeDetail.setTextColor(getResources().getColor(R.color.feedback_tv_color));
                mLineIntegrationDetail.setVisibility(View.VISIBLE);
                mLineChangeDetail.setVisibility(View.GONE);
                mVp.setCurrentItem(0);

                break;
            case R.id.rl_change_detail:
                //兑换明细
                mTvIntegrationDetail.setTextColor(getResources().getColor(R.color.feedback_tv_color));
                mTvChangeDetail.setTextColor(getResources().getColor(R.color.msg_title_color));
                mLineIntegrationDetail.setVisibility(View.GONE);
                mLineChangeDetail.setVisibility(View.VISIBLE);
                mVp.setCurrentItem(1);
                break;
            case R.id.rl_action_describe:
                startActivity(new Intent(this, ActionDescribeActivity.class));
                break;
            default:
                break;
        }
    }

}
