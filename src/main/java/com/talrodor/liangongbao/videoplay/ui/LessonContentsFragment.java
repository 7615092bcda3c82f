/*
 * Shows a course's chapter-and-section catalog inside the video player screen and keeps it in step
 * with the server, the local download and play-status tables, and a filter for all, finished or
 * unfinished sections. getData picks one of four presenter requests from the launch arguments, and
 * each answer comes back through a view callback that ends in initVideoList. initVideoList fills
 * the header, rebuilds mList in place through generateData and hands the adapter to
 * VideoPlayerActivity. The catalog is written to LocalModle on state save and read back in
 * initViewAndData, so a recreated fragment shows the last catalog before any new request. EventBus
 * messages, registered in onStart and dropped in onDestroyView, trigger reloads, error text and
 * single-row refreshes, and the isJiLinHumanSociety user flag adds a chapter assessment flow
 * through two dialogs.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.IdNullDialog;
import com.talrodor.liangongbao.common.entity.ChapterEntityNew;
import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.MediaPlayerUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.videoplay.adapter.CourseCatalogAdapter;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.FirstNodeNew;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.SecondNodeNew;
import com.talrodor.liangongbao.videoplay.contacts.LessonContentsContact;
import com.talrodor.liangongbao.videoplay.interfaces.onGetClickItem;
import com.talrodor.liangongbao.videoplay.presenter.LessonContentsFragmentPresenter;
import com.talrodor.liangongbao.videoplay.view.JLRulesDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LessonContentsFragment#newInstance} factory method to
 * create instances of this fragment.
 */
public class LessonContentsFragment extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view, onGetClickItem {
    public static final String PARAM = "param";

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.progress_hours)
    ProgressBar costomProgresshours;

    @BindView(R.id.tv_listall)
    TextView tv_listall;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_remaindays)
    TextView tv_remaindays;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_shengyu1)
    TextView tv_shengyu1;
    @BindView(R.id.tv_shengyu2)
    TextView tv_shengyu2;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.video_list_all)
    TextView mVideoListAll;
    @BindView(R.id.video_list_done)
    TextView mVideoListDone;
    @BindView(R.id.video_list_undone)
    TextView mVideoListUndone;
    /**
     * Offline view and its shortcut to downloaded videos; initEmptyView shows them and getData
     * hides them again when the network is back.
     */
    @BindView(R.id.no_date_view)
    RelativeLayout net_error;
    /**
     * Empty-catalog view; initRecycleView shows it when the filtered list is empty unless
     * statusCode is 9000.
     */
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    /**
     * Holds the last EventBus count of 9000; once set, initRecycleView keeps no_sub hidden even
     * for an empty list. Only EventError assigns it.
     */
    private int statusCode;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;
    @BindView(R.id.nodata_go_downloaded)
    ImageView nodata_go_downloaded;
    /**
     * Last catalog passed to initVideoList, possibly null; onSaveInstanceState serializes it and
     * the download button reads its face-check values from it.
     */
    private VideoListEntity videoListEntity = new VideoListEntity();
    /**
     * Chapters the adapter shows, after filtering. This list is handed to the adapter once, so
     * generateData clears and refills it instead of replacing it; under filter types 2 and 3 it
     * holds copies of the chapters.
     */
    public List<VideoListEntity.ChaptersBean> mList = new ArrayList<>();
    private VideoPlayerActivity mActivity;
    public CourseCatalogAdapter courseCatalogAdapter;
    public String params;
    private boolean isFromSelectCourseActivity;
    private String classStuId;
    private String memberCourseId;
    private String deptEmpId;
    private String coursePackId;
    private String year;
    /**
     * Last chapter with isAllowWatch set, for the flagged user; onGetAssessmentQuestion offers an
     * assessment only for this chapter. It keeps its old value when no chapter is allowed.
     */
    private VideoListEntity.ChaptersBean mChapterBean;
    private String stuCourseId;
    /**
     * Tree nodes built by generateData2 per chapter: every section in allList, sections with
     * playRate 100 in doneList, the rest in unDoneList; chapters without matching sections are
     * left out of the last two.
     */
    List<BaseNode> allList = new ArrayList<>();
    List<BaseNode> doneList = new ArrayList<>();
    List<BaseNode> unDoneList = new ArrayList<>();
    private List<VideoListEntity.ChaptersBean> mCanWatchList = new ArrayList<>();
    /**
     * Tells the first onResume from later ones; only the first sets the adapter's department flag
     * and resets the filter to type 1.
     */
    private boolean isFirstLoad = true;


    private String from = "";
    /**
     * Set by getData; initVideoList may auto-play only while this is true.
     */
    private boolean isFirstLoadData = true;
    private VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    private PlayStatusEntityDao playStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();

    /**
     * When getData sets it, the three VideoListEntity callbacks ask VideoPlayerActivity to
     * continue playback after rendering; onGetVideoList(List) does not read it.
     */
    private boolean needContinuePlay = false;

    private boolean isDeptCourse;

    /**
     * 0 lets initVideoList auto-play on a first load; a 3000 event sets 0, and every onResume
     * after the first sets 1 through setRefreshType.
     */
    private int refreshType;

    /**
     * Factory for callers that pass stuCourseId, year and classStatus; it sets no
     * isFromSelectCourseActivity, isDownload, mijuan or drag_switch, so initViewAndData and the
     * download button read their defaults (false, true, false, false).
     */
    public static LessonContentsFragment newInstance(String classStuId, String deptEmpId, String memberCourseId,
                                                     String coursePackId, String from, boolean isDeptCourse, String stuCourseId, String year,
                                                     String videoCatalog, boolean classStatus, boolean isMoniter, boolean playSwitch) {
        LessonContentsFragment fragment = new LessonContentsFragment();
        Bundle args = new Bundle();
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        args.putString("from", from);
        args.putBoolean("isDeptCourse", isDeptCourse);
        args.putString("stuCourseId", stuCourseId);
        args.putString("year", year);
        args.putString("videoCatalog", videoCatalog);
        args.putBoolean("classStatus", classStatus);
        args.putBoolean("isMoniter", isMoniter);
        args.putBoolean("playSwitch", playSwitch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the select-course path with download control; it sets no stuCourseId, year or
     * classStatus, so classStatus defaults to true and only isDownload and isDeptCourse decide the
     * download button.
     */
    public static LessonContentsFragment newInstance(boolean isFromSelectCourseActivity, String classStuId, String deptEmpId, String memberCourseId,
                                                     String coursePackId, String from, boolean isDeptCourse, boolean isDownload, boolean mijuan, String videoCatalog,
                                                     boolean drag_switch, boolean isMoniter, boolean playSwitch) {
        LessonContentsFragment fragment = new LessonContentsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromSelectCourseActivity", isFromSelectCourseActivity);
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        args.putString("from", from);
        args.putBoolean("isDeptCourse", isDeptCourse);
        args.putBoolean("isDownload", isDownload);
        args.putBoolean("mijuan", mijuan);
        args.putString("videoCatalog", videoCatalog);
        args.putBoolean("drag_switch", drag_switch);
        args.putBoolean("isMoniter", isMoniter);
        args.putBoolean("playSwitch", playSwitch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }

    @Override
    protected void initViewAndData(View view) {
        // Download controls are hidden when either flag is false; both default to true, so a
        // missing key never hides them. Example: isDownload true with classStatus false hides both
        // views.
        if (getArguments() != null) {
            boolean isDownload = getArguments().getBoolean("isDownload", true);
            boolean classStatus = getArguments().getBoolean("classStatus", true);
            if (!isDownload || !classStatus) {  //下载显示隐藏，true显示，false隐藏
                tvDownload.setVisibility(View.GONE);
                ivDownload.setVisibility(View.GONE);
            }
        }
        if (getArguments() != null) {
            isFromSelectCourseActivity = getArguments().getBoolean("isFromSelectCourseActivity");
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
            from = getArguments().getString("from");
            isDeptCourse = getArguments().getBoolean("isDeptCourse");
            stuCourseId = getArguments().getString("stuCourseId");
            year = getArguments().getString("year");
            // Department courses never show download controls, whatever the two flags above say.
            if (isDeptCourse) {
                ivDownload.setVisibility(View.GONE);
                tvDownload.setVisibility(View.GONE);
            }
        }
        // This cast requires a VideoPlayerActivity host; generateData2 and the download button use
        // mActivity later.
        mActivity = (VideoPlayerActivity) getActivity();

        // mList is handed to the adapter here; generateData later refills that same list and calls
        // notifyDataSetChanged. stuCourseId is read again from the arguments and is null under the
        // second factory.
        courseCatalogAdapter = new CourseCatalogAdapter(R.layout.course_catalog_item, mList, memberCourseId, getArguments().getBoolean("mijuan", false), getArguments().getString("stuCourseId"));
        courseCatalogAdapter.setFaceSign(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(courseCatalogAdapter);

        // Restoration counts as a first load, so initVideoList may auto-play while refreshType is
        // still 0.
        isFirstLoadData = true;
        // 恢复 onSaveInstanceState 中保存的目录数据
        String videoCatalog = LocalModle.getVideoCatalog();
        // Restored data never triggers continued playback.
        needContinuePlay = false;
        // Same branch order as getData, so restored JSON reaches the callback that would have
        // received it from the server.
        if (from.equals("全员培训")) {
            if (isDeptCourse) {
                // For department courses the caller saves a SectionEntity array, which is wrapped
                // into one chapter by onGetVideoList(List); onSaveInstanceState saves the wrapped
                // catalog.
                if (videoCatalog.startsWith("[")) {
                    onGetVideoList(GsonUtil.parseJsonArrayStringToList(videoCatalog, SectionEntity.class));
                } else {
                    initVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
                }
            } else {
                onGetFullStaffVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
            }
        } else {
            if (isFromSelectCourseActivity) {
                onGetCourseVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
            } else {
                onGetVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The catalog goes to LocalModle rather than into outState; initViewAndData reads it back
        // from there on recreation.
        LocalModle.setVideoCatalog(GsonUtil.parseTypeToString(videoListEntity));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs on every return to the foreground, while registration lasts
        // until onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any resume after the first sets refreshType so later catalog loads skip auto-play; the
        // first resume leaves it alone and resets the list filter to type 1.
        if (!isFirstLoad) {
            setRefreshType(1);
        } else {
            isFirstLoad = false;
            courseCatalogAdapter.setDeptCourse(isDeptCourse);
            LocalModle.setLoadListType(1);
        }
    }

    /**
     * @param isFirstLoadData  是否是首次加载
     * @param needContinuePlay 是否需要继续播放
     */
    public void getData(boolean isFirstLoadData, boolean needContinuePlay) {
        // Both flags are stored before the request so the callback that later runs initVideoList
        // sees them.
        this.isFirstLoadData = isFirstLoadData;
        this.needContinuePlay = needContinuePlay;
        LogUtils.e("params", params + "");
        // Offline, no request is sent; the offline view appears over whatever list is already
        // shown.
        if (!NetworkUtil.isNetworkAvailable()) {
            initEmptyView();
        } else {
            if (net_error != null && nodata_go_downloaded != null) {
                net_error.setVisibility(View.GONE);
                nodata_go_downloaded.setVisibility(View.GONE);
            }
            // Picks the request by the same tests initViewAndData uses for restored data; the IDs
            // come partly from LocalModle and partly from the arguments.
            if (from.equals("全员培训")) {
                if (isDeptCourse) {
                    getPresenter().getVideoListFullStaff(LocalModle.getdeptEmpId());
                } else {
                    getPresenter().getFullVideos(LocalModle.getdeptEmpId(), coursePackId, stuCourseId, year);
                }
            } else {
                if (isFromSelectCourseActivity) {
                    getPresenter().getCourseVideoList(LocalModle.getMemberId(), classStuId, deptEmpId, memberCourseId, coursePackId);
                } else {
                    getPresenter().getVideoList(LocalModle.getClassStuID(), "", "0");
                }
            }
        }
    }

    /**
     * Shows the offline view with a shortcut to MyDownloadActivity and makes the empty-state image
     * a retry button; each call sets fresh listeners in place of the old ones.
     */
    private void initEmptyView() {
        if (net_error != null && nodata_go_downloaded != null) {
            net_error.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setVisibility(View.VISIBLE);
            nodata_go_downloaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                }
            });
        }
        nodata_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//未联网时点击重试
                // The retry counts as a first load, so the answer may auto-play if refreshType is
                // 0.
                getData(true, false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means no events reach this fragment until onStart registers
        // it again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Index of the picker row now shown; it starts at 0, which matches the default all filter.
     */
    int selectOption;
    OptionsPickerView pvOptions;
    /**
     * Picker rows read all, not finished, finished; row 1 maps to filter type 3 and row 2 to type
     * 2.
     */
    List<String> optionList = Arrays.asList("全部", "未学完", "已学完");

    /**
     * 处理 EventBus 发送的状态消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventError(EventBusUtils.poststuatMesEvent event) {
        // A count of 3000 resets refreshType to 0 and reloads as a non-first load, so no auto-play
        // follows; 9000 shows the event's message and is kept in statusCode. Other counts only
        // log.
        Log.d(TAG, "event bus count=" + event.count);
        if (event.count == 3000) {
            refreshType = 0;
            getData(false, false);
        } else if (event.count == 9000) {
            statusCode = event.count;
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(event.mes);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.refreshSectionBean action) {
        Log.d(TAG, "刷新更新进度");
        // Passes the section as a change payload for the one row at the given position; events
        // without a section are ignored.
        if(action.sectionEntity!=null){
            courseCatalogAdapter.notifyItemChanged(action.position,action.sectionEntity);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_contents;
    }

    @Override
    public void onGetVideoList(VideoListEntity videoListEntity) {
        // Only this path registers the catalog with App under the current class-student id. A null
        // catalog still reaches initVideoList, which records it and stops.
        if (videoListEntity != null) {
            ((App) getActivity().getApplicationContext()).setVideoListEntity(videoListEntity, LocalModle.getClassStuID());
        }
        initVideoList(videoListEntity);
        // Continue-playback runs after initVideoList so the activity already has the new section
        // list from setSectionEntityList.
        if (needContinuePlay) {
            ((VideoPlayerActivity) getActivity()).needContinuePlay();
        }
    }

    @Override
    public void onGetFullStaffVideoList(VideoListEntity videoListEntity) {
        // Same as onGetVideoList, without registering the catalog in App.
        initVideoList(videoListEntity);
        if (needContinuePlay) {
            ((VideoPlayerActivity) getActivity()).needContinuePlay();
        }
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity videoListEntity) {
        // Same as onGetFullStaffVideoList, for the select-course request.
        initVideoList(videoListEntity);
        if (needContinuePlay) {
            ((VideoPlayerActivity) getActivity()).needContinuePlay();
        }
    }

    @Override
    public void onValueMes(String msg) {
        // A message containing the sign-in-again text marks the adapter as needing face sign-in,
        // which isFaceSign then reports, and closes the host activity; other messages are ignored.
        if (!TextUtils.isEmpty(msg) && msg.contains("重新签到")) {
            if (courseCatalogAdapter != null) {
                courseCatalogAdapter.setFaceSign(true);
            }
            getActivity().finish();
        }
    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeans) {
        // Questions arrive grouped by chapter; each inner question gets its group's chapterId
        // copied in before any group is handed on.
        for (ChapterProcticeEntity.QuestionBean questionBean : questionBeans) {
            String chapterId = questionBean.chapterId;
            for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean : questionBean.chapterQuestions) {
                chapterQuestionsBean.chapterId = chapterId;
            }
        }
        for (ChapterProcticeEntity.QuestionBean bean : questionBeans) {
            // Only a group for mChapterBean with status 2 or 4 opens the prompt; confirming asks
            // the presenter for the rules, which return through onGetJLRules with the same bean.
            // Several matching groups would each add a dialog.
            if (mChapterBean != null && bean.chapterId.equals(mChapterBean.chapterId) && (bean.status == 2 || bean.status == 4)) {
                IdNullDialog dialog = IdNullDialog.newInstance("是否进入随堂考核");
                dialog.setOnClick(new IdNullDialog.IdNullOnClick() {
                    @Override
                    public void onClickForRight() {
                        getPresenter().getJLRules(LocalModle.getClassStuID(), bean);
                    }
                });
                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                // commitAllowingStateLoss adds the dialog even after the activity has saved its
                // state, at the cost of the dialog not being restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onGetJLRules(JLRulesEntity jlRulesEntity, ChapterProcticeEntity.QuestionBean bean) {
        // Shows the rule totals; confirming opens ChapterExeActivity with the question group as
        // JSON and the total question count, while cancel does nothing.
        JLRulesDialog dialog = JLRulesDialog.newInstance(jlRulesEntity.totalQuesNum, jlRulesEntity.totalScore, jlRulesEntity.passScore);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... valuese) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "ChapterExeListFragment");
                intent.putExtra("totalQuesNum", jlRulesEntity.totalQuesNum);
                intent.putExtra("data", GsonUtil.parseTypeToString(bean));
                startActivity(intent);
            }

            @Override
            public void onClickCancle(Object... valuese) {

            }
        });
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetVideoList(List<SectionEntity> publicCourseEntities) {
        // An empty list returns early, leaving the earlier catalog on screen and in
        // videoListEntity.
        if (Utils.isEmptyList(publicCourseEntities)) {
            return;
        }
        for (SectionEntity entity : publicCourseEntities) {
            // Copies vvid and stuHoursDetailId into vVID and detailId, the fields generateData2
            // and the download lookup read.
            entity.vVID = entity.vvid;
            entity.detailId = entity.stuHoursDetailId;
        }
        List<VideoListEntity.ChaptersBean> list = new ArrayList<>();
        // The sections become one expanded chapter with no chapterId, which generateData never
        // compares for department courses because !isDeptCourse is tested first.
        VideoListEntity.ChaptersBean bean = new VideoListEntity.ChaptersBean();
        bean.sections = publicCourseEntities;
        bean.isExpanded = true;
        list.add(bean);
        VideoListEntity entity = new VideoListEntity();
        entity.chapters = list;
        initVideoList(entity);
    }

    public void initVideoList(VideoListEntity videoListEntity) {
        // The catalog is recorded first, even when null, so a later state save and the download
        // button see the latest answer; null then stops before any view is touched.
        this.videoListEntity = videoListEntity;
        if (videoListEntity == null) {
            return;
        }
        tv_shengyu1.setText("当前剩余");
        tv_shengyu2.setText("天");
        tv_remaindays.setText(videoListEntity.remainingTime + "");
        // courseStudyRate is both the progress bar value and the percent text.
        costomProgresshours.setProgress(videoListEntity.courseStudyRate);
        tv_progress.setText(videoListEntity.courseStudyRate + "%");
        if (videoListEntity.expireDate != null) {
            // expireDate is split on '-' and shown as year, month and day only with at least three
            // parts; e.g. "a-b-c" becomes a年b月c日, while a value without dashes leaves tv_date
            // unchanged.
            String[] ss = videoListEntity.expireDate.split("-");
            if (ss.length > 2) {
                tv_date.setText("课程有效期截止至" + ss[0] + "年" + ss[1] + "月" + ss[2] + "日");
            }
        }
        // For the flagged user, collects chapters with isAllowWatch and takes the last one as the
        // chapter whose assessment is offered.
        mCanWatchList.clear();
        if (LocalModle.getUserBean().isJiLinHumanSociety && videoListEntity.chapters != null && videoListEntity.chapters.size() > 0) {
            for (VideoListEntity.ChaptersBean bean : videoListEntity.chapters) {
                if (bean.isAllowWatch) {
                    mCanWatchList.add(bean);
                }
            }
            if (mCanWatchList.size() > 0) {
                mChapterBean = mCanWatchList.get(mCanWatchList.size() - 1);
            }
        }
        // mList is rebuilt under the current filter before the activity and adapter are updated.
        generateData(videoListEntity, false);
        VideoPlayerActivity activity = (VideoPlayerActivity) getActivity();
        // The activity receives the full catalog, not the filtered mList.
        activity.setSectionEntityList(videoListEntity);
        // Auto-play happens only on a first load with refreshType 0; both branches then refresh
        // the empty view and adapter the same way.
        if (isFirstLoadData) {
            if (refreshType == 0) {
                activity.autoPlay(videoListEntity);
            }
            initRecycleView(mList, videoListEntity.evaluate);
        } else {
            initRecycleView(mList, videoListEntity.evaluate);
        }
        if (LocalModle.getUserBean().isJiLinHumanSociety) {
            // Every catalog load for the flagged user also asks for assessment questions, answered
            // in onGetAssessmentQuestion.
            getPresenter().getAssessmentQuestion(LocalModle.getClassStuID());
        }

    }

    /**
     * 初始化 RecyclerView
     *
     * @param multiList
     */
    private void initRecycleView(List<VideoListEntity.ChaptersBean> multiList, boolean evaluate) {
        // no_sub shows for an empty filtered list unless a 9000 event arrived earlier; the adapter
        // and the evaluate flag then go to the activity.
        if (multiList != null && multiList.size() > 0) {
            no_sub.setVisibility(View.GONE);
        } else {
            no_sub.setVisibility(View.VISIBLE);
        }
        if (statusCode == 9000) {
            no_sub.setVisibility(View.GONE);
        }
        ((VideoPlayerActivity) getActivity()).setLessonContentsAdapter(courseCatalogAdapter, evaluate);
    }

    /**
     * Builds a fresh SectionEntity per section, copied field by field, adds download progress and
     * play status, and splits sections into done and undone nodes by playRate. It only appends, so
     * generateData clears the three lists first. Example: rates 100 and 30 give allList one
     * chapter of two, doneList one of one and unDoneList one of one.
     */
    private void generateData2(VideoListEntity videoListEntity, boolean isFresh) {
        if (videoListEntity == null) {
            return;
        }
        List<VideoListEntity.ChaptersBean> chapters = videoListEntity.chapters;
        if (Utils.isEmptyList(chapters)) {
            return;
        }
        Log.e(TAG, "generateDatachaptersNumber  " + chapters.size());
        for (int i = 0; i < chapters.size(); i++) {
            ChapterEntityNew cen = new ChapterEntityNew(chapters.get(i).chapterName, chapters.get(i).chapterShouldHour,
                    chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate, chapters.get(i).chapterId);
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                cen.setAllowWatch(chapters.get(i).isAllowWatch);
            }
            ChapterEntityNew cen1 = new ChapterEntityNew(chapters.get(i).chapterName, chapters.get(i).chapterShouldHour,
                    chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate, chapters.get(i).chapterId);
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                cen1.setAllowWatch(chapters.get(i).isAllowWatch);
            }
            ChapterEntityNew cen2 = new ChapterEntityNew(chapters.get(i).chapterName, chapters.get(i).chapterShouldHour,
                    chapters.get(i).chapterAlreadyHour, chapters.get(i).detailId, chapters.get(i).chapterContent, chapters.get(i).studyRate, chapters.get(i).chapterId);
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                cen2.setAllowWatch(chapters.get(i).isAllowWatch);
            }
            List<BaseNode> list = new ArrayList<>();
            List<BaseNode> list1 = new ArrayList<>();
            List<BaseNode> list2 = new ArrayList<>();

            // The loop re-checks the section list each pass, so a chapter without sections yields
            // no children but still adds an empty node to allList.
            for (int i1 = 0; !Utils.isEmptyList(chapters.get(i).sections) && i1 < chapters.get(i).sections.size(); i1++) {
                Log.e("TAG", "generateDatasections  ->" + i1);
                SectionEntity entity = new SectionEntity();
                if (chapters.get(i).sections == null) {
                    return;
                }
                entity.videoTime = chapters.get(i).sections.get(i1).videoTime;
                entity.attachmentId = chapters.get(i).sections.get(i1).attachmentId;
                entity.coursewareId = chapters.get(i).sections.get(i1).coursewareId;
                entity.detailId = chapters.get(i).sections.get(i1).detailId;
                entity.sectionSerialno = chapters.get(i).sections.get(i1).sectionSerialno;
                entity.sectionName = chapters.get(i).sections.get(i1).sectionName;
                entity.vVID = chapters.get(i).sections.get(i1).vVID;
                entity.ccid = chapters.get(i).sections.get(i1).ccid;
                entity.videoPlayDuration = chapters.get(i).sections.get(i1).videoPlayDuration;
                entity.sectionContent = chapters.get(i).sections.get(i1).sectionContent;
                entity.playRate = chapters.get(i).sections.get(i1).playRate;
                entity.videoCurrPoint = chapters.get(i).sections.get(i1).videoCurrPoint;
                if (LocalModle.getIsTianjin()) {  //天津的
                    entity.videoCurrPoint = chapters.get(i).sections.get(i1).videoCurrPoint;
                }
                entity.playCount = chapters.get(i).sections.get(i1).playCount;
                entity.fileSize = chapters.get(i).sections.get(i1).fileSize;
                entity.teacherName = chapters.get(i).sections.get(i1).teacherName;
                entity.coursewareId = chapters.get(i).sections.get(i1).coursewareId;
                entity.coursewareName = chapters.get(i).sections.get(i1).coursewareName;
                entity.interacts = chapters.get(i).sections.get(i1).interacts;
                entity.evalStatus = chapters.get(i).sections.get(i1).evalStatus;
                entity.chapterId = chapters.get(i).sections.get(i1).chapterId;
                entity.superChapterId = chapters.get(i).chapterId;
                entity.packId = chapters.get(i).sections.get(i1).packId;
                entity.chapterSerialno = chapters.get(i).sections.get(i1).chapterSerialno;
                // logType and ClassStuId come from the host activity, not from the server section.
                entity.logType = mActivity.getLogType();
                entity.ClassStuId = mActivity.getClassStuId(false);
                entity.bitrate = chapters.get(i).sections.get(i1).bitrate;
                entity.examPass = chapters.get(i).sections.get(i1).examPass;
                // allowWatch is taken from the chapter, so every section carries its chapter's
                // permission.
                entity.allowWatch = chapters.get(i).isAllowWatch;
                entity.voteTips = chapters.get(i).sections.get(i1).voteTips;
                entity.teacherId=chapters.get(i).sections.get(i1).teacherId;

                // Falls back to lowercase vvid when vVID is empty, then filters it with ccid into
                // the id used as the download key.
                String vvid = TextUtils.isEmpty(entity.vVID) ? entity.vvid : entity.vVID;
                String vid = Utils.getFilteredVideoId(vvid, entity.ccid);
                if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(entity.detailId)) {//vid 和detailid 下载校验使用
                    VideoDownloadEntity downloadEntity = videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(vid),
                            VideoDownloadEntityDao.Properties.StuHourDetailId.eq(entity.detailId)).unique();
                    // Sections with no stored download keep the SectionEntity defaults for
                    // DownStatus and DownRate.
                    if (downloadEntity != null) {
                        entity.DownStatus = downloadEntity.DownStatus;
                        entity.DownRate = downloadEntity.DownRate;
                    }
                }

                // Both DAOs are passed so play status is merged after the download fields are
                // filled in.
                MediaPlayerUtils.updatePlayStatus(entity, videoDownloadEntityDao, playStatusEntityDao);
                SecondNodeNew snn = new SecondNodeNew(entity);
                snn.isFresh = isFresh;
                // Exactly 100 counts as done; any other rate goes to undone.
                if(entity.playRate==100){
                    list1.add(snn);
                }else {
                    list2.add(snn);
                }
                list.add(snn);
            }

            FirstNodeNew fnn = new FirstNodeNew(list, cen);
            FirstNodeNew fnn1 = new FirstNodeNew(list1, cen);
            FirstNodeNew fnn2 = new FirstNodeNew(list2, cen);

            allList.add(fnn);
            // Chapters with no done or no undone sections stay out of that list, while allList
            // keeps every chapter.
            if (!Utils.isEmptyList(fnn1.getChildNode())) {
                doneList.add(fnn1);
            }
            if (!Utils.isEmptyList(fnn2.getChildNode())) {
                unDoneList.add(fnn2);
            }
        }

    }

    /**
     * 通过遍历 加载列表 数据
     *
     * @param multiList list
     */
    private void generateData(VideoListEntity multiList, boolean isFresh) {
        // Before mList is cleared, each old chapter's isExpanded is copied onto the new chapter at
        // the same index if their chapterIds match, for non-department courses. Example: old
        // chapter 0 with id X expanded and new chapter 0 with id X stays expanded; a new chapter 0
        // with id Y keeps the server value.
        if (!Utils.isEmptyList(mList) && !Utils.isEmptyList(multiList.chapters)) {//刷新数据时保留原来的展开状态
            for (int i = 0; i < multiList.chapters.size(); i++) {
                if (i < mList.size() && !isDeptCourse && multiList.chapters.get(i).chapterId.equals(mList.get(i).chapterId)) {
                    multiList.chapters.get(i).isExpanded = mList.get(i).isExpanded;
                }
            }
        }

        mList.clear();
        allList.clear();
        doneList.clear();
        unDoneList.clear();
        // generateData2 reads the unfiltered catalog, so the tree lists cover every section
        // whatever the filter.
        generateData2(multiList, isFresh);
        if (multiList != null && !Utils.isEmptyList(multiList.chapters)) {
            for (VideoListEntity.ChaptersBean bean : multiList.chapters) {
                // The filters below remove sections, so they get copies of the chapters and of
                // their section lists; the sections themselves stay those of the catalog.
                if (LocalModle.getLoadListType() == 2 || LocalModle.getLoadListType() == 3) {
                    VideoListEntity.ChaptersBean copy = GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(bean), VideoListEntity.ChaptersBean.class);
                    copy.sections = bean.sections == null ? null : new ArrayList<>(bean.sections);
                    bean = copy;
                }
                mList.add(bean);
            }
        }
        Log.e("---->>", mList.size() + "?????");
        //重新设置list
        if(LocalModle.getLoadListType()==2){
            // Type 2 keeps only sections with playRate 100 and then drops chapters left empty;
            // type 3 keeps the others. Example: a chapter with rates 100 and 40 keeps the first
            // under type 2 and the second under type 3.
            for (VideoListEntity.ChaptersBean bean: mList){
                if (bean.sections == null) {
                    continue;
                }
                Iterator<SectionEntity> iterator = bean.sections.iterator();
                while (iterator.hasNext()){
                    SectionEntity sectionEntity = iterator.next();
                    if(sectionEntity.playRate!=100){
                        iterator.remove();
                    }
                }
            }
            // Chapters are removed in a second pass through an iterator, because removing them
            // inside the for-each above would break its iteration.
            Iterator<VideoListEntity.ChaptersBean> iterator2 = mList.iterator();
            while (iterator2.hasNext()){
                VideoListEntity.ChaptersBean bean = iterator2.next();
                if (Utils.isEmptyList(bean.sections)) {
                    iterator2.remove();
                }
            }
        }else if (LocalModle.getLoadListType()==3){
            for (VideoListEntity.ChaptersBean bean: mList){
                if (bean.sections == null) {
                    continue;
                }
                Iterator<SectionEntity> iterator = bean.sections.iterator();
                while (iterator.hasNext()){
                    SectionEntity sectionEntity = iterator.next();
                    if(sectionEntity.playRate==100){
                        iterator.remove();
                    }
                }
            }
            Iterator<VideoListEntity.ChaptersBean> iterator2 = mList.iterator();
            while (iterator2.hasNext()){
                VideoListEntity.ChaptersBean bean = iterator2.next();
                if (Utils.isEmptyList(bean.sections)) {
                    iterator2.remove();
                }
            }
        }
        // Type 1, or any other stored value, leaves mList unfiltered.
        courseCatalogAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_listall, R.id.tv_download, R.id.iv_download, R.id.video_list_all, R.id.video_list_done, R.id.video_list_undone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_listall:
                showPickerView();
                break;
            case R.id.iv_download:
            case R.id.tv_download:
                // Download is refused with an expiry toast for logtype 3 when the activity's
                // isValid is false, and for other logtypes when the user type is 0 and the stored
                // class status is 0.
                if ("3".equals(((VideoPlayerActivity) getActivity()).logtype) && !((VideoPlayerActivity) getActivity()).isValid) {
                    ToastUtils.show("课程到期");
                    return;
                } else if (!"3".equals(((VideoPlayerActivity) getActivity()).logtype) && LocalModle.getUserType() == 0 && LocalModle.getLocalEntity() != null && LocalModle.getLocalEntity().classStatus == 0) {
                    ToastUtils.show("课程到期");
                    return;
                }
                // Without a catalog there is nothing to hand to the download manager.
                if (videoListEntity == null) {
                    return;
                }
                // Playback stops first; the shown, possibly filtered, chapters go through App
                // rather than the intent, and face-check settings and launch switches go as
                // extras.
                mActivity.stopPlayer();
                Intent intent = new Intent(getContext(), VideoDownloadManagerNActivity.class);
                ((App) getActivity().getApplicationContext()).setLessonBean((ArrayList<VideoListEntity.ChaptersBean>) mList);
                intent.putExtra("eveFaceTime", videoListEntity.eveFaceTime);
                intent.putExtra("eveFaceFailCount", videoListEntity.eveFaceFailCount);
                intent.putExtra("memberCourseId", memberCourseId);
                intent.putExtra("isDeptCourse", isDeptCourse);
                intent.putExtra("drag_switch", getArguments().getBoolean("drag_switch"));
                intent.putExtra("playSwitch", getArguments().getBoolean("playSwitch"));
                intent.putExtra("isMoniter", getArguments().getBoolean("isMoniter"));
                startActivity(intent);
                break;
            case R.id.video_list_all:
                showListType(1, mVideoListAll);
                break;
            case R.id.video_list_done:
                showListType(2, mVideoListDone);
                break;
            case R.id.video_list_undone:
                showListType(3, mVideoListUndone);
                break;
        }
    }

    /**
     * Requests fresh data, stores the filter type that generateData reads when a catalog arrives,
     * and highlights only the chosen tab.
     */
    private void showListType(int listviewType, TextView tv) {
        getData(false, false);
        LocalModle.setLoadListType(listviewType);
        mVideoListAll.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListDone.setTextColor(getResources().getColor(R.color.main_text_color));
        mVideoListUndone.setTextColor(getResources().getColor(R.color.main_text_color));
        tv.setTextColor(getResources().getColor(R.color.main_color));

    }

    protected void showPickerView() {
        // The picker is built once and reused; its rows are set again on every show.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(getActivity(), onOptionsSelectListener)
                    .setOutSideCancelable(false)
                    .setTitleText("").build();
        }
        pvOptions.setPicker(optionList);
        pvOptions.show();
    }

    protected OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Picking the row already shown only shows a toast. Rows map to filter types 0→1, 1→3
            // and 2→2, matching the labels all, not finished and finished.
            if (selectOption == options1) {
                Toast.makeText(getActivity(), "当前已显示该课程", Toast.LENGTH_SHORT).show();
                return;//选择了当前已显示的项
            } else {
                selectOption = options1;
                tv_listall.setText(optionList.get(options1) + "");
            }
            if (options1 == 0) {
                showListType(1, mVideoListAll);
            } else if (options1 == 1) {
                showListType(3, mVideoListUndone);
            } else if (options1 == 2) {
                showListType(2, mVideoListDone);
            }
        }
    };

    @Override
    public void onClickItems() {
        // A list item click asks again for assessment questions, whose answer goes through
        // onGetAssessmentQuestion.
        getPresenter().getAssessmentQuestion(LocalModle.getClassStuID());
    }

    public boolean isFaceSign() {
        // Reports whether onValueMes flagged face sign-in; false before the adapter exists.
        if (courseCatalogAdapter != null) {
            return courseCatalogAdapter.getFaceSign();
        }
        return false;
    }

    public void setRefreshType(int type) {
        // onResume calls this on every resume after the first.
        this.refreshType = 1;
    }

    public void refreshRv() {
        // Redraws the current mList without reloading or refiltering.
        if (courseCatalogAdapter != null) {
            courseCatalogAdapter.notifyDataSetChanged();
        }
    }
}
