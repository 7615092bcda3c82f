/*
 * Shows the current student's orders in a vertical list. Setup builds the list with an empty
 * backing list and asks the presenter for the orders of LocalModle.getClassStuID(). The presenter
 * answers through onGetOrders, which either shows the empty-state layout or swaps the returned
 * list into the adapter. The toolbar back button closes the screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.MyOrdersAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MyOrdersContact;
import com.talrodor.liangongbao.entity.MyOrdersEntity;
import com.talrodor.liangongbao.presenters.MyOrdersPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity<MyOrdersContact.presenter> implements MyOrdersContact.view {


    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private MyOrdersAdapter mAdapter;
    /**
     * Starts empty so the adapter has a non-null list before the presenter responds; results
     * replace it through setNewData instead of being added here.
     */
    private List<MyOrdersEntity> mList = new ArrayList<>();
    @BindView(R.id.no_sub)
    RelativeLayout nosub;

    @Override
    public MyOrdersContact.presenter initPresenter() {
        // Passes this activity as the view, so the presenter can deliver results back through
        // onGetOrders.
        return new MyOrdersPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("我的订单");
        // The layout manager, adapter and divider are set up before the request at the end, so a
        // fast response always finds the adapter ready.
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyOrdersAdapter(R.layout.item_my_orders, mList);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration));
        mRv.addItemDecoration(itemDecoration);
        mRv.setAdapter(mAdapter);
        // The request is keyed by the stored class-student id, and its result arrives
        // asynchronously in onGetOrders.
        getPresenter().getOrders(LocalModle.getClassStuID());

    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetOrders(List<MyOrdersEntity> list) {

        // Null and an empty list are treated alike: the no-orders layout replaces the
        // RecyclerView. The old adapter data is left untouched, since the list is hidden anyway.
        if (list==null||list.size()==0){
            nosub.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        }else{
            nosub.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            // Both visibilities are reset on every call, so a non-empty result after an earlier
            // empty one shows the list again.
            mAdapter.setNewData(list);
        }
    }
}
