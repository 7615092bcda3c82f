/*
 * Shows the live-broadcast list screen: a toolbar with a back button, and a ViewPager of four
 * LiveFragment pages with a TabLayout above it. Every page gets the same classStuId, read from the
 * launching intent, plus its own status filter. A tab listener restyles the text of the selected
 * and unselected tabs, and the first tab is styled by hand. showDialog puts up a web-view dialog
 * and passes its button clicks on to the caller. onDestroy releases the view bindings and closes
 * any dialog that is still showing.
 */
package com.talrodor.liangongbao.videoplay.live.ui;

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
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.videoplay.live.adapter.FragmentAdapter;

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
     * Built in initViewAndDatas with index i matching tabTitle[i], so the two arrays must keep the
     * same order and length.
     */
    private Fragment[] fragments;
    private String classStuId;
    private Unbinder bind;
    private String[] tabTitle = new String[]{"全部", "待直播", "直播中", "已结束"};
    /**
     * Holds the dialog from the latest showDialog call so that onDestroy can close it; each call
     * replaces the previous reference.
     */
    PrivacyWebViewDialog webviewDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_broadcast_list);
        // Must run after setContentView, because the binding finds views in the inflated layout;
        // the returned Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("直播");
        // Runs after binding because it uses viewpager and tabLayout.
        initViewAndDatas();

    }

    /**
     * Wraps the caller's listener: the right button only forwards, so the caller decides whether
     * to close the dialog, while the left button forwards and then dismisses it.
     */
    public void showDialog(String url, DialogClickListenerOKandCancel clickListener) {
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                clickListener.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                clickListener.onClickForLeft();
                webviewDialog.dismiss();

            }
        });
        // showNow commits the fragment transaction synchronously, so the dialog is attached when
        // this method returns.
        webviewDialog.showNow(this.getSupportFragmentManager(), webviewDialog.getTag());
    }

    public void initViewAndDatas() {
        classStuId = getIntent().getStringExtra("classStuId");
        Log.e("======", "classStuId:" + classStuId);
        // Page order: null lists every broadcast, and "0", "1" and "2" filter by the status values
        // documented on LiveFragment.liveStatus.
        fragments = new Fragment[]{LiveFragment.newInstance(classStuId, null), LiveFragment.newInstance(classStuId, "0"), LiveFragment.newInstance(classStuId, "1"), LiveFragment.newInstance(classStuId, "2")
        };
        // With four pages, a limit of 3 keeps every other page alive, so no page's fragment view
        // is torn down when the user swipes.
        viewpager.setOffscreenPageLimit(3);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), tabTitle, fragments);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Both callbacks set the custom tab layout on first use, then restyle its
        // android.R.id.text1 view; the layout must contain that id or findViewById returns null.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager has already selected tab 0 before this listener was added, so
        // onTabSelected never ran for it and its style is applied here.
        if (tabLayout.getTabAt(0).getCustomView() == null) {
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_text_layout);
        }
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        textView.setTextAppearance(LiveBroadcastListActivity.this, R.style.TabLayoutTextSelected);
    }


    /**
     * Bound through the generated binding, which delivers clicks through a debouncing listener.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (bind != null) {
            bind.unbind();
        }
        // dismissAllowingStateLoss avoids an exception if the activity's state has already been
        // saved by the time it is destroyed.
        if (null != webviewDialog) {
            webviewDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }


}
