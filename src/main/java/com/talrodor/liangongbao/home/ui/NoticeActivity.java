package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.mine.adapters.VpFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivityNew<BasePresenter> {

    @BindView(R.id.vp)
    ViewPager2 mVp;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    /**
     * These values are both the tab positions and the type passed to NoticeFragment. titleList and
     * mFragmentList must be filled in this same order.
     */
    public static final int SYSTEM = 0;
    public static final int STUDY = 1;
    public static final int EXAM = 2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_consult;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        //检查是否要展示小红点
        boolean showMsgTip = getIntent().getBooleanExtra("showMsgTip", false);
        ivTip.setVisibility(showMsgTip ? View.VISIBLE : View.GONE);
        titleList.add("系统消息");
        titleList.add("学习提醒");
        titleList.add("考试提醒");
        mFragmentList.add(NoticeFragment.newInstance(SYSTEM));
        mFragmentList.add(NoticeFragment.newInstance(STUDY));
        mFragmentList.add(NoticeFragment.newInstance(EXAM));
        // Each tab loads its messages when it is selected; getData ignores every call after the
        // first.
        mVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                NoticeFragment fragment = (NoticeFragment) mFragmentList.get(position);
                fragment.getData();
            }
        });
        mVp.setAdapter(new VpFragmentStateAdapter(this, mFragmentList));
        // A limit of 4 with three pages keeps every fragment alive, so isFirst stays false and
        // switching tabs back does not reload.
        mVp.setOffscreenPageLimit(4);
        TabLayoutMediator mediator = new TabLayoutMediator(mTablayout, mVp, (tab, position) -> {
            tab.setText(titleList.get(position));
        });
        mediator.attach();
    }

    /**
     * Called from NoticeFragment to hide the red dot once messages are read.
     */
    public void updateReadStatus() {
        ivTip.setVisibility(View.GONE);
    }

    @Override
    public String setTitle() {
        return "消息";
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
