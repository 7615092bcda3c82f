/*
 * Builds a screen that lists live broadcasts under four tabs, each page a fragment created from
 * the classStuId string extra of the launching intent. onCreate sets the layout, binds the
 * annotated view fields with ButterKnife and only then calls initViewAndDatas, so those fields
 * must not be touched earlier. The tab titles and the fragment array are handed to FragmentAdapter
 * in matching order. A tab listener swaps each tab's text style between selected and unselected.
 * The first tab is styled by hand because it is already selected before the listener is attached.
 */
package com.talrodor.liangongbao.ui.activity.live;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.FragmentAdapter;
import com.talrodor.liangongbao.ui.fragment.live.AllLiveFragment;
import com.talrodor.liangongbao.ui.fragment.live.LiveEndFragment;
import com.talrodor.liangongbao.ui.fragment.live.LiveingFragment;
import com.talrodor.liangongbao.ui.fragment.live.WaitLiveFragment;

public class LiveBroadcastListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Order must match the fragments array built in initViewAndDatas, since both are passed to the
     * same adapter by index.
     */
    private String[] tabTitle = {"全部", "待直播", "直播中", "已结束"};


    /**
     * Kept so onDestroy can release the view bindings made in onCreate.
     */
    private Unbinder bind;


    private String classStuId;
    /**
     * Four pages, one per tab title, all sharing the same classStuId.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_broadcast_list);
        bind = ButterKnife.bind(this);
        initViewAndDatas();
    }


    public void initViewAndDatas() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("直播");

        // getStringExtra yields null when the extra is absent, and that null is passed unchanged
        // to every fragment factory.
        classStuId = getIntent().getStringExtra("classStuId");
        Log.e("======", "classStuId:" + classStuId);

        fragments = new Fragment[]{
                AllLiveFragment.newInstance(classStuId),
                WaitLiveFragment.newInstance(classStuId),
                LiveingFragment.newInstance(classStuId),
                LiveEndFragment.newInstance(classStuId)};

        // With four pages, a limit of 3 keeps every page alive once created, whichever tab is
        // current, so switching tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(3);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), tabTitle, fragments);
        viewpager.setAdapter(fragmentAdapter);
        // Rebuilds the tab strip from the adapter's pages, so it must run after setAdapter and
        // before getTabAt(0) below.
        tabLayout.setupWithViewPager(viewpager);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The custom view is attached lazily on the first style change. The layout must
                // hold a TextView with id android.R.id.text1, because the lookup below uses that
                // id.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // Uses the Context-taking setTextAppearance overload.
                textView.setTextAppearance(LiveBroadcastListActivity.this, R.style.TabLayoutTextSelected);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(LiveBroadcastListActivity.this, R.style.TabLayoutTextUnSelected);

            }

            // Reselecting a tab changes nothing, so the style set on selection stays.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Tab 0 was selected during setupWithViewPager, before the listener existed, so it gets
        // the selected style here.
        if (tabLayout.getTabAt(0).getCustomView() == null) {
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_text_layout);
        }

        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        textView.setTextAppearance(this, R.style.TabLayoutTextSelected);

    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        // Closes the screen; the back icon is made visible in initViewAndDatas.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound fields and the back-button listener; it runs before
        // super.onDestroy and only if binding happened.
        if (bind != null) {
            bind.unbind();
        }
        super.onDestroy();
    }


}
