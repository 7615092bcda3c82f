/*
 * Shows one ranking list inside CompititionRankActivity, by area or by industry depending on the
 * string passed to newInstance. On setup it reads the host activity's current level (mLev for
 * area, mLev2 for industry), sets the header, asks the presenter for the matching ranking, and
 * installs a click handler that opens a new CompititionRankActivity one level deeper. The
 * presenter answers through onGetAreaRank or onGetIndusRank, which swap the backing list and
 * refresh the adapter. The host's level, area and industry fields are shared state, read both at
 * setup and on every click.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.AreaRankAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.AreaRankFragmentContract;
import com.talrodor.liangongbao.entity.AreaRankEntity;
import com.talrodor.liangongbao.presenters.AreaRankFragmentPresenter;
import com.talrodor.liangongbao.ui.activity.CompititionRankActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaRankFragment extends BaseFragment<AreaRankFragmentContract.p> implements AreaRankFragmentContract.v{
    /**
     * Bundle key for the mode string; initViewAndData acts only on "area" or "indus".
     */
    private static final String PARAM = "param";
    private String mParam = "";


    @BindView(R.id.rv)
    RecyclerView mRv;

    Unbinder unbinder;
    @BindView(R.id.area_name)
    TextView mAreaName;

    private AreaRankAdapter mAreaRankAdapter;
    private CompititionRankActivity activity;
    /**
     * Backing lists for the two modes; the presenter callbacks replace them wholesale, and the
     * click handlers index the current one by adapter position.
     */
    private List<AreaRankEntity> mAreaLev = new ArrayList<>();
    private List<AreaRankEntity> mIndusLev = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_area_rank;
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
    }

    @Override
    protected void initViewAndData(View view) {
        // Without arguments the method returns at once, so no adapter, layout manager or request
        // is set up.
        Bundle argument = getArguments();
        if(argument == null) return;
        mParam = argument.getString(PARAM);
        // The host must be CompititionRankActivity, or this cast throws ClassCastException.
        activity = (CompititionRankActivity) getActivity();
        if("area".equals(mParam)){
            mAreaRankAdapter = new AreaRankAdapter(R.layout.item_area_rank,mAreaLev,0);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAreaRankAdapter);
            mAreaRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Level 1 opens level 2 and level 2 opens level 3, both on tab 0; at level 3
                    // neither branch matches, so the click does nothing. The industry-side state
                    // is passed along unchanged so the other tab keeps its place.
                    if(activity.mLev == 1){
                        startActivity(new Intent(getActivity(),CompititionRankActivity.class).putExtra("tab",0)
                                .putExtra("lev",2)
                                .putExtra("lev_2",activity.mLev2)
                                .putExtra("areaName",mAreaLev.get(position).AreaName)
                                .putExtra("areaCode",mAreaLev.get(position).AreaCode)
                                .putExtra("indusName",activity.mIndusName)
                                .putExtra("deptId",activity.mIndusId));

                    }
                    if(activity.mLev == 2){
                        startActivity(new Intent(getActivity(),CompititionRankActivity.class).putExtra("tab",0)
                                .putExtra("lev",3)
                                .putExtra("lev_2",activity.mLev2)
                                .putExtra("areaName",mAreaLev.get(position).AreaName)
                                .putExtra("areaCode",mAreaLev.get(position).AreaCode)
                                .putExtra("indusName",activity.mIndusName)
                                .putExtra("deptId",activity.mIndusId));
                    }
                }
            });
            // The request argument runs opposite to the level: level 1 sends 2 with no code, level
            // 2 sends 1 and level 3 sends 0 with the host's area code. The right indicator is
            // hidden only at level 3, where clicks open nothing.
            if(activity.mLev == 1){
                mAreaName.setText("省份");
                mAreaRankAdapter.setShowRoght(true);
                getPresenter().getAreaRank(2,"");
            }else if(activity.mLev == 2){
                mAreaName.setText(activity.mAreaName);
                mAreaRankAdapter.setShowRoght(true);
                getPresenter().getAreaRank(1,activity.mAreaCode);
            }else if(activity.mLev == 3){
                mAreaName.setText(activity.mAreaName);
                mAreaRankAdapter.setShowRoght(false);
                getPresenter().getAreaRank(0,activity.mAreaCode);
            }
        }else if("indus".equals(mParam)){
            mAreaRankAdapter = new AreaRankAdapter(R.layout.item_area_rank,mIndusLev,1);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAreaRankAdapter);
            mAreaRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Mirrors the area handler for tab 1: lev_2 rises by one (1 to 2, 2 to 3), the
                    // clicked row's DeptName and DeptId become the industry, and the area fields
                    // are copied from the host.
                    if(activity.mLev2 == 1){
                        startActivity(new Intent(getActivity(),CompititionRankActivity.class).putExtra("tab",1)
                                .putExtra("lev_2",2)
                                .putExtra("lev",activity.mLev)
                                .putExtra("areaName",activity.mAreaName)
                                .putExtra("areaCode",activity.mAreaCode)
                                .putExtra("indusName",mIndusLev.get(position).DeptName)
                                .putExtra("deptId",mIndusLev.get(position).DeptId));

                    }
                    if(activity.mLev2 == 2){
                        startActivity(new Intent(getActivity(),CompititionRankActivity.class).putExtra("tab",1)
                                .putExtra("lev_2",3)
                                .putExtra("lev",activity.mLev)
                                .putExtra("areaName",activity.mAreaName)
                                .putExtra("areaCode",activity.mAreaCode)
                                .putExtra("indusName",mIndusLev.get(position).DeptName)
                                .putExtra("deptId",mIndusLev.get(position).DeptId));
                    }
                }
            });
            // Here the request argument rises with the level: mLev2 1 sends 0 with an empty id, 2
            // sends 1 and 3 sends 2 with the host's industry id.
            if(activity.mLev2 == 1){
                mAreaName.setText("企业名称");
                mAreaRankAdapter.setShowRoght(true);
                getPresenter().getIndusRank(0,"");
            }else if(activity.mLev2 == 2){
                mAreaName.setText(activity.mIndusName);
                mAreaRankAdapter.setShowRoght(true);
                getPresenter().getIndusRank(1,activity.mIndusId);
            }else if(activity.mLev2 == 3){
                mAreaName.setText(activity.mIndusName);
                mAreaRankAdapter.setShowRoght(false);
                getPresenter().getIndusRank(2,activity.mIndusId);
            }
        }
    }


    @Override
    public AreaRankFragmentContract.p initPresenter() {
        return new AreaRankFragmentPresenter(this);
    }

    /**
     * Stores the mode string in the arguments Bundle, which initViewAndData reads back and which
     * survives fragment re-creation.
     */
    public static AreaRankFragment newInstance(String param) {
        AreaRankFragment fragment = new AreaRankFragment();
        Bundle args = new Bundle();
        args.putString(PARAM,param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onGetAreaRank(List<AreaRankEntity> entity) {
        // The field is reassigned before the size check, so clicks read the latest result, but an
        // empty result returns before setNewData and leaves the rows already shown.
        mAreaLev = entity;
        if(mAreaLev.size() == 0){
            return;
        }
        mAreaRankAdapter.setNewData(mAreaLev);
    }

    @Override
    public void onGetIndusRank(List<AreaRankEntity> entity) {
        mIndusLev = entity;
        if(mIndusLev.size() == 0){
            return;
        }
        mAreaRankAdapter.setNewData(mIndusLev);
    }


}
