/*
 * Shows the public courses passed in as a JSON array extra in a two-column grid, and plays a
 * tapped course in PlayDownloadedVideoActivity with request code 210. When that screen returns
 * RESULT_OK with data, its "point" and "detailId" extras go to the presenter's postVideoLog. The
 * presenter then calls onPostVideoLog, which writes the point into the played course and refreshes
 * the grid. mPlayPos and point carry the row index and playback point across this round trip, so
 * they must not change between the tap and the callback.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.PublicCourseAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.PublicLessonContract;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.presenters.PublicLessonPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicLessonActivity extends BaseActivity<PublicLessonContract.p> implements PublicLessonContract.v {

    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private List<PublicCourseEntity> mList = new ArrayList<>();
    private PublicCourseAdapter mAdapter;
    /**
     * Grid index of the last tapped course; onPostVideoLog updates this row.
     */
    private int mPlayPos;
    /**
     * Playback point parsed from the result, held until onPostVideoLog copies it into the course.
     */
    private int point;

    @Override
    public PublicLessonContract.p initPresenter() {
        return new PublicLessonPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_public_lesson;
    }


    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mToolBarTitle.setText("公开课");

        // The parsed list replaces the initial empty one before the adapter is built, so the
        // adapter, the click handler and onPostVideoLog all use this same list.
        mList = GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("data_lesson_list"), PublicCourseEntity.class);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRv.setLayoutManager(manager);

        mAdapter = new PublicCourseAdapter(R.layout.item_public_course, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                PublicCourseEntity entity = mList.get(i);
                if (entity == null) return;

                mPlayPos = i;
                //要传 VideoDownloadEntity 给 PlayDownloadedVideoActivity
                VideoDownloadEntity element = new VideoDownloadEntity();
                // Only Vvid and StuHourDetailId are filled; the player gets the entity as a JSON
                // string under "data".
                element.Vvid = entity.vvid;
                element.StuHourDetailId = entity.detailId;

                Intent intent = new Intent(getActivity(), PlayDownloadedVideoActivity.class);
                intent.putExtra("data", GsonUtil.parseTypeToString(element));//传给PlayDownloadedVideoActivity 一个item 的数据
                intent.putExtra("from", "home");
                startActivityForResult(intent, 210);
            }
        });

        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than request 210 with RESULT_OK and a non-null Intent is ignored, and no
        // log is posted.
        if (requestCode == 210) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    point = TimeUtils.getIntTime(data.getStringExtra("point"));
                    String detailId = data.getStringExtra("detailId");
                    getPresenter().postVideoLog(detailId,point);
                }
            }
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPostVideoLog(String value) {
        mList.get(mPlayPos).currentPoint = point;
        mAdapter.setNewData(mList);
    }
}
