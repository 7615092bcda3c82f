/*
 * Loads a course's chapter and section video list through the presenter, turns it into "all",
 * "done" and "undone" chapter lists, and shows one of them in the RecyclerView while keeping the
 * host VideoPlayerActivity in step. On the first onResume it reads the four ids from its arguments
 * and calls getData, which picks one of three presenter requests; every list callback ends in
 * initVideoList. initVideoList runs generateData, asks the activity to autoPlay or nextPlay, then
 * builds a fresh adapter for the tab stored in LocalModle's load list type (1 all, 2 done, 3
 * undone), which the tab clicks also set. For isJiLinHumanSociety users it also fetches chapter
 * assessment questions and can open a two-dialog chain that starts ChapterExeActivity. EventBus
 * events reload the list or show an error while the fragment is registered between onStart and
 * onDestroyView.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.LessonContentsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.LessonContentsContact;
import com.talrodor.liangongbao.customView.WrapContentLinearLayoutManager;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.dialogFragment.IdNullDialog;
import com.talrodor.liangongbao.dialogFragment.JLRulesDialog;
import com.talrodor.liangongbao.entity.ChapterEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.Event;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.SectionEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.interfc.onGetClickItem;
import com.talrodor.liangongbao.presenters.LessonContentsFragmentPresenter;
import com.talrodor.liangongbao.ui.activity.ChapterExeActivity;
import com.talrodor.liangongbao.ui.activity.MyDowloadActivity;
import com.talrodor.liangongbao.ui.activity.VideoPlayerActivity;
import com.talrodor.liangongbao.utils.EventBusUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.UpdataPlayStatusUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从网络加载课程列表和课程详情
 *
 * 本类主要是解析List数据，并且显示
 */

public class LessonContentsFragment extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view, onGetClickItem {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The three tab labels; the selected one is coloured main_color and the others
     * main_text_color.
     */
    @BindView(R.id.video_list_all)
    TextView mVideoListAll;

    @BindView(R.id.video_list_done)
    TextView mVideoListDone;

    @BindView(R.id.video_list_undone)
    TextView mVideoListUndone;

    /**
     * Null until the first initRecycleView; every load replaces it with a new instance.
     */
    private LessonContentsAdapter mLessonContentsAdapter;
    /**
     * Last response received; changeCommentStates edits it in place and rebuilds the lists from
     * it.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    /**
     * Rebuilt by generateData on every load: allList has every chapter, while doneList and
     * unDoneList only keep chapters with at least one matching section.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    List<MultiItemEntity> doneList = new ArrayList<>();
    List<MultiItemEntity> unDoneList = new ArrayList<>();
    /**
     * DAOs from the app's DaoSession; generateData uses the download DAO for download state and
     * passes both to UpdataPlayStatusUtils.
     */
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    private PlayStatusEntityDao playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    /**
     * Set on the first onResume; generateData reads log type and classStuId from it, so a list
     * must not be generated before that.
     */
    private VideoPlayerActivity mActivity;

    /**
     * Shown with nodata_go_downloaded when getData finds no network.
     */
    @BindView(R.id.no_date_view)
    RelativeLayout net_error;

    /**
     * Shown when the response has no chapters or the chosen tab's list is empty.
     */
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.nodata_go_downloaded)
    ImageView nodata_go_downloaded;

    @BindView(R.id.nodata_img)
    ImageView nodata_img;

    // 0：加载后自动播放，其他：播放下一个
    private int refreshType;

    public static final String PARAM = "param";
    /**
     * Only ever assigned 9000 (in EventError); once set, the tab handlers keep no_sub hidden.
     */
    private int statusCode;//视频播放相关的返回

    /**
     * Filled from the arguments on the first onResume; if any of the four is non-empty, getData
     * uses the course video list request.
     */
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;

    public String params;

    /**
     * Stores the four ids in the arguments bundle so they are available when onResume reads them;
     * any of them may be null or empty.
     */
    public static LessonContentsFragment newInstance(String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        LessonContentsFragment fragment = new LessonContentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classStuId", classStuId);
        bundle.putString("deptEmpId", deptEmpId);
        bundle.putString("memberCourseId", memberCourseId);
        bundle.putString("coursePackId", coursePackId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_contents;
    }

    /**
     * Separates the first onResume, which sets up state and auto-plays, from later ones, which
     * reload and move to the next video.
     */
    private boolean isFirstLoad = true;

    /**
     * The expiry notice is visible only when isZhuJian is not 3, isHumanSociety is non-null and
     * not "1", and courseIsPass is false; a null isHumanSociety hides it.
     */
    @Override
    protected void initViewAndData(View view) {
        LogUtils.e("LessonContentsFragment", "initViewAndDatas");
        if (LocalModle.getUserBean().isZhuJian != 3 && LocalModle.getUserBean().isHumanSociety != null && !LocalModle.getUserBean().isHumanSociety.equals("1")) {
            if (LocalModle.getUserBean().courseIsPass) {
                tv_endTime.setVisibility(View.GONE);
            } else {
                tv_endTime.setVisibility(View.VISIBLE);
            }
            // trainEndDate comes from LocalModle.getLocalEntity, not getUserBean, and is placed
            // inside HTML rendered by Html.fromHtml.
            userBean = LocalModle.getLocalEntity();
            tv_endTime.setText(Html.fromHtml("温馨提示：本课程有效期至<font color=\"#05a0ee\">" + userBean.trainEndDate + "</font>,过期后不可继续学习及在线考试,请合理安排学习时间"));
        } else {
            tv_endTime.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    private UserInfoEntity.UserBean userBean;

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration when onStart runs again, since
        // unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes switch refreshType to 1, so the reload ends with the activity's nextPlay
        // instead of autoPlay.
        if (!isFirstLoad) {
            setRefreshType(1);
            getData();

        } else {
            isFirstLoad = false;
            // The host must be a VideoPlayerActivity; any other activity makes this cast throw.
            mActivity = (VideoPlayerActivity) getActivity();
            if (getArguments() != null) {
                classStuId = getArguments().getString("classStuId");
                deptEmpId = getArguments().getString("deptEmpId");
                memberCourseId = getArguments().getString("memberCourseId");
                coursePackId = getArguments().getString("coursePackId");
            }
            // Each first load starts on the "all" tab, resetting the shared list type other
            // screens may have left.
            LocalModle.setLoadListType(1);
            mVideoListAll.setTextColor(getResources().getColor(R.color.main_color));
            mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
            mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
            getData();
        }
    }

    /**
     * Chooses the request by case: full staff with an empty memberCourseId calls
     * getFullStaffVideoList(deptEmpId, "4"); otherwise any non-empty id among the four calls
     * getCourseVideoList; with all four empty it calls getVideoList(classStuID, "", "0").
     */
    public void getData() {
        LogUtils.e("params", "" + params);
        // 从网络加载课程列表和课程详情
        if (NetworkUtil.isNetworkAvailable()) {
            // If the views are not bound (null), nothing is requested even with a network.
            if (net_error != null && nodata_go_downloaded != null) {
                net_error.setVisibility(View.GONE);
                nodata_go_downloaded.setVisibility(View.GONE);

                if (LocalModle.isFullStaff() && TextUtils.isEmpty(memberCourseId)) {
                    getPresenter().getFullStaffVideoList(LocalModle.getdeptEmpId(), "4");
                } else {
                    if (!TextUtils.isEmpty(classStuId) || !TextUtils.isEmpty(deptEmpId) || !TextUtils.isEmpty(memberCourseId) || !TextUtils.isEmpty(coursePackId)) {
                        getPresenter().getCourseVideoList(LocalModle.getMemberId(), classStuId, deptEmpId, memberCourseId, coursePackId);
                    } else {
                        getPresenter().getVideoList(LocalModle.getClassStuID(), "", "0");
                    }
                }
            }
        } else {
            initEmptyView();
        }
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity entity) {
        initVideoList(entity);
    }

    /**
     * Listeners are set again on every call, replacing earlier ones; the image retries getData,
     * the other icon opens the download list.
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
        // Tapping the image retries the load.
        if (nodata_img != null) {
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    /**
     * 显示视频播放相关的错误信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventError(EventBusUtils.poststuatMesEvent event) {
        // Only count 9000 shows the message and is remembered; any other count hides tv_error and
        // leaves statusCode as it was.
        if (event.count == 9000) {
            statusCode = event.count;
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(event.mes);
        } else {
            tv_error.setVisibility(View.GONE);
        }
    }

    /**
     * Any Event reloads with the current refreshType, so after the first resume it also triggers
     * nextPlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(Event event) {
        getData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onStart; a recreated view registers again there.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called first in generateData, so a null or chapterless response leaves all three lists
     * empty.
     */
    private void clearListData() {
        allList.clear();
        doneList.clear();
        unDoneList.clear();
    }

    /**
     * 在章节列表中改变Evallstatu的状态为1
     *
     * @param detailId 视频详情的id
     */
    public void changeCommentStates(String detailId) {
        if (TextUtils.isEmpty(detailId)) return;

        videoListEntity = getNewListAfterEvalStatuChanged(detailId);

        // Null when the stored response has no chapters, in which case nothing is rebuilt.
        if (videoListEntity == null) return;
        generateData(videoListEntity);

        // A list type other than 1, 2 or 3 leaves the adapter's data as it was, though the
        // activity is still handed the adapter.
        if (LocalModle.getLoadListType() == 1) {
            mLessonContentsAdapter.setNewData(allList);
        } else if (LocalModle.getLoadListType() == 2) {
            mLessonContentsAdapter.setNewData(doneList);
        } else if (LocalModle.getLoadListType() == 3) {
            mLessonContentsAdapter.setNewData(unDoneList);
        }
        ((VideoPlayerActivity) getActivity()).setLessonContentsAdapter(mLessonContentsAdapter, videoListEntity.evaluate);
    }

    /**
     * Walks every chapter; the break leaves only the inner loop, so the first match in each
     * chapter is set. Example: the same detailId at chapter 0 section 2 and chapter 3 section 0
     * sets both to 1. Each chapter's sections must be non-null.
     */
    private VideoListEntity getNewListAfterEvalStatuChanged(String detailId) {
        if (videoListEntity == null || videoListEntity.chapters == null || videoListEntity.chapters.size() == 0)
            return null;

        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int i1 = 0; i1 < videoListEntity.chapters.get(i).sections.size(); i1++) {
                if (detailId.equals(videoListEntity.chapters.get(i).sections.get(i1).detailId)) {
                    videoListEntity.chapters.get(i).sections.get(i1).evalStatus = 1;
                    break;
                }
            }
        }
        // Returns the same object it changed, not a copy.
        return videoListEntity;
    }

    @Override
    public void onGetVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    @Override
    public void onGetFullStaffVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    @Override
    public void onValueMes(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (!value.contains("重新签到")) {
                ((VideoPlayerActivity) getActivity()).nextPlay();
            } else {
                if (mLessonContentsAdapter != null) {
                    mLessonContentsAdapter.setFaceSign(true);
                }
                getActivity().finish();
            }
        } else {
            ((VideoPlayerActivity) getActivity()).nextPlay();
        }
    }

    /**
     * The last chapter with isAllowWatch in the latest response, set only for isJiLinHumanSociety
     * users; if no chapter is watchable it keeps the value from the previous load.
     */
    private VideoListEntity.ChaptersBean mChapterBean;

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> beans) {
        for (ChapterProcticeEntity.QuestionBean chapters : beans) {
            String chapterId = chapters.chapterId;
            for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean : chapters.chapterQuestions) {
                questionsBean.chapterId = chapterId;
            }
        }
        // Only the bean for mChapterBean's chapter with status 2 or 4 opens the confirmation
        // dialog; confirming asks the presenter for the rules of that bean.
        for (ChapterProcticeEntity.QuestionBean bean : beans) {
            if (mChapterBean != null) {
                if (bean.chapterId.equals(mChapterBean.chapterId)) {
                    if (bean.status == 2 || bean.status == 4) {
                        IdNullDialog newInstance = IdNullDialog.newInstance("是否进入随堂考核");
                        newInstance.setOnClick(new IdNullDialog.IdNullOnClick() {
                            @Override
                            public void onClickForRight() {
                                getPresenter().getJLRules(LocalModle.getClassStuID(), bean);
                            }
                        });
                        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                        ft.add(newInstance, newInstance.getTag());
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // saved its state, at the cost of the dialog not being restored.
                        ft.commitAllowingStateLoss();

                    }
                }
            }
        }
    }

    @Override
    public void onGetJLRules(JLRulesEntity jlRulesEntity, ChapterProcticeEntity.QuestionBean bean) {
        final JLRulesDialog newInstance = JLRulesDialog.newInstance(jlRulesEntity.totalQuesNum, jlRulesEntity.totalScore, jlRulesEntity.passScore);
        newInstance.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... data) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "ChapterExeListFragment");
                intent.putExtra("totalQuesNum", jlRulesEntity.totalQuesNum);
                intent.putExtra("data", GsonUtil.parseTypeToString(bean));
                startActivity(intent);

            }

            @Override
            public void onClickCancle(Object... data) {

            }
        });
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ft.add(newInstance, newInstance.getTag());
        ft.commitAllowingStateLoss();
    }

    private List<VideoListEntity.ChaptersBean> mCanWatchList = new ArrayList<>();


    /**
     * Order matters: the entity is stored, the watchable chapter chosen, the lists generated, the
     * activity updated and told to play, then the adapter built. A null response is still stored,
     * so a later changeCommentStates returns early.
     */
    private void initVideoList(VideoListEntity listEntity) {
        this.videoListEntity = listEntity;
        if (videoListEntity == null) return;
        mCanWatchList.clear();
        if (LocalModle.getUserBean().isJiLinHumanSociety) {
            if (listEntity.chapters != null && listEntity.chapters.size() > 0) {
                for (VideoListEntity.ChaptersBean chapter : listEntity.chapters) {
                    if (chapter.isAllowWatch) {
                        mCanWatchList.add(chapter);
                    }
                }

                if (mCanWatchList.size() > 0) {
                    mChapterBean = mCanWatchList.get(mCanWatchList.size() - 1);
                }
            }
        }

        generateData(listEntity);

        VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) getActivity();
        videoPlayerActivity.getSectionEntityList(listEntity);
        // refreshType is 0 only until setRefreshType runs, so only the first load calls
        // autoPlay(listEntity, 1).
        if (refreshType == 0) {
            videoPlayerActivity.autoPlay(listEntity, 1);
        } else {
            videoPlayerActivity.nextPlay();
        }

        // A list type outside 1 to 3 builds no adapter on this load.
        if (LocalModle.getLoadListType() == 1) {
            initRecycleView(allList, listEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 2) {
            initRecycleView(doneList, listEntity.evaluate);
        } else if (LocalModle.getLoadListType() == 3) {
            initRecycleView(unDoneList, listEntity.evaluate);
        }

        if (LocalModle.getUserBean().isJiLinHumanSociety) {
            // Registered on the adapter class through a static setter; item clicks request the
            // assessment questions again through onClickItems.
            LessonContentsAdapter.setOnClickItem(this::onClickItems);
            getPresenter().getAssessmentQuestion(LocalModle.getClassStuID());
        }
    }

    /**
     * no_sub is only hidden here; generateData has already made it visible for a chapterless
     * response. Example: chapters present but the "done" tab empty leaves no_sub hidden until the
     * tab is clicked again.
     */
    private void initRecycleView(List<MultiItemEntity> list, boolean evaluate) {
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        // A new adapter is built on each load, with face sign reset. It is attached to mRv and
        // handed to the activity every time.
        mLessonContentsAdapter = new LessonContentsAdapter(getActivity(), list, memberCourseId);
        mLessonContentsAdapter.setFaceSign(false);
        mRv.setLayoutManager(wrapContentLinearLayoutManager);
        mRv.setAdapter(mLessonContentsAdapter);
        if (list != null && list.size() > 0) {
            no_sub.setVisibility(View.GONE);
        }

        ((VideoPlayerActivity) getActivity()).setLessonContentsAdapter(mLessonContentsAdapter, evaluate);
    }


    @Override
    public LessonContentsContact.presenter initPresenter() {
        // The presenter delivers its results to the on... callbacks of this fragment.
        return new LessonContentsFragmentPresenter(this);

    }

    /**
     * 获取章节信息生成全部、已完成、未完成三个章节列表
     *
     * @param videoListEntity 课程播放状态信息
     */
    private void generateData(VideoListEntity videoListEntity) {
        clearListData();
        if (videoListEntity == null) return;
        List<VideoListEntity.ChaptersBean> chaptersBeans = videoListEntity.chapters;

        // Besides the chapter list, this sets no_sub's visibility for every load.
        if (chaptersBeans != null && chaptersBeans.size() != 0) {
            no_sub.setVisibility(View.GONE);
        } else {
            no_sub.setVisibility(View.VISIBLE);
            return;
        }

        int chaptersNumber = chaptersBeans.size();
        Log.e("generateData", "chaptersNumber  " + chaptersNumber);

        for (int chapter = 0; chapter < chaptersNumber; chapter++) {
            Log.e("generateData", "chapter ->" + chapter);
            ChapterEntity chapterEntity = new ChapterEntity(
                    chaptersBeans.get(chapter).chapterName,
                    chaptersBeans.get(chapter).chapterShouldHour,
                    chaptersBeans.get(chapter).chapterAlreadyHour,
                    chaptersBeans.get(chapter).detailId,
                    chaptersBeans.get(chapter).chapterContent,
                    chaptersBeans.get(chapter).studyRate
            );
            // allowWatch is only copied for isJiLinHumanSociety users; otherwise the chapter keeps
            // the entity's default.
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                chapterEntity.setAllowWatch(chaptersBeans.get(chapter).isAllowWatch);
            }

            ChapterEntity chapterEntityForDoneData = new ChapterEntity(
                    chaptersBeans.get(chapter).chapterName,
                    chaptersBeans.get(chapter).chapterShouldHour,
                    chaptersBeans.get(chapter).chapterAlreadyHour,
                    chaptersBeans.get(chapter).detailId,
                    chaptersBeans.get(chapter).chapterContent,
                    chaptersBeans.get(chapter).studyRate
            );
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                chapterEntityForDoneData.setAllowWatch(chaptersBeans.get(chapter).isAllowWatch);
            }

            ChapterEntity chapterEntityForUnDoneData = new ChapterEntity(
                    chaptersBeans.get(chapter).chapterName,
                    chaptersBeans.get(chapter).chapterShouldHour,
                    chaptersBeans.get(chapter).chapterAlreadyHour,
                    chaptersBeans.get(chapter).detailId,
                    chaptersBeans.get(chapter).chapterContent,
                    chaptersBeans.get(chapter).studyRate
            );
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                chapterEntityForUnDoneData.setAllowWatch(chaptersBeans.get(chapter).isAllowWatch);
            }

            // A chapter's sections list must be non-null.
            int sectionsNumber = chaptersBeans.get(chapter).sections.size();
            Log.e("generateData", "sectionsNumber  " + sectionsNumber);
            // 循环获得子列表
            for (int sections = 0; sections < sectionsNumber; sections++) {
                Log.e("generateData", "sections  ->" + sections);
                SectionEntity sectionEntity = new SectionEntity();
                sectionEntity.videoTime = chaptersBeans.get(chapter).sections.get(sections).videoTime; //视频总时长
                sectionEntity.attachmentId = chaptersBeans.get(chapter).sections.get(sections).attachmentId;
                sectionEntity.coursewareId = chaptersBeans.get(chapter).sections.get(sections).coursewareId;// 课件id
                sectionEntity.detailId = chaptersBeans.get(chapter).sections.get(sections).detailId;  //视频详情的id
                sectionEntity.sectionSerialno = chaptersBeans.get(chapter).sections.get(sections).sectionSerialno; //视频的流水号
                sectionEntity.sectionName = chaptersBeans.get(chapter).sections.get(sections).sectionName;  // 视频名称
                sectionEntity.vVID = chaptersBeans.get(chapter).sections.get(sections).vVID; // 视频vvid
                sectionEntity.videoPlayDuration = chaptersBeans.get(chapter).sections.get(sections).videoPlayDuration; //视频播放时长
                sectionEntity.sectionContent = chaptersBeans.get(chapter).sections.get(sections).sectionContent; //视频内容
                sectionEntity.playRate = chaptersBeans.get(chapter).sections.get(sections).playRate;  // 视频进度百分比
                sectionEntity.videoCurrPoint = chaptersBeans.get(chapter).sections.get(sections).videoCurrPoint;  // 视频上次的播放点
                if (LocalModle.getIsTianjin()) {
                    sectionEntity.videoCurrPoint = chaptersBeans.get(chapter).sections.get(sections).videoCurrPoint; //视频上次的播放点 天津
                }

                sectionEntity.playCount = chaptersBeans.get(chapter).sections.get(sections).playCount; //视频播放次数
                sectionEntity.fileSize = chaptersBeans.get(chapter).sections.get(sections).fileSize;  // 视频文件大小
                sectionEntity.teacherName = chaptersBeans.get(chapter).sections.get(sections).teacherName;  // 教师姓名
                sectionEntity.coursewareId = chaptersBeans.get(chapter).sections.get(sections).coursewareId; //课件id
                sectionEntity.coursewareName = chaptersBeans.get(chapter).sections.get(sections).coursewareName; // 课件名称
                sectionEntity.interacts = chaptersBeans.get(chapter).sections.get(sections).interacts;
                sectionEntity.evalStatus = chaptersBeans.get(chapter).sections.get(sections).evalStatus;  //评估情况
                sectionEntity.chapterId = chaptersBeans.get(chapter).sections.get(sections).chapterId;  // 目录id
                sectionEntity.packId = chaptersBeans.get(chapter).sections.get(sections).packId;   //课程包Id

                sectionEntity.chapterSerialno = chaptersBeans.get(chapter).sections.get(sections).chapterSerialno;  //目录流水号
                // Reads from mActivity, which the first onResume assigns.
                sectionEntity.logType = mActivity.getLogType();  //日志类型
                sectionEntity.ClassStuId = mActivity.getClassStuId();
                sectionEntity.bitrate = chaptersBeans.get(chapter).sections.get(sections).definition; // 视频的清晰度
                sectionEntity.examPass = chaptersBeans.get(chapter).sections.get(sections).examPass;  //考核通过
                sectionEntity.allowWatch = chaptersBeans.get(chapter).isAllowWatch;
                // Download state is looked up only when both vVID and detailId are set; greenDAO's
                // unique() returns null for no match and throws if several records match.
                if (!TextUtils.isEmpty(sectionEntity.vVID) && !TextUtils.isEmpty(sectionEntity.detailId)) {
                    // 根据下载记录获取下载状态和下载进度
                    VideoDownloadEntity videoDownloadEntity = videoDownloadEntityDao.queryBuilder().where(
                            VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID),
                            VideoDownloadEntityDao.Properties.StuHourDetailId.eq(sectionEntity.detailId)
                    ).unique();
                    if (videoDownloadEntity != null) {
                        sectionEntity.DownStatus = videoDownloadEntity.DownStatus;
                        sectionEntity.DownRate = videoDownloadEntity.DownRate;
                    }
                }
                //更新 VIDEO播放状态
                UpdataPlayStatusUtils.updatePlayStatus(sectionEntity, videoDownloadEntityDao, playStatusEntityDao);
                if (sectionEntity.playRate == 100) {
                    chapterEntityForDoneData.addSubItem(sectionEntity);
                } else {
                    chapterEntityForUnDoneData.addSubItem(sectionEntity);
                }
                // The same SectionEntity object sits in "all" and in one of the other lists, so a
                // change to it shows in both.
                chapterEntity.addSubItem(sectionEntity);
            }

            //这里添加的是ChapterEntity，其子列表中是各个Section
            allList.add(chapterEntity);

            if (chapterEntityForDoneData.getSubItems() != null && chapterEntityForDoneData.getSubItems().size() > 0) {
                doneList.add(chapterEntityForDoneData);
            }
            if (chapterEntityForUnDoneData.getSubItems() != null && chapterEntityForUnDoneData.getSubItems().size() > 0) {
                unDoneList.add(chapterEntityForUnDoneData);
            }
        }
    }

    /**
     * Each tab shows its list, shows no_sub when that list is empty (unless statusCode is 9000),
     * stores its list type and recolours the labels.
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
                if (statusCode == 9000) {
                    no_sub.setVisibility(View.GONE);
                }
                //1 表示全部视频 2表示已完成视频  3表示未完成视频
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
                if (statusCode == 9000) {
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
                if (statusCode == 9000) {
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
     * Whatever value is passed, refreshType becomes 1, so later loads call nextPlay.
     */
    public void setRefreshType(int i) {
        refreshType = 1;
    }

    @Override
    public void onClickItems() {
        // Requests the assessment questions again; the result reaches onGetAssessmentQuestion.
        getPresenter().getAssessmentQuestion(LocalModle.getClassStuID());
    }

    /**
     * False until a list has been shown, because no adapter exists before that.
     */
    public boolean isFaceSign() {
        if (mLessonContentsAdapter != null) {
            return mLessonContentsAdapter.isFaceSign();
        } else {
            return false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates, so the view and adapter are kept as they are.
        super.onConfigurationChanged(newConfig);
    }


}
