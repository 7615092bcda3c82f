/*
 * Shows the training courses passed in as a JSON array in the intent extra "json", and opens the
 * tapped course through GetVideoCategory. The presenter is only used later. onGetCourses replaces
 * both mList and the adapter data, so taps always index into the newest list. A result for request
 * code 110 triggers that reload, using the class student id from LocalModle.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvGvDecoration;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.GetVideoCategory;
import com.talrodor.liangongbao.study.adapters.SelectCourseAdatper2;
import com.talrodor.liangongbao.study.contacts.SelectCourseContact;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;
import com.talrodor.liangongbao.study.presenters.SelectCoursePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择培训课程
 */
public class SelectCourseActivity extends BaseActivity<SelectCourseContact.presenter> implements SelectCourseContact.view {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<SelectCourseEntity> mList = new ArrayList<>();
    private SelectCourseAdatper2 mAdatper;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_course;
    }

    @Override
    public void onGetCourses(List<SelectCourseEntity> entities) {
        mList = entities;
        mAdatper.setNewData(entities);
    }

    @Override
    public SelectCourseContact.presenter initPresenter() {
        return new SelectCoursePresenter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("培训课程");
        // Parsed before the adapter is built, because the adapter is created around this list.
        mList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("json"), SelectCourseEntity.class);
        // A grid with span count 1 lays the items out in a single column; the decoration's spacing
        // values are converted from dp to pixels.
        mRv.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new RvGvDecoration(Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(6), 2, Dp2pxUtil.dp2px(10)));
        mAdatper = new SelectCourseAdatper2(R.layout.item_select_course, mList);
        mRv.setAdapter(mAdatper);
        mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from mList, so positions must match the adapter's data; onGetCourses keeps
                // the two in step.
                new GetVideoCategory(SelectCourseActivity.this, "SelectCourseActivity",
                        1, mList.get(position).lastStuHourDetailId,
                        mList.get(position).classCourseId);
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("text", "HomeFragment" + "-->" + "onActivityResult");
        // Only request code 110 reloads the courses; every other code is ignored, whatever the
        // result code.
        switch (requestCode) {
            case 110:
                getPresenter().getCourses(LocalModle.getClassStuID());
                break;
            default:
                break;
        }
    }
}
