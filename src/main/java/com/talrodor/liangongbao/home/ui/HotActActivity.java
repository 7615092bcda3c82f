/*
 * Shows a list of activities passed in through the launching Intent and decides, for each tapped
 * row, whether to show a toast, start a WeChat login check or open a web page. The list arrives
 * serialized under "activityList", and HomeActivityAdapter renders it with a fixed footer. The
 * click handler reads the same list by position. Each web target gets the activity URL with the
 * member id and token from LocalModle appended. No presenter is used.
 */
package com.talrodor.liangongbao.home.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.NetworkUtil;
import com.talrodor.liangongbao.home.adapters.HomeActivityAdapter;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;

import java.util.ArrayList;
import java.util.List;

public class HotActActivity extends BaseActivityNew {

    @BindView(R.id.activity_rv)
    RecyclerView mActivityRv;
    private List<HomeActivityEntity> activityList = new ArrayList<>();
    private HomeActivityAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_home_activity;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // The extra replaces the empty list set at declaration, so the field holds whatever the
        // caller put in; the cast is unchecked.
        activityList = (List<HomeActivityEntity>) getActivity().getIntent().getSerializableExtra("activityList");
        // Only the load state shown is chosen here; the adapter is built from the same list in
        // both cases.
        if (!Utils.isEmptyList(activityList)) {
            showLoadSuccess();
        } else {
            showEmpty();
        }
        mAdapter = new HomeActivityAdapter(R.layout.item_home_activity, activityList);
        mActivityRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The footer sits after the data rows, so the positions given to the click listener still
        // index activityList directly.
        mAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.foot_no_activity, null));
        mActivityRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in a fixed order and the first match returns. lateStatus 1 or 2 shows
                // a toast saying the activity has ended or has not started. Next, a non-empty tip
                // is shown as a toast, and then the WeChat login is checked. Only items that pass
                // all of these open a page.
                if (activityList.get(position).getLateStatus() == 1) {
                    ToastUtils.show("该活动已结束");
                    return;
                } else if (activityList.get(position).getLateStatus() == 2) {
                    ToastUtils.show("该活动未开始");
                    return;
                }
                if (!Utils.isEmptyStr(activityList.get(position).tip)) {
                    ToastUtils.show(activityList.get(position).tip);
                    return;
                }
                if (activityList.get(position).needWechatLogin) {
                    NetworkUtil networkUtil = new NetworkUtil(getActivity(), activityList.get(position).getActivityUrl());
                    networkUtil.checkWxLogin();//用户信息，微信登录
                    return;
                }
                // flag 1 and names with the first keyword both use the "?mid=...&to=...&ev=and"
                // form, which starts a new query string; for example, URL "a/b", member 7 and
                // token "t" give "a/b?mid=7&to=t&ev=and". The keyword branch also sets hotAct.
                if (activityList.get(position).flag == 1) {
                    Intent intent = new Intent(HotActActivity.this, ZhuAnShiActivity.class);
                    intent.putExtra("url", activityList.get(position).getActivityUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                    startActivity(intent);
                } else if (activityList.get(position).getActivityName().contains("注安师")) {
                    Intent intent = new Intent(HotActActivity.this, ZhuAnShiActivity.class);
                    intent.putExtra("url", activityList.get(position).getActivityUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                    intent.putExtra("hotAct", true);
                    startActivity(intent);
                } else if (activityList.get(position).getActivityName().contains("硬件销售")) {
                    // These two branches append with "&", so the activity URL must already carry a
                    // query string; they differ only in the "from" extra.
                    Intent intent = new Intent(HotActActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("url", activityList.get(position).getActivityUrl() + "&memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&mobile=" + LocalModle.getMobile());
                    intent.putExtra("from", "硬件销售");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HotActActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("url", activityList.get(position).getActivityUrl() + "&memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&mobile=" + LocalModle.getMobile());
                    intent.putExtra("from", "else");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public String setTitle() {
        return "热门活动";
    }

    @Override
    public View replaceView() {
        // Load, empty and success states are shown in place of the list view.
        return mActivityRv;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
