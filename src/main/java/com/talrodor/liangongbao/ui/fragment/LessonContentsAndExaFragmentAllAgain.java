/*
 * Shows a course's chapters and their sections in a RecyclerView, filtered as all, finished or
 * unfinished, inside a VideoPlayerAllActivity host. firstLoad reads the ids from the arguments,
 * resets the shared list type in LocalModle to 1 (all) and calls getData. With a network, getData
 * asks the presenter for the video list; without one, it shows an offline panel with a link to
 * downloads and a retry image. Every list callback runs initVideoList, which rebuilds the three
 * lists, passes the data to the host activity and builds an adapter for the current list type. The
 * tab clicks and changeCommentStates then swap that adapter's data among the same three lists.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAllAgain;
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
 * The view side of LessonContentsContact; initPresenter hands this fragment to the presenter, so
 * its results come back through the on... callbacks below.
 */
public class LessonContentsAndExaFragmentAllAgain extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view {


    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Null until the first successful load and replaced by each initRecycleView, so onViewClicked
     * checks it for null before use.
     */
    private LessonContentsAndExaAdapterAllAgain mLessonContentsAdapter;
    /**
     * These four ids are filled from the arguments in firstLoad.
     */
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;
    public static final String PARAM = "param";
    public String params;
    /**
     * The last loaded list; changeCommentStates edits it in place, and initVideoList replaces it
     * even with null.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    /**
     * Rebuilt together by generateData; allList holds every chapter, while doneList and unDoneList
     * hold separate chapter copies with only their finished or unfinished sections, and they leave
     * out chapters that end up empty.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    List<MultiItemEntity> doneList = new ArrayList<>();
    List<MultiItemEntity> unDoneList = new ArrayList<>();
    @BindView(R.id.no_date_view)
    RelativeLayout net_error;
    @BindView(R.id.nodata_go_downloaded)
    ImageView nodata_go_downloaded;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;
    @BindView(R.id.video_list_all)
    TextView mVideoListAll;
    @BindView(R.id.video_list_done)
    TextView mVideoListDone;
    @BindView(R.id.video_list_undone)
    TextView mVideoListUndone;
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    @BindView(R.id.tv_error)
    TextView tv_error;
    /**
     * Set in firstLoad; generateData reads logType and ClassStuId from it, so lists can only be
     * built after firstLoad has run.
     */
    private VideoPlayerAllActivity mActivity;
    /**
     * Both DAOs come from the app-wide DaoSession when the fragment is constructed; generateData
     * uses them to merge local download and play state into each section.
     */
    private VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    private PlayStatusEntityDao playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();

    /************************************     生命周期   *********************************************************/


    public static LessonContentsAndExaFragmentAllAgain newInstance(String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        // The ids go into the arguments bundle under their own names, so the framework keeps them
        // when it re-creates the fragment, and firstLoad reads them back with the same keys.
        LessonContentsAndExaFragmentAllAgain fragmentAllAgain = new LessonContentsAndExaFragmentAllAgain();
        Bundle args = new Bundle();
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        fragmentAllAgain.setArguments(args);
        return fragmentAllAgain;
    }

    /**
     * Fragment进行初始化的时候调用
     * 在这里 使用了另外的方法 做 数据的加载
     */
    @Override
    protected void initViewAndData(View view) {
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");
    }

    /****************************************  第一次加载的时候 设置   **************************************************************/

    @Override
    protected void firstLoad() {
        super.firstLoad();
        // The cast requires the host to be VideoPlayerAllActivity; any other host throws
        // ClassCastException here.
        mActivity = ((VideoPlayerAllActivity) getActivity());
        if (getArguments() != null) {
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
        }
        //默认加载全部
        LocalModle.setLoadListType(1);
        // Highlights the "all" tab to match list type 1, in the same way as the first case of
        // onViewClicked.
        mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
        mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
        getData();
    }

    public void getData() {
        LogUtils.e("params", params + "");
        // With a network, the request is only sent while both offline views are bound; before
        // binding or after unbinding, nothing happens.
        if (NetworkUtil.isNetworkAvailable()) {
            if (net_error != null && nodata_go_downloaded != null) {
                net_error.setVisibility(View.GONE);
                nodata_go_downloaded.setVisibility(View.GONE);
                // Uses the deptEmpId stored in LocalModle, not the argument read in firstLoad; the
                // result arrives in onGetFullStaffVideoList.
                getPresenter().getFullStaffVideoList(LocalModle.getdeptEmpId(), "7");
            }
        } else {
            initEmptyView();
        }
    }

    /**
     * All three list callbacks run initVideoList, so whichever presenter request answers, it
     * renders the same way.
     */
    @Override
    public void onGetCourseVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    /**
     * Each call sets the listeners again, replacing the earlier ones; the retry image calls
     * getData, which hides the panel again once a network is available.
     */
    private void initEmptyView() {
        if (net_error != null && nodata_go_downloaded != null) {
            net_error.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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


    /*****************************************  视频回调  **************************************************************/

    private void clearListData() {
        // The lists are emptied in place rather than reallocated, so the same three list objects
        // serve every load.
        allList.clear();
        doneList.clear();
        unDoneList.clear();
    }


    /**
     * An empty id is ignored; otherwise it marks the section, rebuilds the lists and pushes the
     * list for the current tab into the existing adapter, which an earlier load must have created.
     * Unlike initVideoList, it neither starts autoplay nor resends the section list.
     */
    public void changeCommentStates(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Null means nothing is loaded or there are no chapters, and the method then stops without
        // touching the list.
        this.videoListEntity = getNewListAfterEvalStatuChanged(videoId);
        if (this.videoListEntity == null) {
            return;
        }
        //重新分配数据
        generateData(videoListEntity);
        // List type 1, 2 and 3 choose all, done and undone; any other value leaves the adapter
        // data as it is.
        if (LocalModle.getLoadListType() == 1) {
            //全部列表
            mLessonContentsAdapter.setNewData(allList);
        } else if (LocalModle.getLoadListType() == 2) {
            //已完成列表
            mLessonContentsAdapter.setNewData(doneList);
        } else if ((LocalModle.getLoadListType() == 3)) {
            //未完成列表
            mLessonContentsAdapter.setNewData(unDoneList);
        }
        //通知列表更新

        ((VideoPlayerAllActivity) getActivity()).setLessonContentsAdapter6(mLessonContentsAdapter, videoListEntity.evaluate);
    }

    /**
     * Sets evalStatus to 1 on the first section in each chapter whose detailId matches, and edits
     * the cached entity in place. For example, a match at chapter 0, section 2 marks that section
     * and moves on to chapter 1. The return is the same object, or null when no chapters are
     * loaded.
     */
    private VideoListEntity getNewListAfterEvalStatuChanged(String DetailId) {
        if (videoListEntity == null || videoListEntity.chapters == null || videoListEntity.chapters.size() == 0) {
            return null;
        }
        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int k = 0; k < videoListEntity.chapters.get(i).sections.size(); k++) {
                if (DetailId.equals(videoListEntity.chapters.get(i).sections.get(k).detailId)) {
                    videoListEntity.chapters.get(i).sections.get(k).evalStatus = 1;
                    break;
                }
            }
        }
        return videoListEntity;
    }

    /**
     * Part of the contract, with no action in this fragment; onGetJLRules below works the same
     * way.
     */
    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> list) {

    }

    @Override
    public void onGetJLRules(JLRulesEntity entity, ChapterProcticeEntity.QuestionBean bean) {

    }

    @Override
    public void onGetVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }


    @Override
    public void onGetFullStaffVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    /**
     * Shows the presenter's message in tv_error; nothing in this class hides it again.
     */
    @Override
    public void onValueMes(String message) {
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
    }

    /**
     * A null entity is still stored, so a later changeCommentStates returns early, but the old
     * lists and adapter stay on screen.
     */
    private void initVideoList(VideoListEntity videoListEntity) {
        this.videoListEntity = videoListEntity;
        // 没有数据不处理
        if (videoListEntity == null) {
            return;
        }
        //重新分配数据
        generateData(videoListEntity);

        // Logs the three lists as JSON.
        LogUtils.e("multiList", GsonUtil.parseTypeToString(allList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(doneList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(unDoneList));

        //传递了列表
        VideoPlayerAllActivity mActivity = ((VideoPlayerAllActivity) getActivity());
        //通知列表更新
        mActivity.getSectionEntityList6(videoListEntity);
        // refreshType is 0 until setRefreshType is called, so only loads before that call start
        // playback through autoPlay.
        if (refreshType == 0) {
            mActivity.autoPlay(videoListEntity, 1);
        }
        // The list shown follows the tab chosen last, kept in LocalModle, so a reload keeps the
        // user's filter.
        if (LocalModle.getLoadListType() == 1) {
            initRecycleView(allList, videoListEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 2) {
            initRecycleView(doneList, videoListEntity.evaluate);
        } else if ((LocalModle.getLoadListType() == 3)) {
            initRecycleView(unDoneList, videoListEntity.evaluate);
        }
    }

    /**
     * Builds a fresh adapter on every load. It is attached to mRv and handed to the activity every
     * time.
     */
    private void initRecycleView(List<MultiItemEntity> list, boolean evaluate) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLessonContentsAdapter = new LessonContentsAndExaAdapterAllAgain(getActivity(), list);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mLessonContentsAdapter);
        // A non-empty list hides no_sub; an empty one leaves it as generateData set it.
        if (list != null && list.size() > 0) {
            no_sub.setVisibility(View.GONE);
        }
        ((VideoPlayerAllActivity) getActivity()).setLessonContentsAdapter6(mLessonContentsAdapter, evaluate);
    }

    /**
     * Creates the presenter with this fragment as its view.
     */
    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }

    /**
     * Clears the lists first, so a null entity leaves all three empty; an entity with no chapters
     * shows no_sub and stops.
     */
    private void generateData(VideoListEntity listEntity) {
        clearListData();
        if (listEntity == null) {
            return;
        }
        List<VideoListEntity.ChaptersBean> chapters = listEntity.chapters;
        if (chapters == null || chapters.size() == 0) {
            no_sub.setVisibility(View.VISIBLE);
            return;
        }
        no_sub.setVisibility(View.GONE);
        // For each chapter it makes three ChapterEntity copies from the same fields, one per list,
        // and each section is built once and added to two of them.
        int chaptersNumber = chapters.size();
        // chapter数量
        Log.e("generateData", "chaptersNumber  " + chaptersNumber);
        SectionEntity sectionEntity = null;
        for (int i = 0; i < chaptersNumber; i++) {
            Log.e("generateData", "chapter ->" + i);
            ChapterEntity mChapterEntity = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour,
                    chapters.get(i).chapterAlreadyHour,
                    chapters.get(i).detailId,
                    chapters.get(i).chapterContent,
                    chapters.get(i).studyRate);
            //分配已完成列表
            ChapterEntity mChapterEntity2 = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour,
                    chapters.get(i).chapterAlreadyHour,
                    chapters.get(i).detailId,
                    chapters.get(i).chapterContent,
                    chapters.get(i).studyRate);
            //分配未完成列表
            ChapterEntity mChapterEntity3 = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour,
                    chapters.get(i).chapterAlreadyHour,
                    chapters.get(i).detailId,
                    chapters.get(i).chapterContent,
                    chapters.get(i).studyRate);
            // The sections list of each chapter is read without a null check.
            int sectionsNumber = chapters.get(i).sections.size();
            Log.e("generateData", "sectionsNumber  " + chapters.get(i).sections.size());
            for (int j = 0; j < sectionsNumber; j++) {
                Log.e("generateData", "sections  ->" + j);
                sectionEntity = new SectionEntity();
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
                sectionEntity.chapterId = chapters.get(i).sections.get(j).chapterId;
                sectionEntity.packId = chapters.get(i).sections.get(j).packId;
                sectionEntity.chapterSerialno = chapters.get(i).sections.get(j).chapterSerialno;
                // These two values come from the host activity, not from the server data.
                sectionEntity.logType = mActivity.getLogType();
                sectionEntity.ClassStuId = mActivity.getClassStuId();
                // The section's definition value is stored as its bitrate.
                sectionEntity.bitrate = chapters.get(i).sections.get(j).definition;

                // Download state is looked up only when both vVID and detailId are non-empty; a
                // row matching both sets DownStatus and DownRate, and no row leaves them at their
                // defaults.
                if (!TextUtils.isEmpty(sectionEntity.vVID)
                        && !TextUtils.isEmpty(sectionEntity.detailId)) {
                    VideoDownloadEntity videoDownloadEntity = videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID), VideoDownloadEntityDao.Properties.StuHourDetailId.eq(sectionEntity.detailId)).unique();
                    if (videoDownloadEntity != null) {
                        sectionEntity.DownStatus = videoDownloadEntity.DownStatus;
                        sectionEntity.DownRate = videoDownloadEntity.DownRate;
                    }
                }
                // Runs before sorting, so the playRate check below reads the value after this
                // call.
                UpdataPlayStatusUtils.updatePlayStatus(sectionEntity, videoDownloadEntityDao, playStatusEntityDao);


                //设置进种列表
                if (sectionEntity.playRate == 100) {
                    // Only exactly 100 counts as finished; 99 goes to the unfinished copy.
                    mChapterEntity2.addSubItem(sectionEntity);
                } else {
                    mChapterEntity3.addSubItem(sectionEntity);
                }
                mChapterEntity.addSubItem(sectionEntity);
            }
            // Every chapter joins allList, even one with no sections. For example, sections at
            // 100, 40 and 100 give allList 3 sections, doneList a chapter with 2 and unDoneList a
            // chapter with 1.
            allList.add(mChapterEntity);
            // 已完成列表不能空
            if (mChapterEntity2.getSubItems() != null && mChapterEntity2.getSubItems().size() > 0) {
                doneList.add(mChapterEntity2);
            }
            // 未完成列表不能空
            if (mChapterEntity3.getSubItems() != null && mChapterEntity3.getSubItems().size() > 0) {
                unDoneList.add(mChapterEntity3);
            }
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_contents2;
    }


    /**
     * Defaults to 0, which lets initVideoList start autoPlay.
     */
    private int refreshType;

    /**
     * After this call refreshType is 1, so later loads skip autoPlay.
     */
    public void setRefreshType(int refreshType) {
        this.refreshType = 1;
    }

    /**
     * Each tab puts its list into the adapter if one exists, shows no_sub when that list is empty
     * and stores its type in LocalModle so later loads and changeCommentStates keep it. A click
     * before the first load only records the type, and the next load then uses it.
     */
    @OnClick({R.id.video_list_all, R.id.video_list_done, R.id.video_list_undone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_list_all:
                if (mLessonContentsAdapter != null) {
                    mLessonContentsAdapter.setNewData(allList);
                }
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
                if (mLessonContentsAdapter != null) {
                    mLessonContentsAdapter.setNewData(doneList);
                }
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
                if (mLessonContentsAdapter != null) {
                    mLessonContentsAdapter.setNewData(unDoneList);
                }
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
}
