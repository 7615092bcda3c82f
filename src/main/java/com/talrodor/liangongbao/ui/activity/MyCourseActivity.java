/*
 * Shows the user's courses in a two-column grid and opens the video player for the tapped course.
 * If the network is unavailable, a no-data view is shown instead, and tapping its image retries
 * initData. If the network is available, the adapter and click handler are set up before the
 * presenter is asked for the list. onGetMyCourseList swaps the result into both the field and the
 * adapter. When VideoPlayerActivity returns with request code 110, a video play log is posted.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.SelectCourseAdatper;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MyCourseContact;
import com.talrodor.liangongbao.customView.RvGvDecoration;
import com.talrodor.liangongbao.entity.FindCourseEntity;
import com.talrodor.liangongbao.presenters.MyCoursePresenter;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.PostDataUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity<MyCourseContact.presenter> implements MyCourseContact.view {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SelectCourseAdatper mAdatper;
    /**
     * Starts empty so the adapter can be built before data arrives; it is replaced by
     * onGetMyCourseList.
     */
    private List<FindCourseEntity> mList = new ArrayList<>();
    @BindView(R.id.no_date_view)
    RelativeLayout no_date_view;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;

    @Override
    public void initViewAndData() {
        mToolbarTitle.setText("我的课程");
        mToolbarBack.setVisibility(View.VISIBLE);
        initData();
    }
    /**
     * Each retry from the no-data image calls this again. Only the available-network branch builds
     * the grid and loads data.
     */
    public void initData() {
        if (NetworkUtil.isNetworkAvailable()){
            no_date_view.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
            // Spacing values are converted from dp to px so the gaps look the same across screen
            // densities; the 2 matches the grid's span count.
            mRecyclerView.addItemDecoration(new RvGvDecoration(Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(5), 2, Dp2pxUtil.dp2px(10)));
            mAdatper = new SelectCourseAdatper(R.layout.item_select_course, mList);
            mRecyclerView.setAdapter(mAdatper);
            mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //视频播放
                    Intent intent = new Intent(MyCourseActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("from", "MyCourseActivity");
                    // Only one id is sent, chosen in priority order: a non-empty classStuId wins,
                    // otherwise a non-empty deptEmpId, otherwise memberCourseId as it stands. For
                    // example, an empty classStuId with deptEmpId set sends only deptEmpId.
                    if (mList.get(position).classStuId != null && !mList.get(position).classStuId.isEmpty()){
                        intent.putExtra("classStuId", mList.get(position).classStuId);
                    }else if (mList.get(position).deptEmpId != null && !mList.get(position).deptEmpId.isEmpty()){
                        intent.putExtra("deptEmpId", mList.get(position).deptEmpId);
                    }else {
                        intent.putExtra("memberCourseId", mList.get(position).memberCourseId);
                    }
                    intent.putExtra("coursePackId", mList.get(position).coursePackId);
                    // type is concatenated with an empty string so the extra is always a String.
                    intent.putExtra("logtype", mList.get(position).type + "");
                    intent.putExtra("drag_switch", mList.get(position).course_drag_switch);
                    intent.putExtra("isValid", mList.get(position).isValid);
                    // Request code 110 is what onActivityResult checks before posting the play
                    // log.
                    startActivityForResult(intent, 110);
                }
            });
            // Requested after mAdatper exists, because onGetMyCourseList calls setNewData on it.
            getPresenter().getMyCourseList();
        }else{
            no_date_view.setVisibility(View.VISIBLE);
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The play log is posted for request 110 whatever the result code, so it is sent even when
        // the player is simply backed out of.
        if (requestCode == 110) {
            PostDataUtils.postVideoPlayLogLog();
        }
    }

    @Override
    public void onGetMyCourseList(List<FindCourseEntity> mList) {
        // The click handler reads this field at tap time, so replacing it keeps the positions in
        // step with the adapter's rows.
        this.mList = mList;
        mAdatper.setNewData(this.mList);
    }

    @Override
    public MyCourseContact.presenter initPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_course;
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();

    }
}
