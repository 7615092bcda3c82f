/*
 * Shows a course's chapters and their video sections in a RecyclerView, with three tabs: all
 * sections, finished ones and unfinished ones. On first load it reads its arguments, selects the
 * all tab and, if the network is up, asks the presenter for the full-staff video list. Each
 * presenter list callback ends in initVideoList, which stores the response, rebuilds the three
 * lists in generateData, hands a fresh adapter to the host activity and may start playback. The
 * chosen tab is kept in LocalModle as 1, 2 or 3, and every path that fills the adapter reads it to
 * pick allList, doneList or unDoneList. The host activity must be a VideoPlayerAllActivity, since
 * it is cast to that type.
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
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAllPeple;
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

public class LessonContentsAndExaFragmentAllNewPeple
        extends BaseFragment<LessonContentsContact.presenter>
        implements LessonContentsContact.view {

    /**
     * Only read by the log call in getData.
     */
    public String params;
    /**
     * Set in firstLoad; generateData reads the log type and class student id from it for every
     * section, so no list can be built before firstLoad has run.
     */
    private VideoPlayerAllActivity mActivity;
    public static final String PARAM = "param";
    /**
     * Holds the last response given to initVideoList, or the same object after changeCommentStates
     * edits it; a null response replaces it with null.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    private LessonContentsAndExaAdapterAllPeple mLessonContentsAdapter;

    @BindView(R.id.rv)
    RecyclerView mRv;
    Unbinder unbinder;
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
     * All three lists are rebuilt together by generateData; each section object sits in allList
     * and in exactly one of the other two.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    List<MultiItemEntity> doneList = new ArrayList<>();
    List<MultiItemEntity> unDoneList = new ArrayList<>();

    /**
     * Puts the four ids into the arguments bundle, so they survive re-creation of the fragment;
     * firstLoad reads them back under the same keys.
     */
    public static LessonContentsAndExaFragmentAllNewPeple newInstance(String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        LessonContentsAndExaFragmentAllNewPeple fragment = new LessonContentsAndExaFragmentAllNewPeple();

        Bundle bundle = new Bundle();
        bundle.putString("classStuId", classStuId);
        bundle.putString("deptEmpId", deptEmpId);
        bundle.putString("memberCourseId", memberCourseId);
        bundle.putString("coursePackId", coursePackId);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Starts at 0, which lets initVideoList ask the activity to autoplay; setRefreshType moves it
     * to 1.
     */
    private int refreshType;

    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;

    @Override
    protected void initViewAndData(View view) {
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");

    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        // This must come before getData, because generateData reads from mActivity for each
        // section.
        mActivity = (VideoPlayerAllActivity) getActivity();
        if (getArguments() != null) {
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
        }
        // Every first load resets the shared tab choice to the all list and colors the tabs to
        // match.
        LocalModle.setLoadListType(1);
        mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
        mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
        getData();
    }

    /**
     * Requests the list only when the network is up and the empty-state views are bound; the reply
     * arrives through onGetFullStaffVideoList. When offline, it shows the empty view instead, and
     * that view's image calls this method again.
     */
    public void getData() {
        LogUtils.e("params", "" + params);
        if (NetworkUtil.isNetworkAvailable()) {
            if (net_error != null && nodata_go_downloaded != null) {
                net_error.setVisibility(View.GONE);
                nodata_go_downloaded.setVisibility(View.GONE);
                getPresenter().getFullStaffVideoList(LocalModle.getdeptEmpId(), "5");

            }
        } else {
            initEmptyView();
        }
    }

    /**
     * 获取视频列表成功
     *
     * @param videoListEntity 视频列表bean
     */
    @Override
    public void onGetCourseVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }


    /**
     * Shows the no-network panel with a shortcut to the downloads screen. It also makes nodata_img
     * call getData, so a tap retries once the network is back.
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

    private void clearListData() {
        allList.clear();
        doneList.clear();
        unDoneList.clear();
    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> list) {

    }

    /**
     * Marks the section with this detailId as evaluated, rebuilds the three lists from the edited
     * response and refreshes the adapter with the current tab's list, then passes the adapter to
     * the activity again. It does nothing when the id is empty or no response with chapters is
     * stored. It needs an adapter built by an earlier initVideoList.
     */
    public void changeCommentStates(String detailId) {
        if (TextUtils.isEmpty(detailId)) {
            return;
        }
        videoListEntity = getNewListAfterEvalStatuChanged(detailId);
        if (videoListEntity == null) {
            return;
        }
        generateData(videoListEntity);
        if (LocalModle.getLoadListType() == 1) {
            mLessonContentsAdapter.setNewData(allList);
        } else if (LocalModle.getLoadListType() == 2) {
            mLessonContentsAdapter.setNewData(doneList);
        } else if (LocalModle.getLoadListType() == 3) {
            mLessonContentsAdapter.setNewData(unDoneList);
        }

        ((VideoPlayerAllActivity) getActivity()).setLessonContentsAdapter4(mLessonContentsAdapter, videoListEntity.evaluate);
    }

    /**
     * Edits the stored response in place and returns it. It returns null when no chapters are
     * loaded, and returns the stored object unchanged when no section matches.
     */
    private VideoListEntity getNewListAfterEvalStatuChanged(String detailId) {

        if (videoListEntity == null || videoListEntity.chapters == null || videoListEntity.chapters.size() == 0) {
            return null;
        }

        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int j = 0; j < videoListEntity.chapters.get(i).sections.size(); j++) {
                if (detailId.equals(videoListEntity.chapters.get(i).sections.get(j).detailId)) {
                    videoListEntity.chapters.get(i).sections.get(j).evalStatus = 1;
                    // Leaves only the inner loop, so each chapter stops at its first match while
                    // the remaining chapters are still scanned; the same id in two chapters marks
                    // one section in each.
                    break;
                }
            }
        }
        return videoListEntity;
    }


    @Override
    public void onGetJLRules(JLRulesEntity jlRulesEntity, ChapterProcticeEntity.QuestionBean questionBean) {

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
    public void onValueMes(String mes) {
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(mes);
    }


    /**
     * This is the shared end point of the three list callbacks. The response is stored even when
     * null, so a later changeCommentStates then returns early.
     */
    private void initVideoList(VideoListEntity videoListEntity) {
        this.videoListEntity = videoListEntity;
        if (videoListEntity == null) {
            return;
        }
        generateData(videoListEntity);

        LogUtils.e("multiList", GsonUtil.parseTypeToString(allList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(doneList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(unDoneList));
        VideoPlayerAllActivity videoPlayerAllActivity = (VideoPlayerAllActivity) getActivity();


        // The activity gets the raw response before any autoplay request.
        videoPlayerAllActivity.getSectionEntityList4(videoListEntity);


        // refreshType stays 0 until setRefreshType is called, so only the loads before that call
        // ask the activity to autoplay.
        if (refreshType == 0) {
            videoPlayerAllActivity.autoPlay(videoListEntity, 1);
        }
        // Tab 1 shows allList, tab 2 doneList and tab 3 unDoneList. Any other stored value leaves
        // the RecyclerView without a new adapter.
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
    private void initRecycleView(List<MultiItemEntity> list, boolean isComment) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLessonContentsAdapter = new LessonContentsAndExaAdapterAllPeple(getActivity(), list);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mLessonContentsAdapter);
        // no_sub is only hidden here, never shown; when it is shown, that comes from generateData
        // or the tab clicks.
        if (list != null && list.size() > 0) {
            no_sub.setVisibility(View.GONE);
        }

        ((VideoPlayerAllActivity) getActivity()).setLessonContentsAdapter4(mLessonContentsAdapter, isComment);

    }


    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }


    /**
     * Each chapter yields three ChapterEntity copies with the same header data. Every section goes
     * into the all copy, and into the done copy when playRate is exactly 100 or the undone copy
     * otherwise. Example: a chapter whose sections have playRate 100 and 40 appears in all three
     * lists, with one section each in done and undone. A chapter whose sections are all at 100 is
     * left out of unDoneList. A chapter with no sections still appears in allList.
     */
    private void generateData(VideoListEntity data) {
        // The lists are cleared first, so a null response leaves all three empty.
        clearListData();
        if (data == null) {
            return;
        }
        List<VideoListEntity.ChaptersBean> chapters = data.chapters;
        // With no chapters, the no-content panel is shown and the lists stay empty.
        if (chapters == null || chapters.size() == 0) {
            no_sub.setVisibility(View.VISIBLE);
            return;
        }
        no_sub.setVisibility(View.GONE);
        int chaptersNumber = chapters.size();
        Log.e("generateData", "chaptersNumber  " + chaptersNumber);
        for (int i = 0; i < chaptersNumber; i++) {
            Log.e("generateData", "chapter ->" + i);
            ChapterEntity chapterEntity = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate);
            ChapterEntity doneChapterEntity = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate);
            ChapterEntity unDoneChapterEntity = new ChapterEntity(chapters.get(i).chapterName,
                    chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate);
            Log.e("generateData", "sectionsNumber  " + chapters.get(i).sections.size());
            for (int j = 0; j < chapters.get(i).sections.size(); j++) {
                Log.e("generateData", "sections  ->" + j);
                // One SectionEntity is made per section and copied field by field from the
                // response. logType and ClassStuId come from the host activity, not the response,
                // and bitrate takes the response's definition value.
                SectionEntity sectionEntity = new SectionEntity();
                {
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
                    sectionEntity.logType = mActivity.getLogType();
                    sectionEntity.ClassStuId = mActivity.getClassStuId();
                    sectionEntity.bitrate = chapters.get(i).sections.get(j).definition;
                }

                // Pick up the local download state of this video, if any
                if (!TextUtils.isEmpty(sectionEntity.vVID) && !TextUtils.isEmpty(sectionEntity.detailId)) {
                    VideoDownloadEntity videoDownloadEntity = videoDownloadEntityDao.queryBuilder()
                            .where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID), VideoDownloadEntityDao.Properties.StuHourDetailId.eq(sectionEntity.detailId))
                            .unique();
                    if (videoDownloadEntity != null) {
                        sectionEntity.DownStatus = videoDownloadEntity.DownStatus;
                        sectionEntity.DownRate = videoDownloadEntity.DownRate;
                    }
                }
                // This runs after the download fields are set and before the playRate test below,
                // so the grouping sees whatever it leaves in the entity.
                UpdataPlayStatusUtils.updatePlayStatus(sectionEntity, videoDownloadEntityDao, playStatusEntityDao);
                if (sectionEntity.playRate == 100) {
                    doneChapterEntity.addSubItem(sectionEntity);
                } else {
                    unDoneChapterEntity.addSubItem(sectionEntity);
                }
                chapterEntity.addSubItem(sectionEntity);
            }
            allList.add(chapterEntity);
            // A done or undone copy is added only when it received a section, so those tabs never
            // show an empty chapter.
            if (doneChapterEntity.getSubItems() != null && doneChapterEntity.getSubItems().size() > 0) {
                doneList.add(doneChapterEntity);
            }
            if (unDoneChapterEntity.getSubItems() != null && unDoneChapterEntity.getSubItems().size() > 0) {
                unDoneList.add(unDoneChapterEntity);
            }

        }

    }

    /**
     * Field initializers run when the fragment is constructed, wherever they appear in the class,
     * so both DAOs exist before generateData runs. This means App's DAO session must already be
     * set up when the fragment is created.
     */
    private VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    private PlayStatusEntityDao playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_contents2;
    }

    /**
     * Switches the shown list, stores the tab choice for later loads and highlights the chosen
     * tab. Before the first load the adapter is null, so only the choice and colors change, and
     * initVideoList later reads the stored choice.
     */
    @OnClick({R.id.video_list_all, R.id.video_list_done, R.id.video_list_undone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_list_all:
                if (mLessonContentsAdapter != null) {
                    mLessonContentsAdapter.setNewData(allList);
                }
                // The no-content panel follows the size of the chosen list: 0 shows it, anything
                // else hides it.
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

    /**
     * After this call refreshType is 1, so later runs of initVideoList skip autoPlay.
     */
    public void setRefreshType(int i) {
        this.refreshType = 1;
    }
}
