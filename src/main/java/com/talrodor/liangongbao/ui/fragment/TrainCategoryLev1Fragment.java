/*
 * Shows the first level of training categories as a vertical list and opens the second-level
 * screen when a row is tapped. On each resume it builds a fresh adapter over the current list and
 * attaches it with a linear layout manager. It then asks the presenter for categories using the
 * stored department-employee id. The presenter answers through onGetClassification, which swaps
 * the returned list into that adapter.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.TrainCategoryAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.TrainCategoryContract;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;
import com.talrodor.liangongbao.presenters.TrainCategoryPresenter;
import com.talrodor.liangongbao.ui.activity.TrainCategoryLev2Activity;

import java.util.ArrayList;
import java.util.List;

public class TrainCategoryLev1Fragment extends BaseFragment<TrainCategoryContract.p> implements TrainCategoryContract.v {
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Starts as an empty list so the adapter built in onResume has a non-null list before the
     * presenter answers; each presenter result replaces it whole.
     */
    private List<TrainCategoryEntity> mBeanXList = new ArrayList<>();

    private TrainCategoryAdapter mAdapter;


    @Override
    public void onGetClassification(List<TrainCategoryEntity> beanXList) {
        // mAdapter is already set here, because the request that leads to this callback is sent
        // from onResume only after the adapter is created.
        mBeanXList = beanXList;
        mAdapter.setNewData(mBeanXList);
    }

    /**
     * Puts param into the fragment's arguments bundle under the key "param", which Android keeps
     * when it recreates the fragment.
     */
    public static TrainCategoryLev1Fragment newInstance(String param) {
        TrainCategoryLev1Fragment fragment = new TrainCategoryLev1Fragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public TrainCategoryContract.p initPresenter() {
        return new TrainCategoryPresenter(this);
    }



    @Override
    protected int getContentViewId() {
        return R.layout.fragment_traincategory;
    }

    @Override
    protected void initViewAndData(View rootView) {



    }


    @Override
    protected void firstLoad() {
        super.firstLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen starts a new adapter over whatever
        // list is held at that moment.
        mAdapter = new TrainCategoryAdapter(R.layout.item_traincategory, mBeanXList);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes only the row index as the "data" extra, not the tapped entity.
                startActivity(new Intent(getActivity(), TrainCategoryLev2Activity.class).putExtra("data", position));
            }
        });

        // Sent after the adapter is attached so the callback finds mAdapter set; because it sits
        // in onResume, every return to this screen reloads the categories.
        getPresenter().getClassification(LocalModle.getdeptEmpId());

    }
}
