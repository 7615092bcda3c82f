/*
 * Builds the course's chapter-and-section list for the player activity and shows it as all,
 * finished or unfinished sections. firstLoad reads the arguments, selects the "all" tab and calls
 * getData, which asks the presenter for the list when the network is up. The presenter's callbacks
 * feed initVideoList, which splits the data into three lists, hands the data to the activity and
 * attaches a fresh adapter. The tab handlers and changeCommentStates then swap which list the
 * adapter shows. The selected tab is kept in LocalModle's load-list type (1 all, 2 done, 3
 * undone), and every place that picks a list reads that value.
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
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAll;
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

public class LessonContentsAndExaFragmentAll extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view {
    public static final String PARAM = "param";
    @BindView(R.id.rv)
    RecyclerView mRv;
    Unbinder unbinder;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    @BindView(R.id.no_date_view)
    RelativeLayout net_error;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;
    @BindView(R.id.nodata_go_downloaded)
    ImageView nodata_go_downloaded;
    @BindView(R.id.video_list_all)
    TextView mVideoListAll;
    @BindView(R.id.video_list_done)
    TextView mVideoListDone;
    @BindView(R.id.video_list_undone)
    TextView mVideoListUndone;
    public String params;
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;
    /**
     * Last list received from the presenter; changeCommentStates edits it in place and rebuilds
     * the three lists from it.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    /**
     * Each chapter appears once per list it has sections for, as a separate ChapterEntity in each
     * of the three lists.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    List<MultiItemEntity> doneList = new ArrayList<>();
    List<MultiItemEntity> unDoneList = new ArrayList<>();
    private LessonContentsAndExaAdapterAll mLessonContentsAdapter;
    private VideoPlayerAllActivity mActivity;
    private int refreshType;
    /**
     * Both DAOs come from the application's DAO session when the fragment is constructed;
     * generateData uses them to merge local download and play state into each section.
     */
    private VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    private PlayStatusEntityDao playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();

    public LessonContentsAndExaFragmentAll() {
        // Required empty public constructor
    }

    /**
     * The four ids travel in the arguments bundle and are read back in firstLoad. getData does not
     * use them; it requests the list with LocalModle's dept employee id.
     */
    public static LessonContentsAndExaFragmentAll newInstance(String classStuId, String deptEmpId, String memberCourseId,String coursePackId) {
        LessonContentsAndExaFragmentAll fragment = new LessonContentsAndExaFragmentAll();
        Bundle args = new Bundle();
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View rootView) {
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");

    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        // Cast without a check, so the fragment must sit in a VideoPlayerAllActivity; generateData
        // later reads the log type and class student id from it.
        mActivity = (VideoPlayerAllActivity) getActivity();
        if (getArguments() != null) {
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");

        }
        // Resets the shared tab selection to "all" on each first load, so the colours below and
        // the list chosen in initVideoList agree.
        LocalModle.setLoadListType(1);
        mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
        mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
        getData();
    }

    /**
     * With no network the error view is shown instead of a request. With a network but unbound
     * views nothing happens at all, not even the request.
     */
    public void getData() {
        LogUtils.e("params", "" + params);
        if (NetworkUtil.isNetworkAvailable()) {
            if (net_error!=null && nodata_go_downloaded!=null) {
                net_error.setVisibility(View.GONE);
                nodata_go_downloaded.setVisibility(View.GONE);
                // Always requests with type "1" and the employee id from LocalModle; the reply
                // arrives in onGetFullStaffVideoList.
                getPresenter().getFullStaffVideoList(LocalModle.getdeptEmpId(), "1");
            }
        } else {
            initEmptyView();
        }
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity data) {
        initVideoList(data);
    }

    /**
     * Shows the error panel and wires both retry paths: the download button opens the downloads
     * screen and the no-data image calls getData again. Each missing view is skipped separately.
     */
    private void initEmptyView() {
        if (net_error!=null && nodata_go_downloaded!=null){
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

    /**
     * 更新评论状态(是否评论)
     *
     * @param detailId
     */
    public void changeCommentStates(String detailId) {
        if (TextUtils.isEmpty(detailId))
            return;
        // Sets evalStatus on the matching section of the cached entity and returns that same
        // object, or null when there is nothing cached.
        videoListEntity = getNewListAfterEvalStatuChanged(detailId);
        if (videoListEntity == null)
            return;
        // The lists are rebuilt from the edited entity because generateData copies each field into
        // new SectionEntity objects, so the change only reaches the rows this way.
        generateData(videoListEntity);
        // Keeps the current adapter and only swaps in the list for the selected tab, so the user
        // stays on the tab they were viewing.
        if (LocalModle.getLoadListType() == 1) {
            mLessonContentsAdapter.setNewData(allList);
        } else if (LocalModle.getLoadListType() == 2) {
            mLessonContentsAdapter.setNewData(doneList);
        } else if (LocalModle.getLoadListType() == 3) {
            mLessonContentsAdapter.setNewData(unDoneList);
        }
        ((VideoPlayerAllActivity) (getActivity())).setLessonContentsAdapter(mLessonContentsAdapter, videoListEntity.evaluate);
    }


    /**
     * list 里面的评论状态码
     *
     * @param detailId
     */
    private VideoListEntity getNewListAfterEvalStatuChanged(String detailId) {
        // Returns null when there are no chapters, and changeCommentStates then stops.
        if (videoListEntity == null || videoListEntity.chapters == null || videoListEntity.chapters.size() == 0)
            return null;
        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int k = 0; k < videoListEntity.chapters.get(i).sections.size(); k++) {
                if (detailId.equals(videoListEntity.chapters.get(i).sections.get(k).detailId)) {
                    videoListEntity.chapters.get(i).sections.get(k).evalStatus = 1;
                    // Leaves only the section loop, so later chapters are still searched and a
                    // repeated detailId in another chapter is marked too.
                    break;
                }
            }
        }
        return videoListEntity;
    }

    @Override
    public void onGetVideoList(VideoListEntity data) {
        initVideoList(data);
    }


    @Override
    public void onGetFullStaffVideoList(VideoListEntity data) {
        initVideoList(data);
    }


    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> question) {

    }

    @Override
    public void onGetJLRules(JLRulesEntity rule, ChapterProcticeEntity.QuestionBean bean) {

    }

    @Override
    public void onValueMes(String message) {
        // A presenter error shows as text; the list and the other views keep their state.
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
    }

    private void initVideoList(VideoListEntity data) {
        // Stored before the null check, so a null reply clears the cache used by
        // changeCommentStates but leaves the three lists and the adapter as they were.
        this.videoListEntity = data;
        if (data == null) return;
        generateData(data);
        LogUtils.e("multiList", GsonUtil.parseTypeToString(allList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(doneList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(unDoneList));
        VideoPlayerAllActivity allActivity = (VideoPlayerAllActivity) getActivity();
        // The activity gets the raw entity before any list is shown.
        allActivity.getSectionEntityList(data);
        // refreshType stays 0 until setRefreshType is called, so only loads before that call
        // trigger auto-play.
        if (refreshType == 0)
            allActivity.autoPlay(data, 1);
        // Type 1, 2 or 3 picks the list. Any other stored value builds no adapter, and the
        // activity receives none.
        if (LocalModle.getLoadListType() == 1) {
            initRecycleView(allList, data.evaluate);
        } else if (LocalModle.getLoadListType() == 2) {
            initRecycleView(doneList, data.evaluate);
        } else if (LocalModle.getLoadListType() == 3) {
            initRecycleView(unDoneList, data.evaluate);
        }


    }

    /**
     * A new adapter is built on every load. It is attached to the RecyclerView and handed to the
     * activity every time.
     */
    private void initRecycleView(List<MultiItemEntity> data, boolean isEval) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLessonContentsAdapter = new LessonContentsAndExaAdapterAll(getActivity(), data);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mLessonContentsAdapter);
        // Only hides the empty view. Showing it is left to generateData, for no chapters, and to
        // the tab handler, for an empty filtered list.
        if (data != null && data.size() > 0) {
            no_sub.setVisibility(View.GONE);
        }

        ((VideoPlayerAllActivity) (getActivity())).setLessonContentsAdapter(mLessonContentsAdapter, isEval);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_contents2;
    }

    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }


    /**
     * Clears all three lists first, so a null entity leaves them empty rather than stale.
     */
    private void generateData(VideoListEntity data) {

        clearListData();
        if (data == null) {
            return;
        }
        List<VideoListEntity.ChaptersBean> chapters = data.chapters;
        //章
        if (chapters != null && chapters.size() != 0) {
            // The empty view depends only on whether any chapter exists, not on how many sections
            // the current tab shows.
            no_sub.setVisibility(View.GONE);
            int chaptersNumber = chapters.size();
            Log.e("generateData", "chaptersNumber  " + chaptersNumber);

            for (int i = 0; i < chaptersNumber; i++) {
                Log.e("generateData", "chapter ->" + i);
                // Three separate ChapterEntity objects with the same header fields are made,
                // because each list needs its own child list. The section objects are shared
                // between them.
                ChapterEntity chapterEntity = new ChapterEntity(chapters.get(i).chapterName, chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate);
                ChapterEntity doneChapterBeans = new ChapterEntity(chapters.get(i).chapterName, chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate);
                ChapterEntity unDoneChapterBeans = new ChapterEntity(chapters.get(i).chapterName, chapters.get(i).chapterShouldHour, chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate);
                //节
                Log.e("generateData", "sectionsNumber  " + chapters.get(i).sections.size());
                for (int j = 0; j < chapters.get(i).sections.size(); j++) {
                    Log.e("generateData", "sections  ->" + j);
                    SectionEntity item = new SectionEntity();
                    item.videoTime = chapters.get(i).sections.get(j).videoTime;
                    item.attachmentId = chapters.get(i).sections.get(j).attachmentId;
                    item.coursewareId = chapters.get(i).sections.get(j).coursewareId;
                    item.detailId = chapters.get(i).sections.get(j).detailId;
                    item.sectionSerialno = chapters.get(i).sections.get(j).sectionSerialno;
                    item.sectionName = chapters.get(i).sections.get(j).sectionName;
                    item.vVID = chapters.get(i).sections.get(j).vVID;
                    item.videoPlayDuration = chapters.get(i).sections.get(j).videoPlayDuration;
                    item.sectionContent = chapters.get(i).sections.get(j).sectionContent;
                    item.playRate = chapters.get(i).sections.get(j).playRate;
                    item.videoCurrPoint = chapters.get(i).sections.get(j).videoCurrPoint;
                    item.playCount = chapters.get(i).sections.get(j).playCount;
                    item.fileSize = chapters.get(i).sections.get(j).fileSize;
                    item.teacherName = chapters.get(i).sections.get(j).teacherName;
                    item.coursewareId = chapters.get(i).sections.get(j).coursewareId;
                    item.coursewareName = chapters.get(i).sections.get(j).coursewareName;
                    item.interacts = chapters.get(i).sections.get(j).interacts;
                    item.evalStatus = chapters.get(i).sections.get(j).evalStatus; //是否评论
                    item.chapterId = chapters.get(i).sections.get(j).chapterId;
                    item.packId = chapters.get(i).sections.get(j).packId;
                    item.chapterSerialno = chapters.get(i).sections.get(j).chapterSerialno;
                    // Log type and class student id come from the host activity, not from the
                    // server data.
                    item.logType = mActivity.getLogType();
                    item.ClassStuId = mActivity.getClassStuId();
                    item.bitrate = chapters.get(i).sections.get(j).definition;
                    // Local download state is looked up only when both vVID and detailId are
                    // non-empty. The match needs both values, and without a row DownStatus and
                    // DownRate keep their defaults.
                    if (!TextUtils.isEmpty(item.vVID) && !TextUtils.isEmpty(item.detailId)) {
                        VideoDownloadEntity videoDownloadEntity = videoDownloadEntityDao
                                .queryBuilder()
                                .where(VideoDownloadEntityDao.Properties.Vvid.eq(item.vVID),
                                        VideoDownloadEntityDao.Properties.StuHourDetailId.eq(item.detailId))
                                .unique();
                        if (videoDownloadEntity != null) {
                            item.DownStatus = videoDownloadEntity.DownStatus;
                            item.DownRate = videoDownloadEntity.DownRate;
                        }

                    }
                    // Runs after the download merge and before the split below, so the split uses
                    // whatever playRate this call leaves in the item.
                    UpdataPlayStatusUtils.updatePlayStatus(item, videoDownloadEntityDao, playStatusEntityDao);
                    // Exactly 100 counts as done. For example, sections with playRate 100, 40 and
                    // 100 put two items under the done chapter, one under the undone chapter and
                    // all three under the all chapter.
                    if (item.playRate == 100) {
                        doneChapterBeans.addSubItem(item);
                    } else {
                        unDoneChapterBeans.addSubItem(item);
                    }
                    chapterEntity.addSubItem(item);

                }
                // Every chapter goes into allList, even with no sections. The filtered lists take
                // it only if it got at least one section, so a fully watched chapter is absent
                // from unDoneList.
                allList.add(chapterEntity);
                if (doneChapterBeans.getSubItems() != null && doneChapterBeans.getSubItems().size() > 0) {
                    doneList.add(doneChapterBeans);
                }
                if (unDoneChapterBeans.getSubItems() != null && unDoneChapterBeans.getSubItems().size() > 0) {
                    unDoneList.add(unDoneChapterBeans);
                }
            }


        } else {

            no_sub.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each tab shows its list in the existing adapter, shows the empty view when that list is
     * empty, stores the tab number for later reloads, and marks the chosen label with the main
     * colour. Before the first load the adapter is null, and only the stored tab and colours
     * change.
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

    /**
     * Sets refreshType to 1 whatever tag is passed, so later calls to initVideoList skip
     * auto-play.
     */
    public void setRefreshType(int tag) {
        this.refreshType = 1;
    }
}
