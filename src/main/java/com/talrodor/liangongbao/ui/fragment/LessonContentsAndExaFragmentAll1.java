/*
 * Shows a flat list of sections for the current employee in a RecyclerView. initViewAndData
 * attaches the layout manager, the decoration and an adapter over an empty list. firstLoad selects
 * load-list type 1 and calls getData, which asks the presenter only when the network is up. With
 * no network it does nothing, and no empty view is shown. onGetVideoList then replaces the data,
 * passes it to the host activity and toggles the empty view. A tapped row goes to the activity's
 * setInteractBeanlist with the value 7.
 */
package com.talrodor.liangongbao.ui.fragment;

import com.talrodor.liangongbao.videoplay.ui.LessonContentsFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.SafeClassAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.videoplay.contacts.SelfClassFragmentContract;
import com.talrodor.liangongbao.common.customView.RvGvDecoration;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.presenters.SafeClassFragmentPresenter;
import com.talrodor.liangongbao.ui.activity.VideoPlayerAllActivity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全课堂
 */
public class LessonContentsAndExaFragmentAll1 extends BaseFragment<SelfClassFragmentContract.p> implements SelfClassFragmentContract.v {
    public static final String PARAM = "param";
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    public String params;
    private SafeClassAdapter mAdapter;
    private int refreshType;
    /**
     * Read by the click listener by position. It is replaced, not filled, so it has to be the same
     * list the adapter was last given.
     */
    private List<SectionEntity> mList = new ArrayList<>();

    public LessonContentsAndExaFragmentAll1() {
        // Required empty public constructor
    }

    public static LessonContentsAndExaFragmentAll1 newInstance(String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        LessonContentsAndExaFragmentAll1 fragment = new LessonContentsAndExaFragmentAll1();
        Bundle args = new Bundle();
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View rootView) {
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(manager);
        RvGvDecoration itemDecoration = new RvGvDecoration(Dp2pxUtil.dp2px(7), Dp2pxUtil.dp2px(7), Dp2pxUtil.dp2px(4), 2, Dp2pxUtil.dp2px(7));
        mRv.addItemDecoration(itemDecoration);
        mAdapter = new SafeClassAdapter(R.layout.level_two, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // Reads mList as it is at click time, which after a load is the list passed to
                 // setNewData, so positions match the displayed rows.
                 SectionEntity entity = mList.get(position);
                if (entity == null)
                    return;
                VideoPlayerAllActivity allActivity = (VideoPlayerAllActivity) getActivity();
                // The cast assumes the host is a VideoPlayerAllActivity.
                allActivity.setInteractBeanlist(entity,7);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        LocalModle.setLoadListType(1);

       getData();
    }

    public void getData() {
        LogUtils.e("params", "" + params);
        if (NetworkUtil.isNetworkAvailable()) {
            // The reply arrives in onGetVideoList.
            getPresenter().getVideoList(LocalModle.getdeptEmpId());
        }
    }

    @Override
    public SelfClassFragmentContract.p initPresenter() {
        return new SafeClassFragmentPresenter(this);
    }

    public void setRefreshType(int tag) {
        // Stores the tag as given.
        this.refreshType = tag;
    }
    @Override
    public void onGetVideoList(List<SectionEntity> list) {
        // A null or empty reply only shows the empty view and keeps the previous list and adapter
        // data.
        if (list != null && list.size()>0) {
            ((VideoPlayerAllActivity) getActivity()).getSafeClassSectionEntityList(list);
            mList = list;
            mAdapter.setNewData(mList);
            no_sub.setVisibility(View.GONE);
        }else {
            no_sub.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_safe_class;
    }
}
