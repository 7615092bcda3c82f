/*
 * Lists the enterprises tied to the current member and lets the user pick one to enter the home
 * screen as that enterprise. Each onResume fetches the list again through the presenter when the
 * network is up. Without a network it shows the no-data view, whose image retries the check. The
 * presenter answers in onGetAllEmptInfo, which refills empBeanList. Picking an entry with status
 * "2" only shows a toast; any other status stores user type 2 and the entry, then starts
 * HomeActivity and finishes this screen.
 */
package com.talrodor.liangongbao.home.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.adapters.SelectEnterpriseAdapter;
import com.talrodor.liangongbao.home.contacts.SelectEnterpriseContacts;
import com.talrodor.liangongbao.home.presenters.SelectEnterprisePresenters;
import com.talrodor.liangongbao.login.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectEnterpriseActivity extends BaseActivity<SelectEnterpriseContacts.presenter> implements SelectEnterpriseContacts.view {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_date_view)
    RelativeLayout no_date_view;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;

    private SelectEnterpriseAdapter selectEnterpriseAdapter;
    /**
     * Backing list that the click handler reads by position; onGetAllEmptInfo keeps it in step
     * with what the adapter shows.
     */
    private List<UserInfoEntity.EmpBean> empBeanList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_enterprise;
    }

    @Override
    public SelectEnterpriseContacts.presenter initPresenter() {
        return new SelectEnterprisePresenters(this);
    }

    @Override
    protected void initViewAndData() {
        // Hides the toolbar back icon and shows the rl_back area instead, since rl_back is the
        // view wired to onViewClicked.
        mToolbarBack.setVisibility(View.GONE);
        rl_back.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("选择企业");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        empBeanList = new ArrayList<>();
        selectEnterpriseAdapter = new SelectEnterpriseAdapter(R.layout.item_change_class, empBeanList);
        mRecyclerView.setAdapter(selectEnterpriseAdapter);
        selectEnterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoEntity.EmpBean empBean = empBeanList.get(position);
            if ("2".equals(empBean.status)) {
                ToastUtils.show("企业已过期，请选择其他企业");
            } else {
                // Both values are stored before HomeActivity starts. The "from" extra names this
                // screen as the caller, and finish removes the picker from the back stack.
                LocalModle.setUserType(2);
                LocalModle.setEmpInfo2Sp(empBean);
                Intent intent = new Intent(SelectEnterpriseActivity.this, HomeActivity.class);
                intent.putExtra("from", "SelectEnterpriseActivity");
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume, and not once in initViewAndData, refreshes the list each time the
        // screen comes back to the foreground.
        initRecycleView();
    }

    private void initRecycleView() {
        if (NetworkUtil.isNetworkAvailable()) {
            no_date_view.setVisibility(View.GONE);
            getPresenter().getAllEmptInfo(LocalModle.getMemberId());
        } else {
            no_date_view.setVisibility(View.VISIBLE);
            // A retry runs the same check again, so a tap while the network is still down just
            // leaves the no-data view showing.
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initRecycleView();
                }
            });
        }
    }

    @Override
    public void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> empBeanList) {
        // A null result leaves both the previous list and the adapter's data unchanged.
        if (empBeanList != null) {
            // Copies the entries into the existing field instead of replacing it, so the click
            // handler's list holds the same entries that the adapter was given.
            this.empBeanList.clear();
            this.empBeanList.addAll(empBeanList);
            selectEnterpriseAdapter.setNewData(empBeanList);
        }

    }


    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}
