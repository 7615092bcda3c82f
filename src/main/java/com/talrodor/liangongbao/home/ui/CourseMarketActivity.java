/*
 * Shows a two-column grid of three fixed course categories and opens the chosen one in
 * ZhuAnShiActivity with a URL carrying the member id and token. Two categories use fixed page
 * addresses. The category with id 2 depends on the "isOpen" and "zhuanUrl" extras read at start,
 * and shows a toast instead when they don't allow it.
 */
package com.talrodor.liangongbao.home.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.CourseMarketEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.adapters.CourseMarketAdapter;
import com.talrodor.liangongbao.home.contacts.CourseMarketContract;
import com.talrodor.liangongbao.home.presenters.CourseMarketPresenter;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CourseMarketActivity extends BaseActivityNew<CourseMarketContract.p> implements CourseMarketContract.v {
    @BindView(R.id.rv)
    RecyclerView marketRv;
    private CourseMarketAdapter marketAdapter;
    /**
     * From the "isOpen" extra, default false; together with zhuanUrl it gates the category with id
     * 2.
     */
    private boolean isOpen;
    private String zhuanUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.course_market_activity;
    }

    @Override
    public CourseMarketContract.p initPresenter() {
        return new CourseMarketPresenter(this);
    }

    @Override
    public String setTitle() {
        return "课程超市";
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        zhuanUrl = getIntent().getStringExtra("zhuanUrl");

        // Built locally, and the click listener captures this same list, so a position indexes the
        // entries in the order the adapter shows them.
        List<CourseMarketEntity> list = new ArrayList<>();
        list.add(new CourseMarketEntity(R.drawable.couse1, "注册消防工程师", 1));
        list.add(new CourseMarketEntity(R.drawable.couse2, "注册安全工程师", 2));
        list.add(new CourseMarketEntity(R.drawable.couse3, "安全评价师", 3));
        marketRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The span count 2 matches the layout manager, and 10dp is converted to pixels for the
        // gaps.
        GridSpacingItemDecoration mGridSpacingItemDecoration = new GridSpacingItemDecoration(2, Utils.dp2px(this, 10.0F), false);
        marketRv.addItemDecoration(mGridSpacingItemDecoration);
        marketAdapter = new CourseMarketAdapter(R.layout.course_market_activity_item, list, false);
        marketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches on the entity id, not the position; for example, tapping position 1
                // picks the entry built with id 2.
                switch (list.get(position).id) {
                    case 1:
                        Intent intent = new Intent(CourseMarketActivity.this, ZhuAnShiActivity.class);
                        // Member id and token go in the query; the classify value is 16 here and
                        // 17 for id 3.
                        String url = "https://js.training.example/app/safelesson/index.html?memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&classify=16";
                        Log.e("zhuanshi","https://js.training.example/app/safelesson/index.html?memberId=" + LocalModle.getMemberId() + "&classify=16");
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent1 = new Intent(CourseMarketActivity.this, ZhuAnShiActivity.class);
                        String url1 = "https://js.training.example/app/safetyAssessor/index.html?memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&classify=17";
                        intent1.putExtra("url", url1);
                        Log.e("zhuanshi1","http://js.training.example/app/safetyAssessor/index.html?memberId=" + LocalModle.getMemberId() + "&classify=17");
                        startActivity(intent1);
                        break;
                    case 2:
                        // Opens only when isOpen is true and zhuanUrl is non-empty; for example,
                        // isOpen true with a null zhuanUrl shows the toast.
                        if (isOpen && !com.talrodor.liangongbao.common.utils.Utils.isEmptyStr(zhuanUrl)) {
                            Intent intent2 = new Intent(CourseMarketActivity.this, ZhuAnShiActivity.class);
                            // The query is appended after "?", so zhuanUrl is expected to carry no
                            // query of its own.
                            intent2.putExtra("url", zhuanUrl + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                            startActivity(intent2);
                        } else {
                            ToastUtils.show("敬请期待～");
                        }
                        break;
                }
            }
        });
        marketRv.setAdapter(marketAdapter);
    }
}
