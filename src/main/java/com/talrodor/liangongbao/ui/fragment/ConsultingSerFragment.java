/*
 * Shows one column of news items in a pull-to-refresh list with paging, and opens a tapped item in
 * a web view. onFirstLoad reads the column id from the arguments, sets up the list and starts a
 * refresh. Refresh resets pageNum to 1 and load-more increments it, and both send getChannel to
 * the presenter. The reply arrives in onGetChannel, which uses pageNum to decide whether to
 * replace or append the shown items. A tap also asks the presenter to count a view.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ConsulSerAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.ConsultingFragmentContact;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.entity.ConsultingEntity;
import com.talrodor.liangongbao.presenters.ConsultingFragmentPresenter;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.ui.activity.WebviewHTMLActivity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯内容列表
 */
public class ConsultingSerFragment extends BaseFragment<ConsultingFragmentContact.presenter> implements
        ConsultingFragmentContact.view {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    ConsulSerAdapter consultingAdapter;
    /**
     * Filled in onFirstLoad from the "LabelId" argument, and compared with "0" by loadNewData and
     * loadMoreData.
     */
    private String LabelId;//栏目id 0为全部

    /**
     * The long id is stored as text; for example, labelId 5 becomes "5" and is later passed to
     * getChannel unchanged.
     */
    public static ConsultingSerFragment newInstance(long labelId) {
        ConsultingSerFragment fragment = new ConsultingSerFragment();
        Bundle args = new Bundle();
        //columnId
        args.putString("LabelId", labelId+"");
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Current page, shared by both listeners and onGetChannel; a value of 1 makes the next reply
     * replace the list instead of appending to it.
     */
    private int pageNum = 1;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_consulting;
    }

    @Override
    protected void initViewAndData(View view) {

    }
    @BindView(R.id.no_data)
    View no_data;//没有数据
    @BindView(R.id.nodata_desc)
    TextView nodata_desc;
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        if (getArguments() != null) {
            LabelId = getArguments().getString("LabelId");
        }
        // Setup happens on first load; the autoRefresh call at the end then sends the first
        // request through onRefresh.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(10)));

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is incremented before the request and the same value is passed on, so
                // onGetChannel sees a page above 1 and appends. finishLoadMore runs before the
                // request is sent, so the footer closes without waiting for the reply.
                pageNum++;
                mRefreshLayout.finishLoadMore();

                loadMoreData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadNewData();
            }
        });
        mRefreshLayout.autoRefresh();
    }
    @Override
    public ConsultingFragmentContact.presenter initPresenter() {
        return new ConsultingFragmentPresenter(this);
    }

    public void loadNewData() {
        if (getPresenter() != null) {
            // For "0" an empty string takes the place of the column id. The second argument is
            // always "10", and the refresh layout is handed to the presenter as well.
            if (LabelId.equals("0")) {//为全部
                getPresenter().getChannel(pageNum + "", "10",
                        "", "", mRefreshLayout);
            } else {//单个栏目
                getPresenter().getChannel(pageNum + "", "10",
                        LabelId + "", "", mRefreshLayout);
            }

        }
    }

    /**
     * Sends the same request as loadNewData; the parameter shadows the field but holds the same
     * value when called from onLoadMore.
     */
    public void loadMoreData(int pageNum) {
        if (getPresenter() != null) {
            if (LabelId.equals("0")) {//为全部
                getPresenter().getChannel(pageNum + "", "10",
                        "", "", mRefreshLayout);
            } else {//单个栏目
                getPresenter().getChannel(pageNum + "", "10",
                        LabelId + "", "", mRefreshLayout);
            }
        }
    }
    //渠道list回调
    List<ConsultingEntity.RecordsBean> recordsBeans;

    /**
     * Each non-empty result fills recordsBeanList and installs a new adapter. The first page
     * replaces the shown items and a later page adds to them. An empty result only shows
     * the no-data view and leaves the current list and adapter in place.
     */
    @Override
    public void onGetChannel(ConsultingEntity recordsBean) {
        recordsBeans = recordsBean.getRecords();
        if (recordsBeans != null && recordsBeans.size() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
            nodata_desc.setText("当前暂无资讯~");
            return;
        }
        // For example, a refresh reply with 10 items leaves 10 shown, and a page-2 reply with 10
        // more leaves 20.
        if (pageNum == 1) {
            recordsBeanList.clear();
        }
        for (int i = 0; i < recordsBeans.size(); i++) {
            recordsBeanList.add(recordsBeans.get(i));
        }
        consultingAdapter = new ConsulSerAdapter(recordsBeanList, getActivity());
        mRecyclerView.setAdapter(consultingAdapter);
        // postion indexes recordsBeanList, the list the adapter was built from. A blank
        // jumpAddress with non-empty content opens that content in WebviewHTMLActivity. A
        // non-empty jumpAddress opens WebviewActivity. When both are empty nothing opens, but the
        // view-count request is still sent.
        consultingAdapter.setOnItemClickListener(new ConsulSerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                getPresenter().getAddNewCount(recordsBeanList.get(postion).getId());
                if (recordsBeanList.get(postion).jumpAddress.isEmpty()) {
                    if (!recordsBeanList.get(postion).content.isEmpty()) {
                        //内容跳转
                        Intent intent = new Intent(getActivity(), WebviewHTMLActivity.class);
                        intent.putExtra("url", recordsBeanList.get(postion).content)
                                .putExtra("from", "newhome").putExtra("title", recordsBeanList.get(postion).getTitle());
                        getActivity().startActivity(intent);
                    }
                } else {
                    if (!recordsBeanList.get(postion).jumpAddress.isEmpty()) {
                        //跳转到新网页
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra("url", recordsBeanList.get(postion).jumpAddress)
                                .putExtra("from", "newhome").putExtra("title", recordsBeanList.get(postion).getTitle());
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
    }
    //添加浏览量回调
    @Override
    public void onGetAddNewCounts(String strResult) {

    }
    /**
     * Collects items across pages and backs the adapter; only a page-1 reply clears it.
     */
    List<ConsultingEntity.RecordsBean> recordsBeanList = new ArrayList<>();
}
