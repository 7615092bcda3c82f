/*
 * Shows one course's videos grouped by chapter, with three tabs: all sections, finished sections
 * and unfinished sections. firstLoad reads the arguments, selects the "all" tab and calls getData.
 * getData asks the presenter for the staff video list when the network is up, and shows an offline
 * view with a downloads shortcut when it is not. Every presenter list callback goes through
 * initVideoList. That method rebuilds the three chapter lists in generateData, hands the data to
 * the hosting VideoPlayerAllActivity, and attaches an adapter for the current tab. The current tab
 * is kept in LocalModle's load list type (1 all, 2 done, 3 undone), which changeCommentStates and
 * initVideoList read back later.
 */
package com.talrodor.liangongbao.ui.fragment;

import com.talrodor.liangongbao.videoplay.ui.LessonContentsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAll2;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.videoplay.contacts.LessonContentsContact;
import com.talrodor.liangongbao.videoplay.view.WrapContentLinearLayoutManager;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.entity.ChapterEntity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.videoplay.presenter.LessonContentsFragmentPresenter;
import com.talrodor.liangongbao.ui.activity.MyDowloadActivity;
import com.talrodor.liangongbao.ui.activity.VideoPlayerAllActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.utils.UpdataPlayStatusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的班级   视频列表~~~
 */
public class LessonContentsAndExaFragmentAll2 extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view {

    public static final String PARAM = "param";
    @BindView(R.id.video_list_all)
    TextView mVideoListAll;
    @BindView(R.id.video_list_done)
    TextView mVideoListDone;
    @BindView(R.id.video_list_undone)
    TextView mVideoListUndone;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    /**
     * The field name differs from the view id. This is the no-data layout that initEmptyView shows
     * when there is no network and getData hides again.
     */
    @BindView(R.id.no_date_view)
    RelativeLayout net_error;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;
    @BindView(R.id.nodata_go_downloaded)
    ImageView nodata_go_downloaded;
    @BindView(R.id.tv_error)
    TextView tv_error;

    private LessonContentsAndExaAdapterAll2 mLessonContentsAdapter;
    private VideoPlayerAllActivity mActivity;
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;
    /**
     * Public and only read by the log line in getData.
     */
    public String params;
    Unbinder unbinder;

    /**
     * Starts as an empty entity and is replaced by every load; changeCommentStates changes this
     * instance in place.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    /**
     * The three lists below are rebuilt by generateData. allList holds every chapter. doneList and
     * unDoneList hold separate chapter copies that contain only the finished or unfinished
     * sections.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    List<MultiItemEntity> doneList = new ArrayList<>();
    List<MultiItemEntity> unDoneList = new ArrayList<>();
    /**
     * Stays 0 until setRefreshType is called; while it is 0, each load tells the activity to
     * autoPlay.
     */
    private int refreshType;

    private VideoDownloadEntityDao videoDownloadEntityDao;
    private PlayStatusEntityDao playStatusEntityDao;

    /**
     * The DAOs come from App's DAO session, so that session must exist before this fragment is
     * constructed.
     */
    public LessonContentsAndExaFragmentAll2() {
        videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
        playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    }

    /**
     * The four ids are stored under literal keys, and firstLoad reads them back under the same
     * keys.
     */
    public static LessonContentsAndExaFragmentAll2 newInstance(String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        LessonContentsAndExaFragmentAll2 fragment = new LessonContentsAndExaFragmentAll2();
        Bundle args = new Bundle();
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_contents2;
    }

    @Override
    protected void initViewAndData(View view) {
        // Only logs. Loading starts in firstLoad, after the views are bound.
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");

    }


    @Override
    protected void firstLoad() {
        super.firstLoad();
        // The cast requires the host to be a VideoPlayerAllActivity. generateData later reads
        // logType and classStuId from mActivity, so this must run before any list is built.
        mActivity = (VideoPlayerAllActivity) getActivity();
        if (getArguments() != null) {
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");

        }
        // Resets the shared tab to "all" so the first load shows allList, matching the highlighted
        // tab colour set below.
        LocalModle.setLoadListType(1);
        mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
        mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));


        getData();
    }

    /**
     * Sends the request only when the network is available and both offline views are bound. If
     * the views are null, nothing happens. If the network is down, the offline view is shown
     * instead.
     */
    public void getData() {
        LogUtils.e("params", params + "");
        if (NetworkUtil.isNetworkAvailable()) {
            if (net_error != null && nodata_go_downloaded != null) {
                net_error.setVisibility(View.GONE);
                nodata_go_downloaded.setVisibility(View.GONE);
                // Uses the department-employee id held in LocalModle, together with the literal
                // "2"; the result arrives in onGetFullStaffVideoList.
                getPresenter().getFullStaffVideoList(LocalModle.getdeptEmpId(), "2");
            }
        } else {
            initEmptyView();
        }
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    /**
     * Shows the no-data layout and a button that opens MyDowloadActivity. Tapping nodata_img calls
     * getData again, which hides the layout if the network has come back.
     */
    private void initEmptyView() {
        //显示无网络情况
        if (net_error != null && nodata_go_downloaded != null) {
            //显示本地视频列表 按钮
            net_error.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), MyDowloadActivity.class));
                }
            });

        }
        if (nodata_img != null) {
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    private void clearListData() {
        allList.clear();
        doneList.clear();
        unDoneList.clear();
    }

    //处理评价状态改变  分章、节、问题
    public void changeCommentStates(String videoId) {
        if (TextUtils.isEmpty(videoId))
            return;
        videoListEntity = getNewListAfterEvalStatuChanged(videoId);
        if (videoListEntity == null)
            return;
        generateData(videoListEntity);
        //获取当前列表
        if (LocalModle.getLoadListType() == 1) {
            mLessonContentsAdapter.setNewData(allList);
        } else if (LocalModle.getLoadListType() == 2) {
            mLessonContentsAdapter.setNewData(doneList);
        } else if (LocalModle.getLoadListType() == 3) {
            mLessonContentsAdapter.setNewData(unDoneList);
        }
        VideoPlayerAllActivity activity = (VideoPlayerAllActivity) getActivity();
        // The activity receives the same adapter again along with the entity's evaluate flag.
        activity.setLessonContentsAdapter3(mLessonContentsAdapter, videoListEntity.evaluate);
    }

    /**
     * Scans every chapter. The break only leaves the inner loop, so each chapter flags at most its
     * first matching section. Example: chapters A{s1,s2} and B{s3}, with videoId equal to s2's
     * detailId. s2.evalStatus becomes 1, B is scanned with no match, and the same instance is
     * returned.
     */
    private VideoListEntity getNewListAfterEvalStatuChanged(String videoId) {
        if (videoListEntity == null)
            return null;

        if (videoListEntity.chapters == null || videoListEntity.chapters.size() == 0)
            return null;

        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int j = 0; j < videoListEntity.chapters.get(i).sections.size(); j++) {
                if (videoId.equals(videoListEntity.chapters.get(i).sections.get(j).detailId)) {
                    videoListEntity.chapters.get(i).sections.get(j).evalStatus = 1;
                    break;
                }
            }
        }


        return videoListEntity;
    }

    /**
     * Contract callback that this fragment does not act on.
     */
    @Override
    public void onGetJLRules(JLRulesEntity jlRulesEntity, ChapterProcticeEntity.QuestionBean questionBean) {
        //接口返回
    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeans) {
        //接口返回
    }

    /**
     * All three list callbacks route into initVideoList, so the tab, adapter and activity updates
     * are the same whichever request answered.
     */
    @Override
    public void onGetVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    @Override
    public void onGetFullStaffVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }


    /**
     * Displays the presenter's message text in the error label.
     */
    @Override
    public void onValueMes(String value) {
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(value);
    }

    /**
     * The field is assigned before the null check, so a null response also clears the stored
     * entity, and a later changeCommentStates then returns early. The order is: rebuild the lists,
     * give the activity the section data, autoplay if this is the first load, then build the
     * recycler for the current tab.
     */
    private void initVideoList(VideoListEntity videoListEntity) {
        this.videoListEntity = videoListEntity;

        if (videoListEntity == null)
            return;

        generateData(videoListEntity);
        LogUtils.e("multiList", GsonUtil.parseTypeToString(allList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(doneList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(unDoneList));
        VideoPlayerAllActivity activity = (VideoPlayerAllActivity) getActivity();
        activity.getSectionEntityList2(videoListEntity);
        // refreshType is 0 until setRefreshType runs, so autoPlay fires on loads before that call
        // only.
        if (refreshType == 0) {
            activity.autoPlay(videoListEntity, 1);
        }

        // If the load list type is outside 1–3, no adapter is built and the recycler keeps its
        // previous state.
        if (LocalModle.getLoadListType() == 1) {
            initRecycleView(allList, videoListEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 2) {
            initRecycleView(doneList, videoListEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 3) {
            initRecycleView(unDoneList, videoListEntity.evaluate);
        }


    }

    /**
     * A new adapter is built on every load. It is attached and passed to the activity every time.
     */
    private void initRecycleView(List<MultiItemEntity> list, boolean boo) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mLessonContentsAdapter = new LessonContentsAndExaAdapterAll2(getActivity(), list);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mLessonContentsAdapter);
        // Only hides the placeholder. For an empty list, no_sub keeps whatever generateData or a
        // tab click last set.
        if (list != null && list.size() > 0) {
            no_sub.setVisibility(View.GONE);
        }
        VideoPlayerAllActivity activity = (VideoPlayerAllActivity) getActivity();
        activity.setLessonContentsAdapter3(mLessonContentsAdapter, boo);
    }

    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }

    //生成数据
    private void generateData(VideoListEntity videoListEntity) {
        //先清空数据
        clearListData();

        if (videoListEntity == null)
            return;

        List<VideoListEntity.ChaptersBean> chapters = videoListEntity.chapters;

        // With no chapters, the placeholder is shown and all three lists stay empty.
        if (chapters == null || chapters.size() == 0) {
            no_sub.setVisibility(View.VISIBLE);
            return;
        } else {
            no_sub.setVisibility(View.GONE);
        }

        int chaptersNumber = chapters.size();
        Log.e("generateData", "chaptersNumber  " + chaptersNumber);

        for (int i = 0; i < chaptersNumber; i++) {
            Log.e("generateData", "chapter ->" + i);
            ChapterEntity tempChapter = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour,chapters.get(i).detailId,chapters.get(i).chapterContent,chapters.get(i).studyRate);
            ChapterEntity doneChapter = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour,chapters.get(i).detailId,chapters.get(i).chapterContent,chapters.get(i).studyRate);
            ChapterEntity unDoneChapter = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour,chapters.get(i).detailId,chapters.get(i).chapterContent,chapters.get(i).studyRate);
            Log.e("generateData", "sectionsNumber  " + chapters.get(i).sections.size());

            // Each chapter's sections list must be non-null, because its size is read directly.
            for (int j = 0; j < chapters.get(i).sections.size(); j++) {
                Log.e("generateData", "sections  ->" + j);
                SectionEntity sectionEntity = new SectionEntity();
                sectionEntity.videoTime = chapters.get(i).sections.get(j).videoTime;
                sectionEntity.attachmentId = chapters.get(i).sections.get(j).attachmentId;
                sectionEntity.coursewareId = chapters.get(i).sections.get(j).coursewareId;
                sectionEntity.detailId = chapters.get(i).sections.get(j).detailId;
                sectionEntity.sectionSerialno = chapters.get(i).sections.get(j).sectionSerialno;
                sectionEntity.sectionName = chapters.get(i).sections.get(j).sectionName;
                sectionEntity.vVID = chapters.get(i).sections.get(j).vVID;
                sectionEntity.videoPlayDuration = chapters.get(i).sections.get(j).videoPlayDuration;
                sectionEntity.sectionContent = chapters.get(i).sections.get(j).sectionContent;
                sectionEntity.playRate = chapters.get(i).sections.get(j).playRate;
                sectionEntity.videoCurrPoint = chapters.get(i).sections.get(j).videoCurrPoint;
                sectionEntity.playCount = chapters.get(i).sections.get(j).playCount;
                sectionEntity.fileSize = chapters.get(i).sections.get(j).fileSize;
                sectionEntity.teacherName = chapters.get(i).sections.get(j).teacherName;
                sectionEntity.coursewareId = chapters.get(i).sections.get(j).coursewareId;
                sectionEntity.coursewareName = chapters.get(i).sections.get(j).coursewareName;
                sectionEntity.interacts = chapters.get(i).sections.get(j).interacts;
                sectionEntity.evalStatus = chapters.get(i).sections.get(j).evalStatus;
                //乱入数据
                sectionEntity.chapterId = chapters.get(i).sections.get(j).chapterId;
                sectionEntity.packId = chapters.get(i).sections.get(j).packId;
                sectionEntity.chapterSerialno = chapters.get(i).sections.get(j).chapterSerialno;
                // These two values come from the hosting activity captured in firstLoad, not from
                // the server response.
                sectionEntity.logType = mActivity.getLogType();
                sectionEntity.ClassStuId = mActivity.getClassStuId();
                // The server's definition field is stored as the section's bitrate.
                sectionEntity.bitrate = chapters.get(i).sections.get(j).definition;


                //处理下载状态
                if (!TextUtils.isEmpty(sectionEntity.vVID) && !TextUtils.isEmpty(sectionEntity.detailId)) {
                    VideoDownloadEntity downloadEntity = (VideoDownloadEntity) videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID), VideoDownloadEntityDao.Properties.StuHourDetailId.eq(sectionEntity.detailId)).unique();
                    if (downloadEntity != null) {
                        sectionEntity.DownStatus = downloadEntity.DownStatus;
                        sectionEntity.DownRate = downloadEntity.DownRate;
                    }
                }
                //重新获取一次  播放状态
                UpdataPlayStatusUtils.updatePlayStatus(sectionEntity, videoDownloadEntityDao, playStatusEntityDao);
                // Only exactly 100 counts as finished. A section at 99 goes to the undone chapter.
                if (sectionEntity.playRate == 100) {
                    doneChapter.addSubItem(sectionEntity);
                } else {
                    unDoneChapter.addSubItem(sectionEntity);
                }
                tempChapter.addSubItem(sectionEntity);
            }
            // allList takes every chapter, even one with no sections. The done and undone copies
            // are added only when they received at least one section. Example: playRates 100, 40
            // and 0 give all 3, done 1 and undone 2.
            allList.add(tempChapter);
            if (doneChapter.getSubItems() != null && doneChapter.getSubItems().size() > 0)
                doneList.add(doneChapter);
            if (unDoneChapter.getSubItems() != null && unDoneChapter.getSubItems().size() > 0)
                unDoneList.add(unDoneChapter);
        }
    }

    /**
     * Each tab puts its list into the current adapter, which is null before the first load. It
     * then shows no_sub when that list is empty, records the tab in LocalModle so later reloads
     * and changeCommentStates pick the same list, and highlights the tab.
     */
    @OnClick({R.id.video_list_all, R.id.video_list_done, R.id.video_list_undone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_list_all:
                if (mLessonContentsAdapter != null)
                    mLessonContentsAdapter.setNewData(allList);
                if (allList.size() == 0) {
                    no_sub.setVisibility(View.VISIBLE);
                } else {
                    no_sub.setVisibility(View.GONE);
                }
                LocalModle.setLoadListType(1);
                mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
                mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
                mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
                break;
            case R.id.video_list_done:
                if (mLessonContentsAdapter != null)
                    mLessonContentsAdapter.setNewData(doneList);
                if (doneList.size() == 0) {
                    no_sub.setVisibility(View.VISIBLE);
                } else {
                    no_sub.setVisibility(View.GONE);
                }
                LocalModle.setLoadListType(2);
                mVideoListAll.setTextColor(getResources().getColor(R.color.main_text_color));
                mVideoListDone.setTextColor(getResources().getColor(R.color.main_color));
                mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
                break;
            case R.id.video_list_undone:
                if (mLessonContentsAdapter != null)
                    mLessonContentsAdapter.setNewData(unDoneList);
                if (unDoneList.size() == 0) {
                    no_sub.setVisibility(View.VISIBLE);
                } else {
                    no_sub.setVisibility(View.GONE);
                }
                LocalModle.setLoadListType(3);
                mVideoListAll.setTextColor(getResources().getColor(R.color.main_text_color));
                mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
                mVideoListUndone.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
    }

    /**
     * After this call, later loads in initVideoList skip the activity's autoPlay.
     */
    public void setRefreshType(int i) {
        refreshType = 1;
    }
}
