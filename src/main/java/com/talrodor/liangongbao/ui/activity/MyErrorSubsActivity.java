/*
 * Shows a screen with two tabbed pages, collection and wrong answers, each held by a fragment in a
 * ViewPager, plus a back button that closes it. Views arrive through the BindView fields before
 * initViewAndData builds the pager. The presenter created by initPresenter reports results back
 * through onGetMyErrorSub and onGetCollecttions.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MyErrorSubContact;
import com.talrodor.liangongbao.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.presenters.MyErrorSubPresenter;
import com.talrodor.liangongbao.ui.fragment.CollectionFragment;
import com.talrodor.liangongbao.ui.fragment.WrongtopicFragment;

import java.util.ArrayList;
import java.util.List;

public class MyErrorSubsActivity extends BaseActivity<MyErrorSubContact.presenter> implements MyErrorSubContact.view {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    private MyErrorSubEntity mMyErrorSubEntity;
    /**
     * 错题
     */
    private WrongtopicFragment wrongtopicFragment;
    /**
     * 收藏
     */
    private CollectionFragment collectionFragment;

    private ViewpagerAdapter adapter;

    /**
     * Page order is index 0 for the collection fragment and index 1 for the wrong-answer fragment,
     * and titleList must follow the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();//tablayout的标题

    @Override
    public void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("我的错题");

        collectionFragment = CollectionFragment.newInstance("");
        wrongtopicFragment = WrongtopicFragment.newInstance("");
        fragments.add(collectionFragment);
        fragments.add(wrongtopicFragment);
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swaps
        // tabs.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(adapter);
        mTablayout.setupWithViewPager(mVp);
        titleList.add("收藏");
        titleList.add("错题");
        // setupWithViewPager has already built tabs from the adapter; they are cleared and rebuilt
        // so that tab i shows titleList entry i, which matches fragments entry i.
        mTablayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_error_subs;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public MyErrorSubContact.presenter initPresenter() {
        return new MyErrorSubPresenter(this);
    }

    @Override
    public void onGetMyErrorSub(MyErrorSubEntity mMyErrorSubEntity) {
        // A null result keeps whatever entity was stored before and only shows an error toast.
        if (mMyErrorSubEntity != null) {
            this.mMyErrorSubEntity = mMyErrorSubEntity;
        } else {
            ToastUtils.show("数据请求错误");
        }
    }

    @Override
    public void onGetCollecttions(List<MyAllErrorEntity> data) {

    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here, and any other id is ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
