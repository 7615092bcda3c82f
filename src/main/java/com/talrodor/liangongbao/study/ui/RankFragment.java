/*
 * Shows one ranking list, personal or department, chosen by the string passed to newInstance and
 * kept in the fragment arguments. initViewAndData reads that string and shows the matching header.
 * onFirstLoad then attaches the matching adapter and asks the presenter for data, using a date
 * held by the host RankActivity. Results come back through the onGet callbacks, which send a label
 * to RankActivity.setDepartmentName and then either show the empty state or fill the adapter. The
 * host must be a RankActivity, because each of these steps casts getActivity() to it.
 */
package com.talrodor.liangongbao.study.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.common.entity.PersonalRankEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.adapters.DepartmentRankAdapter;
import com.talrodor.liangongbao.study.adapters.PersonalRankAdapter;
import com.talrodor.liangongbao.study.contacts.RankFragmentContact;
import com.talrodor.liangongbao.study.presenters.RankFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 个人 / 部门 排行榜
 */
public class RankFragment extends BaseFragmentNew<RankFragmentContact.p> implements RankFragmentContact.v {
    /**
     * Bundle key that newInstance writes and initViewAndData reads; both sides must use the same
     * key.
     */
    private static final String PARAM = "param";
    @BindView(R.id.ll_personal_head)
    LinearLayout mLlPersonalHead;
    @BindView(R.id.ll_department_head)
    LinearLayout mLlDepartmentHead;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Stays "" when the fragment has no arguments, so onFirstLoad matches neither branch, creates
     * no adapter and sends no request.
     */
    private String mParam = "";
    private boolean isPresonalFragment;
    private PersonalRankAdapter mPersonalRankAdapter;
    private DepartmentRankAdapter mDepartmentRankAdapter;
    /**
     * Empty lists handed to the adapters when they are created; later data reaches the adapters
     * through setNewData, not through these lists.
     */
    private List<PersonalRankEntity> mPersonalRankEntities = new ArrayList<>();
    private List<DepartmentRankEntity.DeptInfoBean> mDepartmentRankEntities = new ArrayList<>();

    Unbinder unbinder;

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // The adapter is set up here before the request goes out, because the result callbacks
        // call setNewData on it. The date comes from the host activity's personerDate or deptDate
        // field.
        RankActivity activity = (RankActivity) getActivity();
        if ("personal".equals(mParam)) {
            mPersonalRankAdapter = new PersonalRankAdapter(R.layout.item_rank_personer, mPersonalRankEntities);
            mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mRv.setAdapter(mPersonalRankAdapter);
            getPersonRank(activity.personerDate, null, null);
        } else if ("department".equals(mParam)) {
            mDepartmentRankAdapter = new DepartmentRankAdapter(R.layout.item_rank_dept, mDepartmentRankEntities);
            mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mRv.setAdapter(mDepartmentRankAdapter);
            getDepartmentRank(activity.deptDate, null);
        }
    }

    /**
     * Forwards to the presenter with the employee id from LocalModle; classify and choose may be
     * null, as they are on the first load.
     */
    public void getPersonRank(String date, @Nullable Integer classify, @Nullable String choose) {
        getPresenter().getPersonRankNew(LocalModle.getdeptEmpId(), date, classify, choose);
    }

    public void getDepartmentRank(String date, @Nullable Integer type) {
        getPresenter().getDepartmentRankNew(LocalModle.getdeptEmpId(), date, type);
    }

    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    protected void initViewAndData(View view) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Any value other than "personal", including null from a missing key, selects the
        // department header.
        mParam = arguments.getString(PARAM);
        if ("personal".equals(mParam)) {
            isPresonalFragment = true;
            mLlPersonalHead.setVisibility(View.VISIBLE);
            mLlDepartmentHead.setVisibility(View.GONE);
        } else {
            isPresonalFragment = false;
            mLlPersonalHead.setVisibility(View.GONE);
            mLlDepartmentHead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_rank;
    }


    @Override
    public RankFragmentContact.p initPresenter() {
        return new RankFragmentPresenter(this);
    }

    /**
     * @param param 根据 param 区分是创建 个人页卡还是部门 页卡
     */
    public static RankFragment newInstance(String param) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The label is the first entry's layer, or "" for an empty list. Unlike onGetPersonRankNew,
     * every non-empty result here replaces the adapter data.
     */
    @Override
    public void onGetPersonRank(List<PersonalRankEntity> entityList) {
        ((RankActivity) getActivity()).setDepartmentName(Utils.isEmptyList(entityList) ? "" : entityList.get(0).layer, 0);
        if (Utils.isEmptyList(entityList)) {
            showEmpty("暂无内容");
        } else {
            showLoadSuccess();
            mPersonalRankAdapter.setNewData(entityList);
        }
    }

    // 首次返回的数据不刷新列表
    boolean firstPersonData = true, firstDeptDta = true;

    /**
     * While firstPersonData is true, a non-empty result only shows the loaded state; from the next
     * non-empty result on, the data goes to the adapter. An empty result shows the empty state and
     * leaves the flag set. Example: the sequence empty, A, B gives the empty state, then A without
     * loading the adapter, then B loaded into the adapter.
     */
    @Override
    public void onGetPersonRankNew(List<PersonalRankEntity> entityList) {
        ((RankActivity) getActivity()).setDepartmentName(Utils.isEmptyList(entityList) ? "" : entityList.get(0).layer, 0);
        if (Utils.isEmptyList(entityList)) {
            showEmpty("暂无内容");
        } else {
            showLoadSuccess();
            if (!firstPersonData) {
                mPersonalRankAdapter.setNewData(entityList);
            }
            firstPersonData = false;
        }
    }

    /**
     * The label is set only when deptInfo is non-empty. It is layer turned into text with + "",
     * and 1 is passed as the second argument where the personal callbacks pass 0. firstDeptDta
     * gates the adapter update the same way firstPersonData does.
     */
    @Override
    public void onGetDepartmentRankNew(DepartmentRankEntity entityList) {
        if (Utils.isEmptyList(entityList.deptInfo)) {
            showEmpty("暂无内容");
        } else {
            showLoadSuccess();
            ((RankActivity) getActivity()).setDepartmentName(entityList != null ? entityList.layer + "" : "", 1);
            if (!firstDeptDta) {
                mDepartmentRankAdapter.setNewData(entityList.deptInfo);
            }
            firstDeptDta = false;
        }
    }


}
