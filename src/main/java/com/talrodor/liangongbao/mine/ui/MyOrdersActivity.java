/*
 * Shows the current student's orders as a vertical list. initViewAndData sets up the RecyclerView
 * with an adapter over an empty list, then asks the presenter for orders using the locally stored
 * student id. The presenter answers through onGetOrders, which either switches to the empty state
 * or shows the loaded state and hands the rows to the adapter.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.RecycleViewDivider;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.adapters.MyOrdersAdapter;
import com.talrodor.liangongbao.mine.contacts.MyOrdersContact;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;
import com.talrodor.liangongbao.mine.presenters.MyOrdersPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrdersActivity extends BaseActivityNew<MyOrdersContact.presenter> implements MyOrdersContact.view {


    /**
     * Starts empty and is given to the adapter; fetched orders are passed to setNewData, not added
     * to this list.
     */
    private List<MyOrdersEntity> mList = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView mRv;

    private MyOrdersAdapter mAdapter;
    @BindView(R.id.container)
    LinearLayout container;
    @Override
    public View replaceView() {
        return container;
    }

    @Override
    public MyOrdersContact.presenter initPresenter() {
        return new MyOrdersPresenter(this);
    }

    @Override
    protected void initViewAndData() {

        useWhiteStatusBar();

        mRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 10,getResources().getColor(R.color.co_F9F9F9)));
        mAdapter = new MyOrdersAdapter(R.layout.my_orders_item,mList);
        mRv.setAdapter(mAdapter);
        // The request goes out only after the adapter is attached, so onGetOrders always finds
        // mAdapter set.
        getPresenter().getOrders(LocalModle.getClassStuID());
    }

    @Override
    public void onGetOrders(List<MyOrdersEntity> myOrdersEntityList) {

        // A null list and an empty list both show the empty state; in that branch the adapter's
        // data is not touched.
        if(myOrdersEntityList == null || myOrdersEntityList.size() == 0){
            showEmpty();
        }else{
            showLoadSuccess();
            mAdapter.setNewData(myOrdersEntityList);
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public String setTitle() {
        return "我的订单";
    }


}
