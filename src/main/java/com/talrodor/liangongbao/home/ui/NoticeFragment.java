/*
 * Lists messages of one category, chosen by the int passed to newInstance, in a pull-to-refresh
 * list. The host starts loading through getData, which triggers a single automatic refresh. The
 * refresh asks NoticeFragmentPresenter for messages, and the presenter reports back through
 * onResult and updateReadStatus. Only category 1 reacts to taps, posting an event and closing the
 * activity.
 */
package com.talrodor.liangongbao.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.adapters.NoticeMsgAdapter;
import com.talrodor.liangongbao.home.contacts.NoticeFragmentContact;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.talrodor.liangongbao.home.presenters.NoticeFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//消息
public class NoticeFragment extends BaseFragmentNew<NoticeFragmentContact.presenter> implements NoticeFragmentContact.view {

    /**
     * Bundle key shared by newInstance and initViewAndData.
     */
    private static final String PARAM = "param";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Final so the adapter keeps this same list; onResult changes its contents in place rather
     * than replacing it.
     */
    private final List<MsgEntity> mMsgEntities = new ArrayList<>();
    private NoticeMsgAdapter mAdapter;
    private int mParam;
    /**
     * Set to false after the first getData call, so later calls do not refresh again.
     */
    private boolean isFirst = true;
    public static NoticeFragment newInstance(int param) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_notice;
    }

    @Override
    public View replaceView() {
        return mRefreshLayout;
    }

    @Override
    public NoticeFragmentContact.presenter initPresenter() {
        return new NoticeFragmentPresenter(this);
    }

    @Override
    protected void initViewAndData(View view) {
        // mParam keeps its default of 0 if the fragment was created without arguments.
        if (getArguments() != null) {
            mParam = getArguments().getInt(PARAM);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(10)));
        mAdapter = new NoticeMsgAdapter(R.layout.item_msg, mMsgEntities);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // In category 1, a tap posts the row's klassId with code 1 on the default EventBus
                // and then finishes the host activity.
                if (mParam == 1) {
                    //学习提醒
                    EventBus.getDefault().post(new EventBusUtils.poststuatMesEvent(1, mMsgEntities.get(i).klassId));
                    getActivity().finish();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is closed at once; all data comes from refresh, so there is no paging.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNewData();
            }
        });
    }

    public void getData() {
        if (isFirst) {
            // autoRefresh fires the onRefresh listener above, which reaches loadNewData.
            mRefreshLayout.autoRefresh();
            isFirst = false;
        }
    }

    public void loadNewData() {
        // If there is no presenter, nothing is requested. mParam is sent as a string (1 becomes
        // "1"), together with the refresh layout.
        if (getPresenter() != null) {
            getPresenter().getMsgs(LocalModle.getMemberId(), mParam + "", mRefreshLayout);
        }
    }

    @Override
    public void onResult(List<MsgEntity> msgEntities) {
        // Old rows are dropped before the new list is checked, so an empty result leaves no stale
        // messages in the backing list and shows the empty state with its text.
        mMsgEntities.clear();
        if (!Utils.isEmptyList(msgEntities)) {
            showLoadSuccess();
            mMsgEntities.addAll(msgEntities);
            mAdapter.notifyDataSetChanged();
        } else showEmpty("暂无消息");
    }

    /**
     * Casts the host to NoticeActivity, so this fragment must be hosted there or a
     * ClassCastException follows.
     */
    @Override
    public void updateReadStatus() {
        ((NoticeActivity) getActivity()).updateReadStatus();
    }
}
