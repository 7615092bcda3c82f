/*
 * Shows a two-column grid of course entries and passes the tapped entry to the hosting
 * VideoPlayerAllActivity. initViewAndData builds the grid and its adapter. firstLoad then reads
 * the ids stored by newInstance, sets the list type in LocalModle to 1, and asks the presenter for
 * data when the network is up. The presenter answers through onGetVideoList, which points both
 * mList and the adapter's data at the same list, so the click handler and the grid read the same
 * entries. The host must be a VideoPlayerAllActivity, because both the click handler and firstLoad
 * cast to it.
 */
package com.talrodor.liangongbao.ui.fragment;

import com.talrodor.liangongbao.videoplay.ui.LessonContentsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.PublicCourseAdapterAll;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.LessonContentsFragmentContract;
import com.talrodor.liangongbao.common.customView.RvGvDecoration;
import com.talrodor.liangongbao.common.entity.PublicCourseEntityAll;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.presenters.LessonContentFragmentPresenter;
import com.talrodor.liangongbao.ui.activity.VideoPlayerAllActivity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class LessonContentsAndExaFragmentAll3 extends BaseFragment<LessonContentsFragmentContract.p> implements LessonContentsFragmentContract.v {

    Unbinder unbinder;

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Created in initViewAndData. onGetVideoList uses it directly, so the view must be set up
     * before any results arrive.
     */
    private PublicCourseAdapterAll mAdapter;

    private int point;

    private List<PublicCourseEntityAll> mList = new ArrayList<>();
    private VideoListEntity videoListEntity = new VideoListEntity();

    public static final String PARAM = "param";

    public String params;


    private int mPlayPos;
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;


    private VideoPlayerAllActivity mActivity;

    /**
     * Stores the four ids under the keys that firstLoad reads back; null values are kept as null.
     */
    public static LessonContentsAndExaFragmentAll3 newInstance(String classStuId, String deptEmpId, String memberCourseId,
                                                            String coursePackId) {

        LessonContentsAndExaFragmentAll3 fragment = new LessonContentsAndExaFragmentAll3();
        Bundle args = new Bundle();
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_public_lesson;
    }


    @Override
    protected void initViewAndData(View view) {
        LogUtils.e("LessonContentsFragment","initViewAndDatas");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRv.setLayoutManager(layoutManager);
        // Spacing values are given in dp and converted to pixels for the current screen density.
        RvGvDecoration decoration = new RvGvDecoration(Dp2pxUtil.dp2px(7), Dp2pxUtil.dp2px(7),
                Dp2pxUtil.dp2px(4), 2, Dp2pxUtil.dp2px(7));
        mRv.addItemDecoration(decoration);
        mAdapter = new PublicCourseAdapterAll(R.layout.item_public_course, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes mList, which matches the adapter's data because
                // onGetVideoList sets both to the same list.
                PublicCourseEntityAll data = mList.get(position);

                if (data == null ) {
                    return;
                }

                // Records the tapped position, then hands the entry to the activity; a host of any
                // other type throws ClassCastException here.
                mPlayPos = position;
                ((VideoPlayerAllActivity)getActivity()).setInteractBeanlistAll(data);

            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        mActivity = (VideoPlayerAllActivity) getActivity();
        // Without arguments, the four id fields stay null.
        if (getArguments() != null) {
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
        }
        LocalModle.setLoadListType(1);
        getData();
    }


    public void getData() {
        LogUtils.e("params",""+params);
        // With no network, nothing is requested and the grid keeps whatever it already showed; no
        // error is displayed.
        if (NetworkUtil.isNetworkAvailable()) {
            // The employee id comes from LocalModle, together with the fixed argument "3".
            getPresenter().getVideoList(LocalModle.getdeptEmpId(),
                    "3");
        }


    }

    @Override
    public LessonContentsFragmentContract.p initPresenter() {
        return new LessonContentFragmentPresenter(this);
    }

    // The argument is ignored; the refresh type is always set to 1.
    public void setRefreshType(int point) {
        this.refreshType = 1;
    }

    private int refreshType;


    @Override
    public void onGetVideoList(List<PublicCourseEntityAll> videoListEntity) {

        // Reassigning mList instead of copying keeps the click handler's lookups on the list that
        // is now shown.
        mList = videoListEntity;
        mAdapter.setNewData(mList);



    }
    List<MultiItemEntity> allList = new ArrayList<>();

    List<MultiItemEntity> doneList = new ArrayList<>();

    List<MultiItemEntity> unDoneList = new ArrayList<>();
}
