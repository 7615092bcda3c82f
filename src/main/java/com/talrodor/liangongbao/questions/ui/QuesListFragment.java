/*
 * Shows a paged list of questions filtered by the code and keyword arguments, with
 * pull-to-refresh, load-more and a collect action on each row. initViewAndData reads the
 * arguments, wires the refresh layout, list and adapter, and requests page 1. loadData resets
 * state on refresh and requests the current page. Results arrive in onGetQuesList, which appends
 * rows, advances the page, shows the total and decides whether more pages exist. onLoadFail only
 * stops the spinner. isLoading allows one request at a time, isRefresh records which spinner to
 * stop, and init blocks loadData until the views exist.
 */
package com.talrodor.liangongbao.questions.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.questions.adapters.QuesListAdapter;
import com.talrodor.liangongbao.questions.contacts.QuesListFragmentContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.QuesSearchResultEntity;
import com.talrodor.liangongbao.questions.presenters.QuesListFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QuesListFragment extends BaseFragment<QuesListFragmentContract.QuesListFragmentPresenter2> implements QuesListFragmentContract.QuesListFragmentView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    String channelName;
    /**
     * code defaults to "total" and keyword to an empty string when the arguments lack them.
     */
    String code = "total";
    String keyword = "";
    boolean init = false;
    @BindView(R.id.rv_ques_list)
    RecyclerView rv_ques_list;
    @BindView(R.id.root_layouterror)
    ViewGroup root_layouterror;
    @BindView(R.id.tv_empty_msg_one)
    TextView tv_empty_msg_one;
    @BindView(R.id.tv_totalnum)
    TextView tv_totalnum;
    QuesListAdapter quesSearchAdapter;

    /**
     * The 1-based page to request next. It advances only after a non-empty result, and a refresh
     * resets it to 1.
     */
    int page = 1;
    /**
     * 每页加载的数目
     */
    int pageSize = 20;
    /**
     * Set before each request and cleared by onGetQuesList or onLoadFail. While it is true,
     * loadData drops new requests.
     */
    private boolean isLoading = false;
    /*是否还有更多数据*/
    private boolean hasMore = true;
    /**
     * The server's total count. Together with quesList.size() it decides hasMore.
     */
    private int totalNum = 0;
    /**
     * Shared by reference with the adapter. It is cleared and appended in place, never reassigned,
     * so notifyDataSetChanged shows the changes.
     */
    List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> quesList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.frag_ques_list;
    }

    @Override
    public QuesListFragmentContract.QuesListFragmentPresenter2 initPresenter() {
        return new QuesListFragmentPresenter(this);
    }

    @Override
    protected void initViewAndData(View rootView) {
        // Set first, so loadData, which may be called from outside, does nothing until the views
        // and adapter are ready.
        init = true;
        // Arguments must be supplied, since the bundle is used without a null check.
        Bundle bundle = getArguments();
        if (bundle.containsKey("channelName")) {
            channelName = bundle.getString("channelName");
        }
        if (bundle.containsKey("code")) {
            code = bundle.getString("code");
        }
        if (bundle.containsKey("keyword")) {
            keyword = bundle.getString("keyword");
        }
         /*初始化刷新布局*/
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                long tempTime = System.currentTimeMillis();
                // A refresh within 7 seconds of the last accepted one only stops the spinner and
                // shows a toast. lastRefreshTime starts at 0, so the first refresh always passes.
                if (tempTime - lastRefreshTime < 7 * 1000) {
                    refreshLayout.finishRefresh();
                    ToastUtils.show("亲，刷新太快了");
                    return;
                }
                lastRefreshTime = tempTime;
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When no more data is expected, the spinner stops at once with a toast instead of
                // making a request.
                if (hasMore) {
                    loadData(false);
                } else {
                    refreshLayout.finishLoadMore();
                    ToastUtils.show("没有更多数据了");
                }
            }
        });
        // Tapping the empty or error layout reloads from page 1.
        root_layouterror.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                loadData(true);
            }
        });

        rv_ques_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loads are paused while the list moves and resumed when it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        rv_ques_list.setNestedScrollingEnabled(false);
        rv_ques_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        quesSearchAdapter = new QuesListAdapter(getActivity(), quesList, channelName);
        quesSearchAdapter.setCollectionListener(new QuesListAdapter.CollectionListener() {
            @Override
            public void onCollectCallback(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean entity, int position) {
                getPresenter().collectSubject(entity);
            }
        });
        rv_ques_list.setAdapter(quesSearchAdapter);

        LogUtilSF.e("channelName=" + channelName + "  code=" + code + "  keyword=" + keyword + "  page=" + page + "  pageSize=" + pageSize);
        // The first request is made directly rather than through loadData. isRefresh stays false,
        // so its response stops the load-more spinner.
        isLoading = true;
        getPresenter().getQuesList(code, keyword, pageSize, page);
    }

    @Override
    public void onGetQuesList(QuesSearchResultEntity quesSearchResult) {
        isLoading = false;
        // isRefresh was recorded by loadData, so this stops the spinner for the request that just
        // finished.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (null != quesSearchResult) {
            totalNum = quesSearchResult.total;
            tv_totalnum.setVisibility(View.VISIBLE);
            tv_totalnum.setText(String.format("共找到%d题", totalNum));
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> dataLit = quesSearchResult.data;
            // Example with pageSize 20 and a total of 45: page 1 returns 20 rows, so page becomes
            // 2 and the list holds 20. Page 3 later returns 5 rows, bringing the list to 45.
            if (null != dataLit && dataLit.size() > 0) {
                page = page + 1;
                quesList.addAll(dataLit);
            }
        }
        // With 45 rows of 45, load-more is disabled. A zero total does the same. A null result
        // leaves totalNum at its previous value.
        if (totalNum <= 0 || quesList.size() >= totalNum) {
            hasMore = false;
            refreshLayout.setEnableLoadMore(false);
        } else {
            hasMore = true;
        }

        quesSearchAdapter.notifyDataSetChanged();

        // The empty or error layout is visible only while the list has no rows.
        if (null != quesList && quesList.size() > 0) {
            root_layouterror.setVisibility(View.GONE);
        } else {
            root_layouterror.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Time of the last accepted pull-to-refresh, in milliseconds, used for the 7-second limit.
     */
    long lastRefreshTime = 0;
    /**
     * Remembers whether the pending request came from a refresh, so the response or failure stops
     * the matching spinner.
     */
    boolean isRefresh = false;

    public void loadData(boolean isRefresh) {
        if (!init) {
            return;
        }
        // While a request is in flight, the new request is dropped, but its spinner is still
        // stopped so it does not hang.
        if (isLoading) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        isLoading = true;
        this.isRefresh = isRefresh;
        // A refresh clears the rows and restarts from page 1. It re-enables load-more, which
        // onGetQuesList turns off on the last page, and hides the count until new data arrives.
        if (isRefresh) {
            page = 1;
            quesList.clear();
            hasMore = true;
            tv_totalnum.setVisibility(View.INVISIBLE);
            refreshLayout.setEnableLoadMore(true);
            if (null != quesSearchAdapter) {
                quesSearchAdapter.notifyDataSetChanged();
            }
        }
        LogUtilSF.e("channelName=" + channelName + "  code=" + code + "  keyword=" + keyword + "  page=" + page + "  pageSize=" + pageSize);
        getPresenter().getQuesList(code, keyword, pageSize, page);
    }

    @Override
    public void onLoadFail() {
        // page and quesList are left unchanged, so the next load asks for the same page again.
        isLoading = false;
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCollectSubject(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean entity) {
        // The collected entity is not used here; all rows are redrawn to reflect the change.
        if (null != quesSearchAdapter) {
            quesSearchAdapter.notifyDataSetChanged();
        }
    }
}
