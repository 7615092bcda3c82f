/*
 * Shows safety news items in a pull-to-refresh list. autoRefresh at the end of setup fires
 * onRefresh, which goes through loadNewData to the presenter's getNewsList, and the presenter
 * replies in onGetNewsList, which swaps in the new list. Tapping an item with a non-empty msgURL
 * opens WebviewActivity on that URL. Load-more has no paging and just ends. Returning from any
 * started activity rebinds the adapter to the current list.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.common.webview.WebviewActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.PublicSafetyConsultMsgAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.PublicSafetyConsultContract;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.presenters.PublicSafetyConsultPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全资讯
 */
public class PublicSafetyConsultActivity extends BaseActivity<PublicSafetyConsultContract.p> implements PublicSafetyConsultContract.v {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Starts empty and is replaced wholesale by onGetNewsList; the click handler reads this field,
     * so it must stay the list the adapter shows.
     */
    private List<ConslutMsgEntity.NewsBean> mMsgEntities = new ArrayList<>();
    private PublicSafetyConsultMsgAdapter mAdapter;

    private int clickPos;

    @Override
    public void onGetNewsList(ConslutMsgEntity value) {
        // Takes the news list from the response as is and hands the same reference to the adapter.
        mMsgEntities = value.news;
        mAdapter.setNewData(mMsgEntities);
    }

    @Override
    public PublicSafetyConsultPresenter initPresenter() {
        return new PublicSafetyConsultPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_safety_consult;
    }


    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mToolBarTitle.setText("安全资讯");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new PublicSafetyConsultMsgAdapter(R.layout.item_safety_consult_msg, mMsgEntities);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // A tap with an empty list or a blank msgURL only shows a toast.
                if (mMsgEntities.size() > 0 && !TextUtils.isEmpty(mMsgEntities.get(i).msgURL)) {
                    clickPos = i;

                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("url", mMsgEntities.get(i).msgURL);
                    intent.putExtra("from", "SafetyConsultActivity");
                    intent.putExtra("title", "资讯详情");
                    // Request code 100 is not checked on return; onActivityResult resets the
                    // adapter for any request or result code.
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is finished at once, so only refresh ever fetches data.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNewData();
            }
        });

        // Starting with autoRefresh makes the first load take the same path as a manual pull, with
        // the refresh indicator shown.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mAdapter.setNewData(mMsgEntities);
    }

    public void loadNewData() {
        // Skips the request when getPresenter returns null; otherwise the department employee id
        // and the refresh layout are passed to getNewsList.
        if (getPresenter() != null) {
            getPresenter().getNewsList(LocalModle.getdeptEmpId(),mRefreshLayout);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
