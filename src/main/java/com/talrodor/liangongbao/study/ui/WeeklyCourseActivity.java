/*
 * Shows a vertical list of weekly lessons grouped by month and starts playback of a chosen lesson.
 * Each time the activity resumes, it asks the presenter for the list for the current employee id.
 * onGetAnswerList then refills the datasBeans list that the adapter shares, marks the current
 * month and week, and scrolls to the current month. gotoStudyVideo first shows a policy web page
 * until the user has accepted it once. publicClassItem then maps the chosen week item into a
 * SectionEntity and hands it to GetVideoCategory for playback.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.WeeklyCourseContract;
import com.talrodor.liangongbao.questions.presenters.WeeklyCoursePresenter;
import com.talrodor.liangongbao.study.GetVideoCategory;
import com.talrodor.liangongbao.study.adapters.WeeklyCourseAdapter;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;

import java.util.ArrayList;
import java.util.List;

public class WeeklyCourseActivity extends BaseActivityNew<WeeklyCourseContract.WeeklyCoursePresenter2> implements WeeklyCourseContract.WeeklyCourseView {


    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;

    /**
     * The adapter is built on this same list object, so it must be refilled in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<WeeklyCoursePo.MonthListPo> datasBeans = new ArrayList<>();
    private WeeklyCourseAdapter mRvAdapter;

    @Override
    public String setTitle() {
        return "每周一课";
    }

    @Override
    public WeeklyCourseContract.WeeklyCoursePresenter2 initPresenter() {
        return new WeeklyCoursePresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViewAndData refreshes the list each time the activity
        // comes to the foreground.
        getPresenter().getAnswerList(LocalModle.getdeptEmpId());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.weekly_course_activity;
    }

    @Override
    protected void initViewAndData() {
        useBlueFitsStatusBar();
        mToolbarBack.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);
        // The adapter starts empty and is filled when onGetAnswerList arrives.
        mRvAdapter = new WeeklyCourseAdapter(R.layout.weekly_course_activity_item, datasBeans);

        c_RecyclerView.setAdapter(mRvAdapter);
    }


    /**
     * Holds the dialog shown last, so showWebviewDialog can dismiss it before showing a new one.
     */
    public PrivacyWebViewDialog webviewDialog;

    /**
     * monthPos indexes the adapter's month list and weekPost indexes that month's weekCourseList.
     */
    public void gotoStudyVideo(final int monthPos, final int weekPost) {
        // The acceptance flag is stored through LocalModle, so after the user accepts once, later
        // calls go straight to playback.
        if (!LocalModle.hasReadPolyvPolicy()) {
            showWebviewDialog("https://cdn.app.example/eula/video_play.html", new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    // The acceptance is saved before playback starts, so the dialog is not shown
                    // again on the next tap.
                    LocalModle.setHasReadPolyvPolicy(true);
                    publicClassItem(monthPos, weekPost);
                }

                @Override
                public void onClickForLeft() {
                    // Declining starts no playback; the dialog wrapper also dismisses the dialog
                    // after this runs.
                    dismissLoadingDialog();
                }
            });
            // Returning here makes playback wait for the user's acceptance in the dialog callback.
            return;
        }
        publicClassItem(monthPos, weekPost);

    }

    /**
     * Out-of-range indexes throw from get(); the null check below only covers a null entry in a
     * valid slot.
     */
    private void publicClassItem(int monthPos, int weekPos) {
        WeeklyCoursePo.MonthListPo monthListPo = mRvAdapter.getData().get(monthPos);
        WeeklyCoursePo.MonthListPo.WeekListPo courseListPo = monthListPo.weekCourseList.get(weekPos);
        if (courseListPo == null) return;
        SectionEntity sectionEntity = new SectionEntity();
        sectionEntity.sectionName = courseListPo.coursePackName;
        sectionEntity.vvid = courseListPo.vvid;
        // Both spellings of the video id and both detail id fields are filled with the same
        // values, so any reader of the entity finds them.
        sectionEntity.vVID = courseListPo.vvid;
        sectionEntity.ccid = courseListPo.ccid;
        sectionEntity.detailId = courseListPo.stuHourDetailId;
        sectionEntity.stuHoursDetailId = courseListPo.stuHourDetailId;
        sectionEntity.videoPlayDuration = courseListPo.shouldTimeS;
        sectionEntity.videoCurrPoint = courseListPo.alreadyTimeS;
        sectionEntity.videoTime = courseListPo.shouldTimeS;
        if (Utils.isEmptyStr(courseListPo.rate)){
            courseListPo.rate = "0.00%";
        }
        // rate is a percent string: the last character is dropped, the rest is parsed and floored,
        // so "37.85%" gives 37 and the default "0.00%" gives 0. Text that does not parse throws
        // NumberFormatException.
        sectionEntity.playRate = (int) Math.floor(Float.valueOf(Float.parseFloat(courseListPo.rate.substring(0, courseListPo.rate.length() - 1)))) ;

        GetVideoCategory getVideoCategory = new GetVideoCategory(this, 2, true, true, courseListPo.sectionId, GsonUtil.parseTypeToString(sectionEntity));
        // The last argument is true when the item has no ccid.
        getVideoCategory.gotoPlayVideo("", sectionEntity.vVID, sectionEntity.vvid, Utils.isEmptyStr(sectionEntity.ccid));
    }

    public void showWebviewDialog(String url, DialogClickListenerOKandCancel d) {
        if (webviewDialog != null) {
            // Any earlier dialog is closed first, so only one policy dialog is on screen at a
            // time.
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        // The wrapper passes both buttons through to the caller; only the left one also dismisses
        // the dialog here.
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                d.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                d.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow adds the fragment at once, so the dialog exists before this method returns.
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());


    }

    @Override
    public void onGetAnswerList(WeeklyCoursePo weeklyCoursePo) {
        // The server counts months and weeks from 1 and the adapter uses 0-based positions, so
        // nowMonth 3 and nowWeek 2 become 2 and 1.
        mRvAdapter.setNowMonthWeek(weeklyCoursePo.nowMonth - 1, weeklyCoursePo.nowWeek - 1);
        datasBeans.clear();
        datasBeans.addAll(weeklyCoursePo.monthCourseList);
        mRvAdapter.notifyDataSetChanged();
        // The same 0-based month index is used as the row position, because each row is one month.
        c_RecyclerView.scrollToPosition(weeklyCoursePo.nowMonth - 1);
    }


}
