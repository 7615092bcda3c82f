/*
 * Hosts two NoticeLearnPageFragment pages, created with "zixun" and "wendang", in a ViewPager2,
 * and names their tabs from titleList through a TabLayoutMediator. The title shown comes from the
 * "title" extra that start puts on the intent.
 */
package com.talrodor.liangongbao.study.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import java.util.Arrays;
import java.util.List;

/**
 * 学习资料: one NoticeLearnPageFragment per tab, the articles and the documents ("wendang").
 */
public class NoticeLearnActivity extends BaseActivityNew<BasePresenter> {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager2 mVp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Entry i names the page at fragments index i, so both lists must keep the same order and
     * length.
     */
    private final List<String> titleList = Arrays.asList("资讯", "文档");

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, NoticeLearnActivity.class);
        intent.putExtra("title", title);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created; the screen only hosts the pages.
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.notice_learn_activity;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NoticeLearnPageFragment.newInstance("zixun"));
        fragments.add(NoticeLearnPageFragment.newInstance("wendang"));
        // The adapter has to be set before attach, because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        mVp.setAdapter(new VpFragmentStateAdapter(this, fragments));
        // attach creates one tab per adapter item and keeps the selected tab and the shown page in
        // step.
        new TabLayoutMediator(mTablayout, mVp, (tab, position) -> tab.setText(titleList.get(position))).attach();
    }
}
