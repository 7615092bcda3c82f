/*
 * Shows a course's lessons as an expandable chapter list with three tabs: all, done and not done.
 * firstLoad resets the shared tab setting to "all" and calls getData. getData asks the presenter
 * for the video list, or shows an offline panel if there is no network. The presenter's callbacks
 * pass the result to initVideoList, which calls generateData to rebuild three chapter lists. It
 * then hands the data to the hosting VideoPlayerAllActivity and puts the list for the current tab
 * into a new adapter. The tabs and changeCommentStates later swap which of the three lists that
 * adapter shows.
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
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAllUp;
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
 * 课节目录：全部 / 已完成 / 未完成
 */
public class LessonContentsAndExaFragmentAllUp extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view {


    @BindView(R.id.rv)
    RecyclerView mRv;
    Unbinder unbinder;
    /**
     * Offline panel. initEmptyView shows it and getData hides it again once the network is back.
     */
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
    /**
     * Empty-state overlay. generateData, onGetFullStaffVideoList, initRecycleView and
     * onViewClicked all change its visibility, so the last caller decides what is shown.
     */
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    /**
     * Hidden until onValueMes puts a message from the presenter in it.
     */
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Set in firstLoad. generateData reads logType and classStuId from it, so lists can only be
     * built after firstLoad has run.
     */
    private VideoPlayerAllActivity mActivity;
    public static final String PARAM = "param";
    public String params;
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;

    /**
     * The last loaded response. changeCommentStates edits its sections in place and rebuilds the
     * three lists from it.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    private LessonContentsAndExaAdapterAllUp mLessonContentsAdapter;
    /**
     * Stays 0 until setRefreshType runs. initVideoList asks the activity to auto-play only while
     * this is 0.
     */
    private int refreshType;
    /**
     * generateData clears and refills these three lists together. Each chapter entry is its own
     * object in each list, but a section object in allList is the same object as in doneList or
     * unDoneList.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    List<MultiItemEntity> doneList = new ArrayList<>();
    List<MultiItemEntity> unDoneList = new ArrayList<>();

    /**
     * Both DAOs come from the app-wide session. generateData reads download records through the
     * first, and UpdataPlayStatusUtils gets both.
     */
    private VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();

    private PlayStatusEntityDao playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();

    /**
     * The four ids go into the fragment arguments so a recreated fragment still has them.
     * firstLoad reads them back under the same keys.
     */
    public static LessonContentsAndExaFragmentAllUp newInstance(String id, String deptEmpId, String memberCourseId, String coursePackId) {
        LessonContentsAndExaFragmentAllUp fragment = new LessonContentsAndExaFragmentAllUp();
        Bundle args = new Bundle();
        args.putString("classStuId", id);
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
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        // The cast needs the host to be VideoPlayerAllActivity. Later calls to
        // setLessonContentsAdapter5, getSectionEntityList5 and autoPlay depend on it.
        mActivity = (VideoPlayerAllActivity) getActivity();

        if (getArguments() != null) {
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
        }

        // The tab value is held in LocalModle outside this fragment, so it is reset to 1 (all)
        // here, matching the colours set below, before any data arrives.
        LocalModle.setLoadListType(1);
        mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
        mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));

        // Runs last, so the arguments, activity and tab state are all ready when the response
        // comes back.
        getData();
    }


    public void getData() {
        LogUtils.e("params", params + "");
        // With no network it shows the offline panel and makes no request.
        if (!NetworkUtil.isNetworkAvailable()) {
            initEmptyView();
            return;
        }
        // The bound views are null before binding and after unbinding. In that case the request is
        // skipped, because the callbacks would touch those views.
        if (net_error == null || nodata_go_downloaded == null) {
            return;
        }
        net_error.setVisibility(View.GONE);
        nodata_go_downloaded.setVisibility(View.GONE);
        // Uses the employee id held in LocalModle, not the deptEmpId argument. The reply comes
        // back through onGetFullStaffVideoList.
        getPresenter().getFullStaffVideoList(LocalModle.getdeptEmpId(), "6");
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity data) {
        initVideoList(data);
    }


    //   课节 || 目录 空缺页面
    private void initEmptyView() {
        // Both views are checked together because one click handler is attached to the download
        // button while the panel is shown.
        if (net_error != null && nodata_go_downloaded != null) {
            net_error.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leads to the user's downloaded videos so they can be watched offline.
                    startActivity(new Intent(getActivity(), MyDowloadActivity.class));

                }
            });
        }
        if (nodata_img != null) {
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the image tries again. If still offline, getData just shows this
                    // panel again.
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
     * 课节评价状态改变后刷新列表
     *
     * @param detailId 课节id
     */
    public void changeCommentStates(String detailId) {
        // An empty or null id could not match a section, so it is ignored.
        if (TextUtils.isEmpty(detailId)) {
            return;
        }
        // Returns the same stored entity after it is changed, or null when there are no chapters,
        // and then nothing is redrawn.
        videoListEntity = getNewListAfterEvalStatuChanged(detailId);
        if (videoListEntity == null) {
            return;
        }
        generateData(videoListEntity);
        // Reuses the current adapter and puts in the rebuilt list for the tab picked last. This
        // keeps the user on the same tab after an evaluation.
        if (LocalModle.getLoadListType() == 1) {
            mLessonContentsAdapter.setNewData(allList);
        } else if (LocalModle.getLoadListType() == 2) {
            mLessonContentsAdapter.setNewData(doneList);
        } else if (LocalModle.getLoadListType() == 3) {
            mLessonContentsAdapter.setNewData(unDoneList);
        }
        //设置adapter 和 显示评论列表 的功能
        ((VideoPlayerAllActivity) getActivity()).setLessonContentsAdapter5(mLessonContentsAdapter, videoListEntity.evaluate);

    }

    /**
     * 获取evalStatus变化后的课节列表，没有课节时返回null
     */
    private VideoListEntity getNewListAfterEvalStatuChanged(String detailId) {
        // 从list中找出 课节代号id为detailId的课节 以修改该课节的已评论状态
        if (videoListEntity != null && videoListEntity.chapters != null && videoListEntity.chapters.size() != 0) {
            // Every chapter is scanned. The break only leaves the section loop, so a matching
            // section in each chapter gets evalStatus 1.
            for (int i = 0; i < videoListEntity.chapters.size(); i++) {
                for (int j = 0; j < videoListEntity.chapters.get(i).sections.size(); j++) {
                    if (detailId.equals(videoListEntity.chapters.get(i).sections.get(j).detailId)) {
                        videoListEntity.chapters.get(i).sections.get(j).evalStatus = 1;
                        break;
                    }
                }
            }
        } else return null;
        // Returns the same stored object, with evalStatus changed in place.
        return videoListEntity;
    }

    @Override
    public void onGetVideoList(VideoListEntity data) {
        initVideoList(data);
    }

    @Override
    public void onGetFullStaffVideoList(VideoListEntity data) {
        // A null reply shows only the empty overlay. The old lists and adapter are left as they
        // were.
        if (data == null) {
            no_sub.setVisibility(View.VISIBLE);
        }else{
            no_sub.setVisibility(View.GONE);
            initVideoList(data);
        }
    }

    @Override
    public void onGetJLRules(JLRulesEntity data, ChapterProcticeEntity.QuestionBean questionBean) {

    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeanList) {

    }

    @Override
    public void onValueMes(String data) {
        // Shows the presenter's text in a view that nothing in this class hides again.
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(data);
    }

    /**
     * Shared end point of all three list callbacks.
     */
    private void initVideoList(VideoListEntity data) {
        // The stored entity is replaced before the null check, so a null result also clears it.
        // After that, changeCommentStates returns early.
        videoListEntity = data;
        if (videoListEntity == null) {
            return;
        }

        generateData(videoListEntity);
        LogUtils.e("multiList", GsonUtil.parseTypeToString(allList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(doneList));
        LogUtils.e("multiList", GsonUtil.parseTypeToString(unDoneList));
        VideoPlayerAllActivity activity = ((VideoPlayerAllActivity) getActivity());
        activity.getSectionEntityList5(videoListEntity);
        // The activity starts auto-playing only on the first load. After setRefreshType, reloads
        // update the list without starting playback.
        if (refreshType == 0) {
            activity.autoPlay(videoListEntity, 1);
        }


        // Tab values are 1 for all, 2 for done and 3 for not done. Any other value leaves the
        // RecyclerView and its adapter untouched.
        if (LocalModle.getLoadListType() == 1) {
            initRecycleView(allList,  videoListEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 2) {
            initRecycleView(doneList,  videoListEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 3) {
            initRecycleView(unDoneList,  videoListEntity.evaluate);
        }

    }

    private void initRecycleView(List<MultiItemEntity> multiList, boolean evaExist) {

        // A wrap-content layout manager is used for the vertical list.
        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A new adapter is made on every list load. It is put on the RecyclerView and the activity
        // receives it every time.
        mLessonContentsAdapter = new LessonContentsAndExaAdapterAllUp(getActivity(), multiList);

        mRv.setLayoutManager(llm);
        mRv.setAdapter(mLessonContentsAdapter);
        // An empty list does not turn the overlay on here. generateData has already set it based
        // on whether any chapters exist.
        if (multiList != null && multiList.size() > 0) {
            no_sub.setVisibility(View.GONE);
        }
        //设置adapter 和 显示评论列表 的功能
        ((VideoPlayerAllActivity) getActivity()).setLessonContentsAdapter5(mLessonContentsAdapter, evaExist);
    }




    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }

    /**
     * 按章节生成全部、已完成、未完成三个列表
     *
     * @param data 视频列表
     */
    private void generateData(VideoListEntity data) {
        // Clears the lists first so that a null or chapterless result leaves all three tabs empty,
        // not showing stale chapters.
        clearListData();
        if (data == null) {
            return;
        }
        List<VideoListEntity.ChaptersBean> chaptersBeen = data.chapters;
        // With no chapters the overlay is shown and no list gets any entries.
        if (chaptersBeen == null || chaptersBeen.size() == 0) {
            no_sub.setVisibility(View.VISIBLE);
            return;
        }else{
            no_sub.setVisibility(View.GONE);
        }
        int chaptersNumber = chaptersBeen.size();
        Log.e("generateData", "chaptersNumber  " + chaptersNumber);
        for (int i = 0; i < chaptersNumber; i++) {
            Log.e("generateData", "chapter ->" + i);
            // Three separate chapter objects are built, because each list must hold only its own
            // group of sections under that chapter heading.
            ChapterEntity chapterEntity = new ChapterEntity(chaptersBeen.get(i).chapterName, chaptersBeen.get(i).chapterShouldHour, chaptersBeen.get(i).chapterAlreadyHour,chaptersBeen.get(i).detailId, chaptersBeen.get(i).chapterContent, chaptersBeen.get(i).studyRate);
            ChapterEntity doneChapterEntity = new ChapterEntity(chaptersBeen.get(i).chapterName, chaptersBeen.get(i).chapterShouldHour, chaptersBeen.get(i).chapterAlreadyHour, chaptersBeen.get(i).detailId, chaptersBeen.get(i).chapterContent, chaptersBeen.get(i).studyRate);
            ChapterEntity undoneChapterEntity = new ChapterEntity(chaptersBeen.get(i).chapterName, chaptersBeen.get(i).chapterShouldHour, chaptersBeen.get(i).chapterAlreadyHour, chaptersBeen.get(i).detailId, chaptersBeen.get(i).chapterContent, chaptersBeen.get(i).studyRate);
            Log.e("generateData", "sectionsNumber  " + chaptersBeen.get(i).sections.size());
            for (int j = 0; j < chaptersBeen.get(i).sections.size(); j++) {
                Log.e("generateData", "sections  ->" + j);
                SectionEntity SectionEntity = new SectionEntity();
                SectionEntity.videoTime = chaptersBeen.get(i).sections.get(j).videoTime;
                SectionEntity.attachmentId = chaptersBeen.get(i).sections.get(j).attachmentId;
                SectionEntity.coursewareId = chaptersBeen.get(i).sections.get(j).coursewareId;
                SectionEntity.detailId = chaptersBeen.get(i).sections.get(j).detailId;
                SectionEntity.sectionSerialno = chaptersBeen.get(i).sections.get(j).sectionSerialno;


                SectionEntity.sectionName = chaptersBeen.get(i).sections.get(j).sectionName;
                SectionEntity.vVID = chaptersBeen.get(i).sections.get(j).vVID;
                SectionEntity.videoPlayDuration = chaptersBeen.get(i).sections.get(j).videoPlayDuration;
                SectionEntity.sectionContent = chaptersBeen.get(i).sections.get(j).sectionContent;
                SectionEntity.playRate = chaptersBeen.get(i).sections.get(j).playRate;
                SectionEntity.videoCurrPoint = chaptersBeen.get(i).sections.get(j).videoCurrPoint;
                SectionEntity.playCount = chaptersBeen.get(i).sections.get(j).playCount;
                SectionEntity.fileSize = chaptersBeen.get(i).sections.get(j).fileSize;

                SectionEntity.teacherName = chaptersBeen.get(i).sections.get(j).teacherName;
                SectionEntity.coursewareId = chaptersBeen.get(i).sections.get(j).coursewareId;
                SectionEntity.coursewareName = chaptersBeen.get(i).sections.get(j).coursewareName;

                SectionEntity.interacts = chaptersBeen.get(i).sections.get(j).interacts;
                SectionEntity.evalStatus = chaptersBeen.get(i).sections.get(j).evalStatus;
                SectionEntity.chapterId = chaptersBeen.get(i).sections.get(j).chapterId;
                SectionEntity.packId = chaptersBeen.get(i).sections.get(j).packId;
                SectionEntity.chapterSerialno = chaptersBeen.get(i).sections.get(j).chapterSerialno;

                // Session values come from the host activity, not from the response.
                SectionEntity.logType = mActivity.getLogType();
                SectionEntity.ClassStuId = mActivity.getClassStuId();
                SectionEntity.bitrate = chaptersBeen.get(i).sections.get(j).definition;

                // 从本地下载记录中取下载状态和进度
                if (!(TextUtils.isEmpty(SectionEntity.vVID) || TextUtils.isEmpty(SectionEntity.detailId))) {
                    // Looks up only when both the video id and the lesson detail id are present,
                    // and expects at most one matching download record. Sections with no record
                    // keep the download fields of a new SectionEntity.
                    VideoDownloadEntity unique = videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(SectionEntity.vVID),
                            VideoDownloadEntityDao.Properties.StuHourDetailId.eq(SectionEntity.detailId)).unique();
                    if (unique != null) {
                        SectionEntity.DownStatus = unique.DownStatus;
                        SectionEntity.DownRate = unique.DownRate;
                    }
                }
                // Runs after the download fields are copied and before playRate is checked, so the
                // done/undone split sees any changes it makes.
                UpdataPlayStatusUtils.updatePlayStatus(SectionEntity, videoDownloadEntityDao, playStatusEntityDao);
                // A section counts as done only at playRate exactly 100. For example, rates 100,
                // 40 and 100 in one chapter give that chapter 3 sections in all, 2 in done and 1
                // in not done.
                if (SectionEntity.playRate == 100) {
                    doneChapterEntity.addSubItem(SectionEntity);


                } else {
                    undoneChapterEntity.addSubItem(SectionEntity);
                }
                // Every section goes under the chapter in allList, whatever its rate.
                chapterEntity.addSubItem(SectionEntity);
            }
            allList.add(chapterEntity);
            // A chapter appears in a filtered list only if at least one of its sections went
            // there. A chapter with every section at 100 is left out of unDoneList.
            if (doneChapterEntity.getSubItems() != null && doneChapterEntity.getSubItems().size() > 0) {
                doneList.add(doneChapterEntity);
            }
            if (undoneChapterEntity.getSubItems() != null && undoneChapterEntity.getSubItems().size() > 0) {
                unDoneList.add(undoneChapterEntity);
            }
        }
    }





    /**
     * Tab switching only swaps data on the existing adapter and stores the choice in LocalModle.
     * Later reloads and evaluation refreshes then open the same tab.
     */
    @OnClick({R.id.video_list_all, R.id.video_list_done, R.id.video_list_undone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_list_all:
                // Before the first list has loaded there is no adapter, so only the overlay, the
                // stored tab and the colours change.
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
     * Stores 1 in refreshType, so later calls to initVideoList skip the activity's autoPlay call.
     */
    public void setRefreshType(int refreshType) {
        this.refreshType = 1;
    }





}
