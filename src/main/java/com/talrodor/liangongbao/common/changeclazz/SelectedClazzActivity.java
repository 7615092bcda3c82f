/*
 * Shows the classes passed in as JSON under the "list" extra and lets the user pick one.
 * initViewAndData splits the list into human-society classes and the rest, then picks which list
 * the adapter shows. The click handler repeats that choice so the clicked position indexes the
 * same list. Picking a class either opens a photo login screen, or stores the class through
 * LocalModle, posts a tab-switch event on EventBus and finishes.
 */
package com.talrodor.liangongbao.common.changeclazz;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedClazzActivity extends BaseActivityMvc {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    SelectedClazzAdapter adapter;
    /**
     * userType and isHuman are read only when the launcher passed from equal to FullStaffFragment;
     * otherwise they stay 0 and false.
     */
    private int userType;
    private boolean isHuman = false;
    /**
     * mBeanList holds every parsed class; the other two lists are disjoint partitions of it,
     * filled once in initViewAndData.
     */
    private List<UserInfoEntity.UserBean> mBeanList, mBeanListIsHuman = new ArrayList<>(), mBeanListNoHuman = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_selected_clazz;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("选择班级");
        if ("FullStaffFragment".equals(getIntent().getStringExtra("from"))) {
            // Integer.parseInt throws NumberFormatException if the userType extra is absent or not
            // numeric, so a FullStaffFragment launch must supply it.
            userType = Integer.parseInt(getIntent().getStringExtra("userType"));
            isHuman = getIntent().getBooleanExtra("isHuman", false);
        }
        mBeanList = GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("list"), UserInfoEntity.UserBean.class);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        for (int i = 0; i < mBeanList.size(); i++) {
            // A class counts as human-society when isHumanSociety is "1" or isJiLinHumanSociety is
            // true. equals is called on isHumanSociety, so that field must be non-null.
            if (mBeanList.get(i).isHumanSociety.equals("1") || mBeanList.get(i).isJiLinHumanSociety) {
                mBeanListIsHuman.add(mBeanList.get(i));
            } else {
                mBeanListNoHuman.add(mBeanList.get(i));
            }
        }


        // Any homeActivity extra shows the full list. Otherwise the human-society list is shown
        // only when isHuman is set and that list is non-empty. For example, with isHuman true and
        // three classes of which none qualify, all three land in mBeanListNoHuman and that list is
        // shown.
        if (getIntent().getStringExtra("homeActivity") != null) {
            adapter = new SelectedClazzAdapter(R.layout.item_selected_clazz, mBeanList);
            mRecyclerView.setAdapter(adapter);
        } else {
            if (isHuman && mBeanListIsHuman.size() > 0) {
                adapter = new SelectedClazzAdapter(R.layout.item_selected_clazz, mBeanListIsHuman);
                mRecyclerView.setAdapter(adapter);
            } else {
                adapter = new SelectedClazzAdapter(R.layout.item_selected_clazz, mBeanListNoHuman);
                mRecyclerView.setAdapter(adapter);
            }
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This must mirror the adapter choice above, or position would index a different
                // list from the one on screen.
                if (getIntent().getStringExtra("homeActivity") != null) {
                    SelectedClass(position, mBeanList);
                } else {
                    if (isHuman && mBeanListIsHuman.size() > 0) {
                        SelectedClass(position, mBeanListIsHuman);

                    } else {
                        SelectedClass(position, mBeanListNoHuman);
                    }
                }
            }
        });
    }

    private void SelectedClass(int position, List<UserInfoEntity.UserBean> mBeanList) {
        // isLoginPhoto classes hand off to the screen from getJupIntent, chosen by isDetectLive,
        // with the class passed as JSON in bean. Nothing is stored here and this activity stays
        // open.
        if (mBeanList.get(position).isLoginPhoto) {
            Intent intent = getJupIntent(mBeanList.get(position).isDetectLive);
            intent.putExtra("bean", GsonUtil.parseTypeToString(mBeanList.get(position)));
            intent.putExtra("from", "SelectedClazzActivity");
            startActivity(intent);
        } else {
            // Otherwise the class becomes the stored login info, and userType is stored only for a
            // FullStaffFragment launch. setTabEvent(1) is posted before finish so listeners switch
            // tabs.
            LocalModle.setLoginInfo2Sp(mBeanList.get(position));
            LogUtils.e("888", GsonUtil.parseTypeToString(mBeanList.get(position)));
            if ("FullStaffFragment".equals(getIntent().getStringExtra("from"))) {
                LocalModle.setUserType(userType);
            }
            EventBus.getDefault().post(new EventBusUtils.setTabEvent(1));
            finish();
        }

    }


    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }

}
