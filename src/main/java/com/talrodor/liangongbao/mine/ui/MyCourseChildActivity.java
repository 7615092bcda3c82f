/*
 * Shows the user's courses as a vertical list built from a JSON array passed in the launching
 * intent's "data" extra, with no presenter or network request. initViewAndData parses the extra
 * into mList and picks the loaded or empty state, then initData builds the adapter around that
 * same list and wires item clicks. A click either shows a notice for entries flagged as having no
 * chapters yet, or passes the selected entry's fields to GetVideoCategory.
 */
package com.talrodor.liangongbao.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.mine.adapters.MyCourseAdatper;
import com.talrodor.liangongbao.mine.entity.FindCourseEntity;
import com.talrodor.liangongbao.study.GetVideoCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseChildActivity extends BaseActivityNew {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts as an empty list so the emptiness check and the adapter have a non-null list when the
     * extra is missing or blank; a successful parse replaces the whole object rather than filling
     * it.
     */
    private List<FindCourseEntity> mList=new ArrayList<>();
    private MyCourseAdatper mAdatper;

    public MyCourseChildActivity() {
    }

    @Override
    public View replaceView() {
        return mRecyclerView;
    }
    @Override
    public void initViewAndData() {
        useWhiteStatusBar();
        String data=getIntent().getStringExtra("data");
        if (!Utils.isEmptyStr(data)) {
            mList=GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("data"), FindCourseEntity.class);
        }
        // A missing extra, or one that parses to no items, leads to the custom empty layout from
        // showEmpty below.
        if (!Utils.isEmptyList(mList)) {
            showLoadSuccess();
        }else {
            showEmpty();
        }

        // Must run after the parse: the adapter keeps the list object that mList holds at this
        // moment, so running it earlier would bind the initial empty list.
        initData();
    }
    public void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdatper = new MyCourseAdatper(R.layout.my_course_item, mList);
        mRecyclerView.setAdapter(mAdatper);
        mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry whose hasChapterInfo is 2 gets a notice and opens nothing.
                if(mList.get(position).hasChapterInfo==2){
                    ToastUtils.show("全力开发中，最新课程即将上线～");
                    return;
                }
                // Blank id strings are passed as "", type is turned into a string, isValid of 1
                // becomes true, any showDown other than 2 becomes true, and the last flag is true
                // only when goodsName equals the given collection title.
                new GetVideoCategory(MyCourseChildActivity.this,3,"MyCourseActivity",true,
                        !Utils.isEmptyStr(mList.get(position).classStuId)?mList.get(position).classStuId:"",
                        !Utils.isEmptyStr(mList.get(position).deptEmpId)?mList.get(position).deptEmpId:"",
                        !Utils.isEmptyStr(mList.get(position).memberCourseId)?mList.get(position).memberCourseId:"",
                        mList.get(position).coursePackId,
                        mList.get(position).type+"",
                        mList.get(position).course_drag_switch,
                        mList.get(position).isValid==1,
                        mList.get(position).showDown!=2,
                        mList.get(position).showTextBook,
                        mList.get(position).goodsName.equals("考前预测密卷合集"));
            }
        });
    }
    @Override
    public int getContentViewId() {
        return R.layout.my_course_child_activity;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我的课程";
    }

    @Override
    public void showEmpty() {
        // Does nothing when there is no replace view or no inherited statusLayoutManager;
        // otherwise it shows my_course_empty and hides that layout's tv child.
        if(replaceView() != null){
            if(statusLayoutManager!=null){
                View inflate = statusLayoutManager.showCustomLayout(R.layout.my_course_empty);
                inflate.findViewById(R.id.tv).setVisibility(View.GONE);
            }
        }
    }
}
