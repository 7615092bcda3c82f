/*
 * Video management screen with two ViewPager pages: position 0 is the downloaded list
 * (MyDownloadFragment) and position 1 the downloading list (MyDownloadingFragment). The toolbar's
 * right label switches edit mode on one page, telling that page's fragment showCbx(0) on entry and
 * showCbx(1) on exit. Selecting the first tab makes its fragment reload its downloaded videos.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    private ViewpagerAdapter adapter;
    public MyDownloadFragment downloadedFragment;
    private MyDownloadingFragment unDownloadedFragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page whose edit mode is open; written only when a tap starts editing, so a
     * later page change does not move it.
     */
    private int editPage;

    @Override
    public void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("视频管理");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRight.setText("编辑");

        downloadedFragment = MyDownloadFragment.newInstance("download");

        unDownloadedFragment = MyDownloadingFragment.newInstance("undownload");

        // Insertion order fixes the page positions that the tab titles, editPage and onTabSelected
        // all rely on.
        fragments.add(downloadedFragment);
        fragments.add(unDownloadedFragment);
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);

        mVp.setAdapter(adapter);
        // This creates one tab per page; ViewpagerAdapter supplies no page titles, so the loop
        // below names the two tabs and getTabAt(0) and getTabAt(1) are non-null.
        mTablayout.setupWithViewPager(mVp);

        List<String> titleList = new ArrayList<>();//tablayout的标题
        titleList.add(getString(R.string.video_downloaded));
        titleList.add(getString(R.string.video_undownloaded));
        for (int i = 0; i < titleList.size(); i++) {
            mTablayout.getTabAt(i).setText(titleList.get(i));
            if (i == 0) {
                // Page 0 is already current, and the listener is added only afterwards, so this
                // selection does not call getDownloadedVideo.
                mTablayout.getTabAt(0).select();

            }
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each time the downloaded tab is chosen its list is queried again; choosing the
                // downloading tab does nothing here.
                if (tab.getPosition() == 0) {
                    downloadedFragment.getDownloadedVideo();
                }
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
    public int getContentViewId() {
        return R.layout.activity_my_dowload;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                changeTitleStatus();
                break;
            default:
                break;
        }
    }

    // 改变Title的状态(编辑/取消)
    public void changeTitleStatus() {
        // The label, not a field, holds the state: "编辑" means not editing. Changing pages does not
        // reset the label, so a tap enters edit mode on the current page and leaves it on the page
        // that entered it.
        if (!isCanEdt()) {
            // Example: on page 1 with label 编辑, a tap sets editPage to 1, shows 取消 and calls
            // showCbx(0) on page 1; after swiping to page 0, the next tap keeps editPage at 1,
            // restores 编辑 and calls showCbx(1) on page 1.
            editPage = mVp.getCurrentItem();
        }
        if (editPage == 0) {
            if ("编辑".equals(mToolbarRight.getText().toString())) {
                mToolbarRight.setText("取消");
                downloadedFragment.showCbx(0);
            } else {
                mToolbarRight.setText("编辑");
                downloadedFragment.showCbx(1);

            }
        } else {
            if ("编辑".equals(mToolbarRight.getText().toString())) {
                mToolbarRight.setText("取消");
                unDownloadedFragment.showCbx(0);
            } else {
                mToolbarRight.setText("编辑");
                unDownloadedFragment.showCbx(1);
            }
        }
    }

    //判断是否编辑
    public boolean isCanEdt() {
        // True while the label reads anything but 编辑, which here means 取消.
        return !"编辑".equals(mToolbarRight.getText().toString());
    }
}
