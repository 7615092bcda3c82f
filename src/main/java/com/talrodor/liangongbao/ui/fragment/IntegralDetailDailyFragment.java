/*
 * Shows one of four kinds of detail list for a task in a single RecyclerView. The kind is the mode
 * string in the "param" argument: "daily", "weekly", "monthly" or "news". newInstance puts the
 * mode and task id into the arguments, and initViewAndData reads them and prepares the list and
 * two tap-to-retry views. onFirstLoad then calls onRefresh, which builds the adapter for that mode
 * and asks the presenter for data. The presenter answers through one of the onGet callbacks or
 * through onNetError, and both use the adapter onRefresh created.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.IntegralDetailDailyAdapter;
import com.talrodor.liangongbao.adapters.IntegralDetailMonthlyAdapter;
import com.talrodor.liangongbao.adapters.IntegralDetailNewsAdapter;
import com.talrodor.liangongbao.adapters.IntegralDetailWeeklyAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.IntegralDetailDailyContract;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.entity.IntegralDetailDailyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailMonthlyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailNewsEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailWeeklyEntity;
import com.talrodor.liangongbao.presenters.IntegralDetailDailyPresenter;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailDailyFragment extends BaseFragment<IntegralDetailDailyContract.p> implements IntegralDetailDailyContract.v {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Backing lists handed to the adapters. The weekly and monthly lists are refilled with the
     * single entity each of their callbacks receives.
     */
    private List<IntegralDetailDailyEntity> mDailyEntityList = new ArrayList<>();
    private IntegralDetailDailyAdapter mDailyAdapter;
    private List<IntegralDetailWeeklyEntity> mWeeklyEntityList = new ArrayList<>();
    private List<IntegralDetailMonthlyEntity> mMonthlyEntityList = new ArrayList<>();
    private List<IntegralDetailNewsEntity> mNewsEntityList = new ArrayList<>();
    private IntegralDetailWeeklyAdapter mWeeklyAdapter;
    private IntegralDetailMonthlyAdapter mMonthlyAdapter;
    private IntegralDetailNewsAdapter mNewsAdapter;
    /**
     * Task id passed unchanged to every presenter request.
     */
    private String taskId;
    /**
     * Set as the adapter's empty view when a request returns nothing. Tapping it reruns onRefresh.
     */
    private View notDataView;
    /**
     * Set as the adapter's empty view by onNetError. Tapping it also reruns onRefresh.
     */
    private View errorView;

    @Override
    protected void initViewAndData(View view) {
        // Without arguments nothing is set up: mode, task id, layout manager and both empty views
        // all stay unset.
        if (getArguments() == null) return;

        mParam = getArguments().getString("param");
        taskId = getArguments().getString("taskId");
        LogUtils.e("taskId", taskId);
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Inflating with the list's parent and attachToRoot false gives the view that parent's
        // layout params without adding it anywhere. The adapter attaches it later.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRv.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    /**
     * Builds a fresh adapter for the current mode over its backing list and installs it, then
     * starts the request, so the callback finds the adapter already in place. A mode that matches
     * no case creates no adapter and sends no request.
     */
    private void onRefresh() {

        // Switching on a null String throws NullPointerException, which is why onFirstLoad checks
        // mParam before calling here.
        switch (mParam) {
            case "daily":
                //每日答题
                mDailyAdapter = new IntegralDetailDailyAdapter(R.layout.item_integral_detail_daily, mDailyEntityList);
                mRv.setAdapter(mDailyAdapter);
                getPresenter().getEveryDayQuestionDetail(taskId);
                break;
            case "weekly":
                //周周清
                mWeeklyAdapter = new IntegralDetailWeeklyAdapter(R.layout.item_integral_detail_weekly, mWeeklyEntityList);
                mRv.setAdapter(mWeeklyAdapter);
                getPresenter().getWeeklyQuestionDetail(taskId);
                break;
            case "monthly":
                //月测
                mMonthlyAdapter = new IntegralDetailMonthlyAdapter(R.layout.item_integral_detail_monthly, mMonthlyEntityList);
                mRv.setAdapter(mMonthlyAdapter);
                getPresenter().getMonthlyQuestionDetail(taskId);
                break;
            case "news":
                //资讯
                mNewsAdapter = new IntegralDetailNewsAdapter(R.layout.item_integral_detail_news, mNewsEntityList);
                mRv.setAdapter(mNewsAdapter);
                getPresenter().getNewsDetail(taskId);
                break;
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        // A null or empty mode skips loading entirely.
        if (TextUtils.isEmpty(mParam)) return;
        onRefresh();
    }

    @Override
    public IntegralDetailDailyContract.p initPresenter() {
        return new IntegralDetailDailyPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_integral_detail_daily;
    }

    @Override
    public void onNetError() {
        // A View may have only one parent, and errorView can still sit inside an earlier empty
        // layout, so it is detached first. Adding it while it is still attached would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) errorView.getParent();
        if (parent != null) {
            parent.removeView(errorView);
        }
        // Picks the adapter for the current mode, which exists only after onRefresh has run.
        switch (mParam) {
            case "daily":
                //每日答题
                mDailyAdapter.setEmptyView(errorView);
                break;
            case "weekly":
                //周周清
                mWeeklyAdapter.setEmptyView(errorView);
                break;
            case "monthly":
                //月测
                mMonthlyAdapter.setEmptyView(errorView);
                break;
            case "news":
                //资讯
                mNewsAdapter.setEmptyView(errorView);
                break;
        }
    }

    /**
     * param is the mode and param2 the task id, stored under the "param" and "taskId" keys that
     * initViewAndData reads.
     */
    public static IntegralDetailDailyFragment newInstance(String param, String param2) {

        IntegralDetailDailyFragment fragment = new IntegralDetailDailyFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        args.putString("taskId", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetEveryDayQuestionDetail(List<IntegralDetailDailyEntity> list) {
        // A null or empty list counts as no data. Otherwise a header row is added, an item
        // decoration built from two dp sizes converted to pixels is added to the list, and the
        // received list replaces the adapter's data.
        if (list != null && list.size() != 0) {
            mDailyAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.head_item_integral_detail_daily, (ViewGroup) mRv.getParent(), false));
            mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), Dp2pxUtil.dp2px(10)));
            mDailyAdapter.setNewData(list);
        } else {
            ViewGroup parent = (ViewGroup) notDataView.getParent();
            if (parent != null) {
                parent.removeView(notDataView);
            }
            mDailyAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void onGetWeeklyQuestionDetail(IntegralDetailWeeklyEntity entity) {
        if (entity == null) {
            ViewGroup parent = (ViewGroup) notDataView.getParent();
            if (parent != null) {
                parent.removeView(notDataView);
            }
            mWeeklyAdapter.setEmptyView(notDataView);
        } else {
            // The weekly result is a single entity. The backing list is cleared and given just
            // that entity, so the adapter shows one row below the header.
            mWeeklyEntityList.clear();
            mWeeklyEntityList.add(entity);
            mWeeklyAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.head_item_integral_detail_weekly, (ViewGroup) mRv.getParent(), false));
            mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), Dp2pxUtil.dp2px(10)));
            mWeeklyAdapter.setNewData(mWeeklyEntityList);
        }
    }

    @Override
    public void onGetMonthlyQuestionDetail(IntegralDetailMonthlyEntity entity) {
        if (entity == null) {
            ViewGroup parent = (ViewGroup) notDataView.getParent();
            if (parent != null) {
                parent.removeView(notDataView);
            }
            mMonthlyAdapter.setEmptyView(notDataView);
        } else {
            // Same as the weekly case, with the monthly header layout.
            mMonthlyEntityList.clear();
            mMonthlyEntityList.add(entity);
            mMonthlyAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.head_item_integral_detail_monthly, (ViewGroup) mRv.getParent(), false));
            mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), Dp2pxUtil.dp2px(10)));
            mMonthlyAdapter.setNewData(mMonthlyEntityList);
        }
    }

    @Override
    public void onGetNewsDetail(List<IntegralDetailNewsEntity> list) {
        // Same as the daily case, with the news header layout.
        if (list != null && list.size() != 0) {
            mNewsAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.head_item_integral_detail_news, (ViewGroup) mRv.getParent(), false));
            mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), Dp2pxUtil.dp2px(10)));
            mNewsAdapter.setNewData(list);
        } else {
            ViewGroup parent = (ViewGroup) notDataView.getParent();
            if (parent != null) {
                parent.removeView(notDataView);
            }
            mNewsAdapter.setEmptyView(notDataView);
        }
    }
}
