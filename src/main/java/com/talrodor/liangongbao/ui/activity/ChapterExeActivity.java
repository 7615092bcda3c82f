package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ExamAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ChapterExeContact;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.dao.AnswerLogEntityDao;
import com.talrodor.liangongbao.dao.ChapterExePos;
import com.talrodor.liangongbao.dao.ChapterExePosDao;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.dialogFragment.Base2OptionDialog;
import com.talrodor.liangongbao.dialogFragment.ChangeFontSizeDialog;
import com.talrodor.liangongbao.dialogFragment.ExciseDialog;
import com.talrodor.liangongbao.dialogFragment.KnowledgeResultProgressDialog;
import com.talrodor.liangongbao.dialogFragment.ShowWeeklyQuestionResultDialog;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.Event;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.entity.InClassAnswerEntity;
import com.talrodor.liangongbao.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.entity.QuestionLogEntity;
import com.talrodor.liangongbao.entity.TaskAnswerEntity;
import com.talrodor.liangongbao.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.entity.WeeklyResultEntity;
import com.talrodor.liangongbao.entity.shanxi.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.entity.shanxi.SaveAssessmentQuestionsJson;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.interfc.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.interfc.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.interfc.onSelectSubjectListener;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.ChapterExePresenter;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.ShowAllSubjectsPopup;
import com.talrodor.liangongbao.utils.TimeUtils;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MVP view for ChapterExeContact and also receives option taps and popup picks
 * (OnGetSubjectAnswerListener), font dialog clicks and popup selection events. Most network calls
 * go through the presenter from initPresenter; order study's answer log in doFinish is posted
 * directly through RetrofitFactory.
 */
public class ChapterExeActivity extends BaseActivity<ChapterExeContact.presenter> implements ChapterExeContact.view,
        OnGetSubjectAnswerListener, onChangeFontSizeDialogCilckListener, onSelectSubjectListener {

    /**
     * Shown only in knowledge contest mode and relabelled as the submit button; a click opens the
     * progress dialog unless every question already has an entry in mKnowledgeAnswerEntities.
     */
    @BindView(R.id.end_test)
    TextView end_test;
    @BindView(R.id.report_error)
    TextView report_error;
    /**
     * Clicking it only hides mAdRootview; nothing else about the ad changes.
     */
    @BindView(R.id.ad_colse)
    ImageView mAdColse;
    @BindView(R.id.ad_img)
    ImageView mAdImg;
    @BindView(R.id.ad_rootview)
    RelativeLayout mAdRootview;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    /**
     * Made visible in knowledge contest mode, where mTimeTitle shows the countdown instead of a
     * title.
     */
    @BindView(R.id.img_count_time)
    ImageView img_count_time;
    /**
     * Toggles collection of the question in mQuesId; every render sets its image from the current
     * item's isCollection.
     */
    @BindView(R.id.title_collection)
    ImageView title_collection;
    @BindView(R.id.rl_img_cha)
    ImageView rl_img_cha;
    /**
     * Current 1-based position, set by each render method.
     */
    @BindView(R.id.rl_tv_current)
    TextView mRlTvCurrent;
    /**
     * Running right count; mRlTvCha beside it shows the wrong count, and both are rewritten
     * whenever the counters change.
     */
    @BindView(R.id.rl_tv_right)
    TextView mRlTvRight;
    @BindView(R.id.rl_tv_cha)
    TextView mRlTvCha;
    /**
     * Overlay for eye-protection mode, shown or hidden from the font dialog.
     */
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Total number of questions in the active list.
     */
    @BindView(R.id.rl_tv_all)
    TextView mRlTvAll;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.test_img)
    ImageView test_img;
    /**
     * Option list; each render method gives it a fresh vertical LinearLayoutManager.
     */
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    /**
     * Shown only in chapter test mode, where it leads to doFinish and so to the submit
     * confirmation.
     */
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.rl_delete)
    TextView rl_delete;
    /**
     * Analysis panel: tv3 holds the correct answer, tv5 the user's answer, and tv_analyze the
     * analysis text, which is hidden together with tv6 when there is none.
     */
    @BindView(R.id.re)
    RelativeLayout mRelaAnalysis;
    /**
     * Another-set button: fetches a new weekly set, or restarts order study after confirmation.
     */
    @BindView(R.id.rl_other_paper)
    TextView rl_other_paper;
    /**
     * tv1 to tv6 are rescaled by changeTextSize; tv3 and tv5 also carry answers inside the
     * analysis panel.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    /**
     * The text of mLast and mNext is read back in onViewClicked to choose between moving and
     * judging, so render methods must set these labels consistently.
     */
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.next)
    TextView mNext;


    /**
     * Set when the "type" extra equals "liangongfang"; picks the submit call and raises the pass
     * mark in checkKnowledgeAllDone from 4 to 8.
     */
    private boolean isLiangongfang;
    /**
     * Taken when the screen starts; onPostEverydayQuestion sends the elapsed milliseconds to the
     * result screen.
     */
    private long mStartTime;
    /**
     * Remaining milliseconds from the latest countdown tick, used to work out time spent.
     */
    private long leftTime;
    private boolean isSuccess;
    /**
     * Contest ids from the intent, stamped onto each answered contest entity and forwarded to the
     * result screen.
     */
    private String mContestId;
    private String mContestAnswerId;
    /**
     * Shared with the adapter: render methods clear and refill this same list, so an adapter built
     * earlier shows the new options after setNewData or notifyDataSetChanged.
     */
    List<ExamItemEntity> mData = new ArrayList<>();

    /**
     * Built once by whichever render method runs first, then only reconfigured; its listener is
     * switched between this and null to allow or block taps.
     */
    private ExamAdapter adapter;
    /**
     * 1-based position of the shown question, valid from 1 to totalNum; render methods read index
     * serialNo - 1.
     */
    private int serialNo = 1;
    /**
     * Size of the active list, recomputed by most render methods before they use it.
     */
    private int totalNum;
    /**
     * Counters for answers judged right and wrong; they follow whatever the active mode judged,
     * and reloading a set resets them.
     */
    private int rightCount;
    private int wrongCount;

    /**
     * Active list for chapter exercise, order study, everyday, weekly, monthly, chapter test and
     * try test.
     */
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeanList = new ArrayList<>();
    /**
     * The question currently shown from questionsBeanList, set by the render methods.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean;
    /**
     * Set only as a side effect of is_ChapterExeListFragment returning true, so it stays null in
     * every other mode.
     */
    private AnswerLogEntityDao answerLogEntityDao;
    /**
     * Question grid popup, built on first use in selectSubs.
     */
    private ShowAllSubjectsPopup showAllSubjectsPopup;
    /**
     * Active list for the error set, my collection and knowledge contest modes.
     */
    private List<MyAllErrorEntity> mAllErrorEntities = new ArrayList<>();
    /**
     * The entity currently shown from mAllErrorEntities.
     */
    private MyAllErrorEntity mErrorEntity;
    /**
     * Resume positions for chapter exercise, keyed by student and chapter; taken from the DAO
     * session when the activity is constructed.
     */
    private ChapterExePosDao mChapterExePosDao = App.getDaoSession().getChapterExePosDao();
    /**
     * Intent action; order study only uses it to choose the title.
     */
    private String mAction = "";
    /**
     * The "pos" extra, passed back to getOneWeeklyQuestion whenever a new weekly set is requested.
     */
    private int WeeklyPos = -1;
    private int mTimeOut = -1; // 每周一练、每月一考传入的状态
    /**
     * Overwritten by the "totalQuesNum" extra for in-class assessment; checkAllIsJLDone submits
     * once the chapter's log row count equals it.
     */
    private int totalQuesNums = 5;// 随堂考核的题目总数
    /**
     * Contest length in milliseconds, the "time" extra times 1000.
     */
    private int allTime;
    /**
     * Countdown used only in knowledge contest mode; cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Order study progress for each student: read when the screen opens, written by doFinish.
     */
    private OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
    /**
     * Contest entities in first-tap order; the whole list is posted as a JSON array, and its size
     * measures progress.
     */
    private List<MyAllErrorEntity> mKnowledgeAnswerEntities  = new ArrayList<>();
    /**
     * Answer records for the weekly group and order study, posted when a set is complete; cleared
     * on another-set and after a weekly result.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();
    private Set<Integer> doneList = new HashSet<>();
    /**
     * quesId of the shown question, read by delete, error report and collect.
     */
    private String mQuesId;
    /**
     * Chapter test bean taken from the "quesOption" parcel extra.
     */
    private ChapterProcticeEntity.QuestionBean mQuestionBean;

    /*************************** 章节测试使用的数据 **********************/
    List<ViewAssessmentQuestionEntity> mViewAssessmentQuestionEntities;
    /**
     * Record currently shown in test-record mode.
     */
    ViewAssessmentQuestionEntity viewAssessmentQuestionEntity;
    /**
     * Payload for chapter test submission, kept between submits and cleared before each rebuild.
     */
    private List<SaveAssessmentQuestionsJson> saveAssessmentQuestionsJsons;

    /**
     * 是否是错题集
     *
     * @return
     */
    private boolean is_MyErrorSubsActivity() {
        // Each mode predicate compares the "from" extra with a fixed string, calling equals on the
        // literal, so a missing extra just gives false.
        if ("MyErrorSubsActivity".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是知识竞赛
     *
     * @return
     */
    private boolean is_Knowledge() {
        if ("KnowledgeContestActivity".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是章节练习
     *
     * @return
     */
    private boolean is_ChapterExeListFragment() {
        if ("ChapterExeListFragment".equals(mIntent.getStringExtra("from"))) {
            // Only place answerLogEntityDao is assigned, so code that needs the DAO calls this
            // predicate first, as checkAllIsJLDone and submitJLResult do.
            answerLogEntityDao = App.getDaoSession().getAnswerLogEntityDao();
            return true;
        }
        return false;
    }

    /**
     * 是否是我的收藏
     *
     * @return
     */
    private boolean is_Mine_Collection() {
        if ("mine_collection".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是每日答题
     *
     * @return
     */
    private boolean is_EverydayQuestion() {
        if ("fullstaff_everydayQuestion".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是每周一练
     *
     * @return
     */
    private boolean is_Weeklyquestion() {
        if ("fullstaff_weeklyquestion".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是每月一考
     *
     * @return
     */
    private boolean is_Monthlyquestion() {
        if ("fullstaff_monthlyquestion".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是顺序练习 或者专项答题
     *
     * @return
     */
    private boolean is_order_study() {
        if ("order_study".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是章节测试------交卷该页面
     *
     * @return
     */
    private boolean isShanxiChapter() {
        if ("shanxiChapter".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是章节测试的试卷记录
     *
     * @return
     */
    private boolean isShanxiChapterResult() {
        if ("ShanxiChapterResultActivity".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    /**
     * 是否是模拟练习
     *
     * @return
     */
    private boolean isTryTest() {
        if ("tryTest".equals(mIntent.getStringExtra("from"))) {
            return true;
        }
        return false;
    }

    @Override
    public void initViewAndData() {
        // May be null; the order-study branch checks isEmpty before comparing it.
        mAction = getIntent().getAction();
        mStartTime = System.currentTimeMillis();
        LocalModle.setProtectEyesMode(false);
        // Applies the stored font level on each entry; changeTextSize also writes the level back.
        changeTextSize(LocalModle.getExerciseTextsize());
        // Branches are tested in order and only the first match runs; a "from" value matching none
        // leaves the question area empty.
        if (is_MyErrorSubsActivity()) {// 错题集
            mTimeTitle.setText("我的错题");
            // Only asks the presenter; rendering waits for getAllErrorSubList.
            getPresenter().getAllErrorEntity(LocalModle.getClassStuID(), 0);
        } else if (is_ChapterExeListFragment()) { //章节练习
            // With isJiLinHumanSociety the chapter becomes an in-class assessment whose size comes
            // from "totalQuesNum", defaulting to 5.
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                mTimeTitle.setText("随堂考核");
                totalQuesNums = getIntent().getIntExtra("totalQuesNum", 5);
            } else {
                mTimeTitle.setText("章节练习");
            }
            rl_delete.setVisibility(View.GONE);
            // The "data" extra is a JSON QuestionBean; its chapterQuestions becomes the active
            // list, and its chapterId keys the resume lookup.
            ChapterProcticeEntity.QuestionBean bean = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.class);
            questionsBeanList = bean.chapterQuestions;
            totalNum = questionsBeanList.size();
            // unique() gives null when no row matches this student and chapter, and the exercise
            // then starts at question 1.
            ChapterExePos pos = mChapterExePosDao.queryBuilder().where(ChapterExePosDao.Properties.ClassStuId.eq(LocalModle.getClassStuID()),
                    ChapterExePosDao.Properties.ChapterId.eq(bean.chapterId)).build().unique();
            if (pos != null) {
                serialNo = pos.Pos;
            } else {
                serialNo = 1;
            }
            initQuestionsBeanData(serialNo);
        } else if (is_Mine_Collection()) { //我的收藏
            mTimeTitle.setText("我的收藏");
            rl_delete.setVisibility(View.GONE);
            // Collections arrive as a JSON array in the "collections" extra and start at item 1.
            mAllErrorEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("collections"), MyAllErrorEntity.class);
            initErrorEntityData(1);
        } else if (is_Knowledge()) { // 知识竞赛
            mAdRootview.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            end_test.setVisibility(View.VISIBLE);
            end_test.setText("提交");
            img_count_time.setVisibility(View.VISIBLE);
            title_collection.setVisibility(View.GONE);
            // The collection icon is hidden here, so the font button is moved to the right edge
            // with a 12dp margin; order study, everyday, weekly and monthly repeat the same
            // relayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            mAllErrorEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), MyAllErrorEntity.class);
            // The "time" extra is in seconds: 600 becomes allTime 600000 ms, and the timer ticks
            // every 1000 ms, writing the remaining time into the title.
            int time = mIntent.getIntExtra("time", 0);
            mContestId = mIntent.getStringExtra("contestId");
            mContestAnswerId = mIntent.getStringExtra("contestAnswerId");
            String type = mIntent.getStringExtra("type");
            if ("liangongfang".equals(type)) {
                isLiangongfang = true;
            }
            allTime = time * 1000;
            timer = new CountDownTimer(allTime, 1000) {
                @Override
                public void onTick(long l) {
                    leftTime = l;
                    if (mTimeTitle != null) {
                        mTimeTitle.setText(TimeUtils.getLeftTime(l));
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out, whatever is in mKnowledgeAnswerEntities is submitted,
                    // even if fewer than totalNum questions were answered.
                    submitKnowledgeAnwser();
                }
            };
            timer.start();
            initErrorEntityData(1);
        } else if (is_order_study()) { // 顺序练习
            // Only the title differs between special answering and plain order study.
            if (!TextUtils.isEmpty(mAction) && mAction.equals("SpecialAnswerActivity")) {
                mTimeTitle.setText("专项答题");
            } else {
                mTimeTitle.setText("顺序练习");
            }
            rl_delete.setVisibility(View.GONE);
            rl_other_paper.setVisibility(View.VISIBLE);
            title_collection.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            // Both reads fetch the same stored row for this student; with no row, unique() returns
            // null and the field access throws into the catch, which shows a no-question-bank
            // dialog whose buttons both close the screen.
            try {
                questionsBeanList = GsonUtil.parseJsonArrayStringToList(mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                totalNum = questionsBeanList.size();
                serialNo = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().position;
                // Stored positions of 0 or below start at question 1.
                if (serialNo <= 1) {
                    serialNo = 1;
                }
                // Rebuilds counters from saved answers: a question with quesAnswerS counts right
                // when it equals quesAnswerC, else wrong, and gets isActionDown so it renders
                // locked. For example, 3 saved answers with 2 matches give right 2 and wrong 1.
                for (int i = 0; i < questionsBeanList.size(); i++) {
                    ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i);
                    if (!TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS)) {
                        if (chapterQuestionsBean.quesAnswerS.equals(chapterQuestionsBean.quesAnswerC)) {
                            rightCount++;
                        } else {
                            wrongCount++;
                        }
                        chapterQuestionsBean.isActionDown = true;
                    } else {
                        chapterQuestionsBean.isActionDown = false;
                    }
                }
                mRlTvRight.setText(String.valueOf(rightCount));
                mRlTvCha.setText(String.valueOf(wrongCount));
                initWeeklyQuestionsBeanData(serialNo);
            } catch (Exception e) {
                Base2OptionDialog dialog = Base2OptionDialog.newInstance("提示", "暂无题库");
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... strings) {
                        finish();
                    }

                    @Override
                    public void onClickCancle(Object... strings) {
                        finish();
                    }
                });
                // commitAllowingStateLoss lets the dialog be added even if the activity state was
                // already saved.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog, dialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
            }
        } else if (is_EverydayQuestion()) {  //每日答题
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("每日答题");
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            // Everyday questions come as a JSON array; counters are not rebuilt from saved answers
            // in this mode.
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            initWeeklyQuestionsBeanData(1);
        } else if (is_Weeklyquestion()) { // 每周一练
            mTimeTitle.setText("每周一练");
            // "pos" is kept for later set requests; "status" is stored in mTimeOut.
            WeeklyPos = mIntent.getIntExtra("pos", -1);
            mTimeOut = mIntent.getIntExtra("status", -1);
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            //遍历下题目 看是否已经做过了
            for (int i = 0; i < questionsBeanList.size(); i++) {
                // Same recount as order study, so questions answered earlier come back locked and
                // counted.
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i);
                if (!TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS)) {
                    if (chapterQuestionsBean.quesAnswerS.equals(chapterQuestionsBean.quesAnswerC)) {
                        rightCount++;
                    } else {
                        wrongCount++;
                    }
                    chapterQuestionsBean.isActionDown = true;
                } else {
                    chapterQuestionsBean.isActionDown = false;
                }
            }
            // The another-set button shows only when every question's answer flag is true; an
            // empty list leaves isShow true and the button visible.
            boolean isShow = true;
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!questionsBeanList.get(i).answer) {
                    isShow = false;
                    break;
                }
            }

            if (isShow) {
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }

            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            initWeeklyQuestionsBeanData(1);
        } else if (is_Monthlyquestion()) {
            // Monthly mode matches weekly mode line for line apart from the title; only the
            // contestType used when submitting differs.
            mTimeTitle.setText("每月一考");
            WeeklyPos = mIntent.getIntExtra("pos", -1);
            mTimeOut = mIntent.getIntExtra("status", -1);
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            for (int i = 0; i < questionsBeanList.size(); i++) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i);
                if (!TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS)) {
                    if (chapterQuestionsBean.quesAnswerS.equals(chapterQuestionsBean.quesAnswerC)) {
                        rightCount++;
                    } else {
                        wrongCount++;
                    }
                    chapterQuestionsBean.isActionDown = true;
                } else {
                    chapterQuestionsBean.isActionDown = false;
                }
            }
            boolean isShow = true;
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!questionsBeanList.get(i).answer) {
                    isShow = false;
                    break;
                }
            }

            if (isShow) {
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }

            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            initWeeklyQuestionsBeanData(1);
        } else if (isShanxiChapter()) {// 章节测试 交卷
            mTimeTitle.setText("章节测试");
            rl_delete.setVisibility(View.GONE);
            // Questions come as a parcel; mQuestionBean keeps the whole bean.
            mQuestionBean = mIntent.getParcelableExtra("quesOption");
            questionsBeanList = mQuestionBean.chapterQuestions;
            totalNum = questionsBeanList.size();
            serialNo = 1;
            // Right and wrong counters and their icons are hidden because chapter test answers are
            // not judged on this screen; the submit button appears instead.
            iv_tip.setVisibility(View.GONE);
            mRlTvRight.setVisibility(View.GONE);
            rl_img_cha.setVisibility(View.GONE);
            mRlTvCha.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            hideAnalyze();
            totalNum = questionsBeanList.size();
            // An empty test returns before any question view is set up.
            if (totalNum == 0) {
                return;
            }
            initShanxiChapter(1);
        } else if (isShanxiChapterResult()) {  // 章节测试 试卷记录
            // The record id goes to the presenter; rendering waits for
            // viewAssessmentQuestionsSuccess.
            String trainStuChapteQuesId = getIntent().getStringExtra("trainStuChapteQuesId");
            mTimeTitle.setText("章节测试");
            title_collection.setVisibility(View.INVISIBLE);
            // Collection is both hidden and disabled in record mode.
            title_collection.setEnabled(false);
            rl_delete.setVisibility(View.GONE);
            getPresenter().viewAssessmentQuestions(trainStuChapteQuesId);
        } else if (isTryTest()) {
            mTimeTitle.setText("模拟练习");
            rl_delete.setVisibility(View.GONE);
            title_collection.setVisibility(View.INVISIBLE);
            // Try-test questions come as a parcelable list and start at question 1.
            questionsBeanList = getIntent().getParcelableArrayListExtra("chapterQuestionsBeans");
            totalNum = questionsBeanList.size();
            serialNo = 1;
            initWeeklyQuestionsBeanData(serialNo);
        }
    }

    /**
     * Builds the presenter bound to this view.
     */
    @Override
    public ChapterExeContact.presenter initPresenter() {
        return new ChapterExePresenter(this);
    }


    @Override
    public void getAllErrorSubList(List<MyAllErrorEntity> entities) {
        // Replaces the error list and renders at serialNo, which is still 1 on first load.
        LogUtils.e(TAG, GsonUtil.parseTypeToString(entities));
        mAllErrorEntities = entities;
        initErrorEntityData(serialNo);
    }

    @OnClick({R.id.rl_other_paper, R.id.title_collection, R.id.last, R.id.rl
            , R.id.next, R.id.end_test, R.id.tv_submit, R.id.back, R.id.select_font_size, R.id.report_error, R.id.rl_delete, R.id.ad_colse, R.id.ad_img})
    public void onViewClicked(View view) {
        // One handler for all bound clicks; navigation cases branch on the mode because each mode
        // has its own list and render method.
        switch (view.getId()) {
            case R.id.ad_colse:// 关闭广告
                mAdRootview.setVisibility(View.GONE);
                break;
            case R.id.rl_delete:
                if (is_MyErrorSubsActivity()) { //错题集中的删除
                    // Deletion applies only to the error set; the list is updated in
                    // onDeleteSubject once the presenter answers.
                    getPresenter().deleteSubject(LocalModle.getClassStuID(), mQuesId);
                }
                break;
            case R.id.report_error:// 错题上报
                Intent intent = new Intent(this, ExaminationErrorReportActivity.class);
                // Passes only the shown question's id to the report screen.
                intent.putExtra("quesId", mQuesId);
                startActivity(intent);
                break;
            case R.id.select_font_size:// 修改字体大小
                initSelectedTextsize();
                break;
            case R.id.back:
            // Back and the chapter test submit button share doFinish, which decides per mode what
            // leaving means.
            case R.id.tv_submit:// 交卷  显示成绩  带入到上一级页面
                doFinish();
                break;
            case R.id.end_test: //结束测试  知识竞赛
                // Reaching totalNum entries already triggered submission from the tap path, so the
                // button only shows a toast.
                if (mKnowledgeAnswerEntities.size() == totalNum) {
                    ToastUtils.show("已经提交过试题");
                    return;
                }
                showKnowledgeResultProgressDialog();
                break;
            case R.id.next: //下一题
                // In these three modes the next button's text decides. Under the next-question
                // label a multi-choice question goes to clickNextOrSubmit, which judges it first
                // if needed, and any other type just advances. Under the submit label every press
                // goes to clickNextOrSubmit.
                if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                    if("下一题".equals(mNext.getText().toString().trim())){
                        if (mErrorEntity == null) return;
                        if (mErrorEntity.quesType == 2) {
                            clickNextOrSubmit(true);
                        } else {
                            serialNo++;
                            initErrorEntityData(serialNo);
                        }
                    } else {
                        clickNextOrSubmit(true);
                    }

                } else if (is_ChapterExeListFragment()) {
                    // Chapter exercise moves without checks; render methods hide the button at the
                    // last question, which keeps serialNo in range.
                    serialNo++;
                    initQuestionsBeanData(serialNo);
                } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study()) {
                    // Under the next-question label, a multi-choice question that is judged and
                    // has an answer advances; otherwise clickNextOrSubmitWeeklyQuestion judges it
                    // if something is selected. Single-choice questions were judged on tap, so
                    // they just advance: on question 3 of 10 the screen moves to 4.
                    if("下一题".equals(mNext.getText().toString().trim())) {
                        if (questionsBean == null) return;
                        if (questionsBean.quesType == 2) { //多选题
                            if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                                serialNo++;
                                initWeeklyQuestionsBeanData(serialNo);
                            } else {
                                clickNextOrSubmitWeeklyQuestion(true);
                            }
                        } else {
                            serialNo++;
                            initWeeklyQuestionsBeanData(serialNo);
                        }
                    } else {
                        clickNextOrSubmitWeeklyQuestion(true);
                    }
                } else if (isShanxiChapter()) { // 章节测试
                    // Chapter test answers are not judged, so navigation only moves.
                    serialNo++;
                    initShanxiChapter(serialNo);
                } else if (isShanxiChapterResult()) {   // 章节测试试卷记录
                    // initSxRecord reads the field serialNo, so the position is updated before the
                    // call.
                    serialNo++;
                    initSxRecord();
                } else if (isTryTest()) {
                    // Same rules as the weekly group, but the button label is not checked.
                    if (questionsBean == null) return;
                    if (questionsBean.quesType == 2) {
                        //多选题
                        if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                            serialNo++;
                            initWeeklyQuestionsBeanData(serialNo);
                        } else {
                            clickNextOrSubmitWeeklyQuestion(true);
                        }
                    } else {
                        serialNo++;
                        initWeeklyQuestionsBeanData(serialNo);
                    }
                }
                break;
            case R.id.last: //上一题
                // Mirrors the next button: a question that still needs judging is judged,
                // otherwise the position moves back by one.
                if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                    if("上一题".equals(mLast.getText().toString().trim())) {
                        if (mErrorEntity == null) return;
                        if (mErrorEntity.quesType == 2) { //多选题
                            clickNextOrSubmit(false);
                        } else {
                            serialNo--;
                            initErrorEntityData(serialNo);
                        }
                    } else {
                        clickNextOrSubmit(false);
                    }
                } else if (is_ChapterExeListFragment()) { //章节练习
                    serialNo--;
                    initQuestionsBeanData(serialNo);
                } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study()) {
                    if("上一题".equals(mLast.getText().toString().trim())) {
                        if (questionsBean == null) return;
                        if (questionsBean.quesType == 2) { //多选题
                            if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                                serialNo--;
                                initWeeklyQuestionsBeanData(serialNo);
                            } else {
                                clickNextOrSubmitWeeklyQuestion(false);
                            }
                        } else {
                            serialNo--;
                            initWeeklyQuestionsBeanData(serialNo);
                        }
                    } else {
                        clickNextOrSubmitWeeklyQuestion(false);
                    }
                } else if (isShanxiChapter()) {
                    serialNo--;
                    initShanxiChapter(serialNo);
                } else if (isShanxiChapterResult()) {
                    serialNo--;
                    initSxRecord();
                } else if (isTryTest()) {
                    if (questionsBean == null) return;
                    if (questionsBean.quesType == 2) {
                        //多选题
                        if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                            serialNo--;
                            initWeeklyQuestionsBeanData(serialNo);
                        } else {
                            clickNextOrSubmitWeeklyQuestion(false);
                        }
                    } else {
                        serialNo--;
                        initWeeklyQuestionsBeanData(serialNo);
                    }
                }
                break;
            case R.id.rl:
                selectSubs(); //查看全部题目
                break;
            case R.id.rl_other_paper: //再来一份
                if (is_Weeklyquestion()) {
                    // Drops pending records of the old set before requesting a new one;
                    // onGetOneWeeklyQuestion resets counters when it arrives.
                    mTaskAnswerEntities.clear();
                    getPresenter().getOneWeeklyQuestion(LocalModle.getdeptEmpId(), true, WeeklyPos);
                } else if (is_order_study()) {
                    Base2OptionDialog dialog = Base2OptionDialog.newInstance("提示", "是否重新开始练习");
                    dialog.setListener(new DialogfragmentClickListener() {
                        @Override
                        public void onClickConfirm(Object... strings) {
                            // The reset only changes memory; doFinish saves it when the screen is
                            // left.
                            for (int i = 0; i < questionsBeanList.size(); i++) {
                                questionsBeanList.get(i).quesAnswerS = null;
                                questionsBeanList.get(i).isJudgeIsRight = false;
                                questionsBeanList.get(i).isActionDown = false;
                            }
                            serialNo = 1;
                            rightCount = 0;
                            wrongCount = 0;
                            mRlTvRight.setText(String.valueOf(rightCount));
                            mRlTvCha.setText(String.valueOf(wrongCount));
                            initWeeklyQuestionsBeanData(serialNo);
                        }

                        @Override
                        public void onClickCancle(Object... strings) {

                        }
                    });
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(dialog, dialog.getTag());
                    fragmentTransaction.commitAllowingStateLoss();

                }
                break;
            case R.id.title_collection:  //收藏---错题收藏
                // Flag 0 asks to collect and 1 to remove, based on the current item's
                // isCollection; the flag itself flips only in onCollectSubject after the presenter
                // confirms.
                if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                    if (mErrorEntity == null) return;
                    if (!mErrorEntity.isCollection) {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 0);
                    } else {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 1);
                    }
                } else if (is_ChapterExeListFragment() || is_order_study()) {
                    // Only chapter exercise and order study reach this branch, both with
                    // questionsBean set by a render.
                    if (!questionsBean.isCollection) {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 0);
                    } else {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 1);
                    }
                }
                break;
        }
    }

    @Override
    public void onCollectSubject(String msg) {
        // In the error set the item's flag flips and it is redrawn so the icon follows.
        ToastUtils.show(msg);
        if (is_MyErrorSubsActivity()) { //错题集的收藏
            mErrorEntity.isCollection = !mErrorEntity.isCollection;
            initErrorEntityData(serialNo);
        } else if (is_ChapterExeListFragment() || is_order_study()) {
            questionsBean.isCollection = !questionsBean.isCollection;
            initQuestionsBeanData(serialNo);
        } else if (is_Mine_Collection()) {
            // In collection mode any confirmed toggle drops the shown item from the list instead
            // of flipping its flag.
            deleteErrorEntity();
        }
    }

    @Override
    public void onDeleteSubject(String msg) {
        // The toast shows whatever the mode, but only the error set changes the list.
        ToastUtils.show("已移除该题");
        if (is_MyErrorSubsActivity()) {
            deleteErrorEntity();
        }
    }

    private void deleteErrorEntity() {
        // Before removal, an answered item takes back its count: right when quesAnswerS equals
        // quesAnswerC, wrong otherwise; unanswered items change neither counter.
        MyAllErrorEntity allErrorEntity = mAllErrorEntities.get(serialNo - 1);
        if (allErrorEntity.quesAnswerS != null && !TextUtils.isEmpty(allErrorEntity.quesAnswerS)) {
            if (allErrorEntity.quesAnswerS.equals(allErrorEntity.quesAnswerC)) {
                rightCount--;
                mRlTvRight.setText(String.valueOf(rightCount));
            } else {
                wrongCount--;
                mRlTvCha.setText(String.valueOf(wrongCount));
            }
        }
        // Removing the last item steps back so serialNo stays in range: with 3 items at position 3
        // the list shrinks to 2 and serialNo becomes 2, while at position 2 of 3 serialNo stays 2
        // and now shows the former third item. Removing the only item leaves serialNo 0, and
        // initErrorEntityData returns at its empty check.
        if (serialNo == mAllErrorEntities.size()) {
            mAllErrorEntities = getAllExamErrorsData();
            serialNo--;
        } else {
            mAllErrorEntities = getAllExamErrorsData();
        }
        initErrorEntityData(serialNo);
    }

    /**
     * 移除当前题目并重新编号
     *
     * @return
     */
    private List<MyAllErrorEntity> getAllExamErrorsData() {
        // Removes by object and renumbers each item's serialNo from 1 upward so shown numbers stay
        // contiguous; an emptied list calls doFinish, whose dialog offers to close.
        mAllErrorEntities.remove(mAllErrorEntities.get(serialNo - 1));
        if (mAllErrorEntities.size() == 0) {
            doFinish();
        }
        for (int i = 0; i < mAllErrorEntities.size(); i++) {
            mAllErrorEntities.get(i).serialNo = i + 1;
        }
        return mAllErrorEntities;
    }

    /**
     * 每周一练 每日答题 每月一考-- 点击下一题或者上一题---选择多选题的处理方式
     *
     * @param isNext
     */
    private void clickNextOrSubmitWeeklyQuestion(boolean isNext) {
        // Three outcomes: a judged question moves one step, clamped to 1..totalNum; an unjudged
        // question with nothing selected also moves; an unjudged one with a selection is judged
        // and locked in place, and the next press moves on.
        if (!questionsBean.isActionDown) {
            if (TextUtils.isEmpty(questionsBean.quesAnswerS)) { //没选答案
                if (isNext) {
                    serialNo++;
                    // Clamping keeps the position at the ends, e.g. next on question 10 of 10
                    // stays on 10 and redraws it.
                    if (serialNo > totalNum) {
                        serialNo = totalNum;
                    }
                } else {
                    serialNo--;
                    if (serialNo < 1) {
                        serialNo = 1;
                    }
                }
                initWeeklyQuestionsBeanData(serialNo);
            } else { //选了答案
                // If the question was already counted (isJudgeIsRight) but never locked, this call
                // does nothing.
                if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) { //第一次做题
                    // isActionDown is set before the redraw, so initWeeklyQuestionsBeanData draws
                    // the locked view with the correct choices marked.
                    questionsBean.isActionDown = true;
                    adapter.setListener(null);
                    showAnalyze(questionsBean, true);
                    initWeeklyQuestionsBeanData(serialNo);
                    // isJudgeIsRight stops a second count if this path is reached again for the
                    // same question.
                    questionsBean.isJudgeIsRight = true;
                    if (questionsBean.quesAnswerC.equals(questionsBean.quesAnswerS)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }
                    // For multi-choice both answers pass through ExciseUtils.getAns, whereas the
                    // single-choice record in onGetAnswer stores them unconverted.
                    TaskAnswerEntity taskAnswerEntity = new TaskAnswerEntity();
                    taskAnswerEntity.memberId = LocalModle.getMemberId();
                    taskAnswerEntity.deptEmpId = LocalModle.getdeptEmpId();
                    taskAnswerEntity.empTaskId = questionsBean.empTaskId;
                    taskAnswerEntity.empTaskDetailId = questionsBean.empTaskDetailId;
                    taskAnswerEntity.quesId = questionsBean.quesId;
                    taskAnswerEntity.quesType = questionsBean.quesType + "";
                    taskAnswerEntity.source = String.valueOf(6);

                    taskAnswerEntity.answerTime = System.currentTimeMillis() + "";
                    taskAnswerEntity.quesOption = questionsBean.quesOption;
                    taskAnswerEntity.quesAnswerC = ExciseUtils.getAns(questionsBean.quesAnswerC);
                    taskAnswerEntity.quesAnswerS = ExciseUtils.getAns(questionsBean.quesAnswerS);
                    LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + taskAnswerEntity.toString());
                    mTaskAnswerEntities.add(taskAnswerEntity);
                    // Try-test answers are never posted. Otherwise the last question answered
                    // triggers submission: contestType 0 for everyday, 1 for weekly, 6 for
                    // monthly, and the final else, reached only in order study, uses
                    // postWeeklyQuestions.
                    if (checkAllDone() && !isTryTest()) {
                        if (is_EverydayQuestion()) {
                            postEveryDayAns(0);
                        } else if (is_Weeklyquestion()) { //提交每周一练的答案
                            postEveryDayAns(1);
                        } else if (is_Monthlyquestion()) {
                            postEveryDayAns(6);
                        } else {
                            postWeeklyQuestions(mTaskAnswerEntities);
                        }

                    }
                }
            }
        } else {
            if (isNext) {
                serialNo++;
                if (serialNo > totalNum) {
                    serialNo = totalNum;
                }
            } else {
                serialNo--;
                if (serialNo < 1) {
                    serialNo = 1;
                }
            }
            initWeeklyQuestionsBeanData(serialNo);
        }
    }

    /**
     * 点击上一题或者下一题
     *
     * @param isNext
     */
    private void clickNextOrSubmit(boolean isNext) {
        // Judging for the error set, collection and contest modes: an unlocked item is locked even
        // with nothing selected, and a null quesAnswerS then fails equals and counts as wrong. A
        // locked item moves one step, clamped to 1..totalNum.
        if (!mErrorEntity.isActionDown) {
            mErrorEntity.isActionDown = true;
            adapter.setListener(null);
            showAnalyze(mErrorEntity);
            initErrorEntityData(serialNo);
            if (!mErrorEntity.isJudgeIsRight) {
                mErrorEntity.isJudgeIsRight = true;
                if (mErrorEntity.quesAnswerC.equals(mErrorEntity.quesAnswerS)) {
                    rightCount++;
                    mRlTvRight.setText("" + rightCount);
                } else {
                    wrongCount++;
                    mRlTvCha.setText("" + wrongCount);
                }
                String classStuId = LocalModle.getClassStuID();
                if (!TextUtils.isEmpty(classStuId)) {
                    // The answer is posted only when a student id exists; onPostErrSubmit ignores
                    // the reply.
                    getPresenter().postErrSubmit(mErrorEntity.id, mErrorEntity.quesAnswerC, mErrorEntity.quesAnswerS, mErrorEntity.quesType, classStuId, mErrorEntity.quesId, ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption));
                }
            }
        } else {
            if (isNext) {
                serialNo++;
                if (serialNo > totalNum) {
                    serialNo = totalNum;
                }
            } else {
                serialNo--;
                if (serialNo < 1) {
                    serialNo = 1;
                }
            }
            initErrorEntityData(serialNo);
        }
    }

    /**
     * 是否所有题目都已作答
     */
    private boolean checkAllDone() {
        // True only when every question has a non-empty quesAnswerS; an empty list counts as done.
        for (int i = 0; i < questionsBeanList.size(); i++) {
            if (TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否完成
     */
    public boolean checkAllIsJLDone() {
        // Counts the answer log rows of the current chapter. It submits only
        // when that count equals totalQuesNums exactly. Any other count, any other mode or a
        // missing DAO returns false without submitting.
        if (!is_ChapterExeListFragment() || !LocalModle.getUserBean().isJiLinHumanSociety || answerLogEntityDao == null || getCurrentChapterAnswerLogs().size() != totalQuesNums) {
            // Any of those failed checks means no submission from this call.
            return false;
        }
        submitJLResult();
        return true;
    }

    private List<AnswerLogEntity> getCurrentChapterAnswerLogs() {
        // Empty when no question is shown. Otherwise loads every log row and keeps those whose
        // chapterId matches the shown question's; both ids go through String.valueOf, so a numeric
        // and a string id with the same digits match.
        List<AnswerLogEntity> logs = new ArrayList<>();
        if (questionsBean == null) {
            return logs;
        }
        for (AnswerLogEntity log : answerLogEntityDao.queryBuilder().list()) {
            if (String.valueOf(questionsBean.chapterId).equals(String.valueOf(log.chapterId))) {
                logs.add(log);
            }
        }
        return logs;
    }

    /**
     * 章节测试中记录所选答案
     *
     * @param pos
     * @param type
     */
    @Override
    public void onGetAnswer(int pos, int type, ExamAdapter adapter) {
        // Three-argument form, acting only in chapter test: stores the tapped option as defaultAns
        // and redraws the given adapter, without judging or counting.
        if (isShanxiChapter()) {
            questionsBean.defaultAns = ExciseUtils.getSelectedAns(pos);
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击规定答案
     *
     * @param pos
     * @param type 0 为点击规定答案----其他为点击下方题目
     */
    @Override
    public void onGetAnswer(int pos, int type) {
        // type 0 is a tap on the option at index pos; any other type is a pick from the popup,
        // where pos is the 1-based question number.
        if (type == 0) { //表示用户有选择题目
            // Records the position of each question that got a tap.
            doneList.add(serialNo);
            if (isTryTest()) {
                String ques_answer = ExciseUtils.getSelectedAns(pos);
                // Multi-choice taps are merged into quesAnswerS by ExciseUtils.getQuesAnswerS and
                // judged later from a button press.
                if (questionsBean.quesType == 2) { //多选题
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                        questionsBean.quesAnswerS = ques_answer;

                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, ques_answer);
                    }
                } else { //单选题
                    questionsBean.quesAnswerS = ques_answer;
                    // Single-choice is counted on the first tap only; later taps change
                    // quesAnswerS but not the counters.
                    if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) {
                        questionsBean.isJudgeIsRight = true;
                        if (questionsBean.quesAnswerS.equals(questionsBean.quesAnswerC)) {
                            rightCount++;
                            mRlTvRight.setText("" + rightCount);
                        } else {
                            wrongCount++;
                            mRlTvCha.setText("" + wrongCount);
                        }
                    }
                }
                initWeeklyQuestionsBeanData(serialNo);
            } else if (is_ChapterExeListFragment()) { // 章节练习
                // The listener is removed before anything else, so each chapter question takes a
                // single tap per showing; defaultAns records that tap.
                adapter.setListener(null);
                questionsBean.defaultAns = ExciseUtils.getSelectedAns(pos);
                if (questionsBean.quesType == 0) { // 单选题
                    // The correct answer is recomputed by ExciseUtils.getRightOption against the
                    // option list that initQuestionsBeanData stored on this question and saved
                    // back, so the popup and analysis compare against the same value; that render
                    // must have run first.
                    questionsBean.quesAnswer = ExciseUtils.getRightOption(questionsBean.quesAnswer, questionsBean.OrderQuesOptionlist);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.quesAnswer));
                    if (questionsBean.quesAnswer.equals(questionsBean.defaultAns)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }
                } else { // 多选题
                    questionsBean.NoOrderQuesAnswer = ExciseUtils.getRightOption(questionsBean.quesAnswer, questionsBean.NoOrderQuesOptionlist);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
                    if (questionsBean.NoOrderQuesAnswer.equals(questionsBean.defaultAns)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }
                }
                LogUtils.e("questionsBean", questionsBean.toString());
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
                // One log row per answered question; checkAllIsJLDone later counts these rows per
                // chapter.
                AnswerLogEntity answerLogEntity = new AnswerLogEntity();
                answerLogEntity.memberId = LocalModle.getMemberId();
                answerLogEntity.classStuId = LocalModle.getClassStuID();
                answerLogEntity.chapterId = questionsBean.chapterId;
                answerLogEntity.businessQuesId = questionsBean.chapterQuesId;
                answerLogEntity.quesId = questionsBean.quesId;
                answerLogEntity.quesType = questionsBean.quesType + "";
                if (questionsBean.quesType == 0) {
                    answerLogEntity.quesOption = questionsBean.quesOption;
                    answerLogEntity.quesAnswerC = questionsBean.quesAnswer;
                } else {
                    //重构选项
                    String option = "";
                    // Multi-choice options are joined with the four-character separator "~!!~":
                    // ["a","b","c"] becomes "a~!!~b~!!~c~!!~", and the substring then drops the
                    // last four characters to give "a~!!~b~!!~c".
                    for (int k = 0; k < questionsBean.NoOrderQuesOptionlist.size(); k++) {
                        option += questionsBean.NoOrderQuesOptionlist.get(k) + "~!!~";
                    }
                    answerLogEntity.quesOption = option.substring(0, option.length() - 4);
                    answerLogEntity.quesAnswerC = questionsBean.NoOrderQuesAnswer;
                }
                answerLogEntity.quesAnswerS = ExciseUtils.getSelectedAns(pos);
                answerLogEntity.serNo = questionsBean.serialNo;

                answerLogEntity.id = null;
                // quesStatus is 1 when the tapped answer equals the stored correct one, 2
                // otherwise.
                if (questionsBean.quesType == 0) {
                    if (questionsBean.quesAnswer.equals(answerLogEntity.quesAnswerS)) {
                        answerLogEntity.quesStatus = 1;
                    } else {
                        answerLogEntity.quesStatus = 2;
                    }
                } else {
                    if (answerLogEntity.quesAnswerC.equals(answerLogEntity.quesAnswerS)) {
                        answerLogEntity.quesStatus = 1;
                    } else {
                        answerLogEntity.quesStatus = 2;
                    }
                }
                // Fixed source code 2 for chapter exercise rows, which start with isUpodata false.
                answerLogEntity.source = 2;
                answerLogEntity.isUpodata = false;
                if (LocalModle.getUserBean().isJiLinHumanSociety) { //随堂考核的答题时间为时间戳
                    answerLogEntity.answerTime = System.currentTimeMillis() + "";
                } else {
                    answerLogEntity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                }

                // The branch condition just ran is_ChapterExeListFragment, which sets the DAO, so
                // the insert normally happens.
                if (answerLogEntityDao != null) {
                    answerLogEntityDao.insert(answerLogEntity);
                }
                showAnalyze(questionsBean, false);
                adapter.notifyDataSetChanged();

                // Each insert may complete the in-class assessment; checkAllIsJLDone submits when
                // the count reaches totalQuesNums.
                checkAllIsJLDone();
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection()) {// 错题集
                // Error set and collection share the weekly rules: multi-choice taps accumulate,
                // single-choice is counted on the first tap.
                String questionanswer = ExciseUtils.getSelectedAns(pos);
                if (mErrorEntity.quesType == 2) { //多选题
                    if (TextUtils.isEmpty(mErrorEntity.quesAnswerS)) { // 第一个选项
                        mErrorEntity.quesAnswerS = questionanswer;
                    } else {
                        mErrorEntity.quesAnswerS = ExciseUtils.getQuesAnswerS(mErrorEntity.quesAnswerS, questionanswer);
                    }
                } else { //单选题
                    mErrorEntity.quesAnswerS = questionanswer;
                    if (!mErrorEntity.isJudgeIsRight) {
                        mErrorEntity.isJudgeIsRight = true;
                        if (mErrorEntity.quesAnswerS.equals(mErrorEntity.quesAnswerC)) {
                            rightCount++;
                            mRlTvRight.setText("" + rightCount);
                        } else {
                            wrongCount++;
                            mRlTvCha.setText("" + wrongCount);
                        }
                    }
                    // Every single-choice tap is posted while a student id exists; the redraw that
                    // follows removes the listener, so in practice that is once per question.
                    String classStuId = LocalModle.getClassStuID();
                    if (!TextUtils.isEmpty(classStuId)) {
                        getPresenter().postErrSubmit(mErrorEntity.id, mErrorEntity.quesAnswerC, mErrorEntity.quesAnswerS, mErrorEntity.quesType, classStuId, mErrorEntity.quesId, ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption));
                    }
                }
                initErrorEntityData(serialNo);
            } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study()) { // 每周一练
                // Weekly group and order study: single-choice taps are counted and recorded at
                // once.
                String choose_questionanswer = ExciseUtils.getSelectedAns(pos);
                if (questionsBean.quesType == 2) { //多选题
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) { // 第一个选项
                        questionsBean.quesAnswerS = choose_questionanswer;
                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, choose_questionanswer);
                    }
                } else {
                    questionsBean.quesAnswerS = choose_questionanswer;
                    if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) {
                        questionsBean.isJudgeIsRight = true;
                        if (questionsBean.quesAnswerS.equals(questionsBean.quesAnswerC)) {
                            rightCount++;
                            mRlTvRight.setText("" + rightCount);
                        } else {
                            wrongCount++;
                            mRlTvCha.setText("" + wrongCount);
                        }
                    }

                    // A record is built only when the tap produced a non-empty answer.
                    if (!TextUtils.isEmpty(choose_questionanswer)) {
                        TaskAnswerEntity taskAnswerEntity = new TaskAnswerEntity();
                        // quesStatus "1" for a match with quesAnswerC, "2" otherwise, against the
                        // raw answer strings.
                        if (questionsBean.quesAnswerC.equals(choose_questionanswer)) {
                            taskAnswerEntity.quesStatus = "1";
                        } else {
                            taskAnswerEntity.quesStatus = "2";
                        }
                        taskAnswerEntity.memberId = LocalModle.getMemberId();
                        taskAnswerEntity.classStuId = LocalModle.getClassStuID();
                        taskAnswerEntity.deptEmpId = LocalModle.getdeptEmpId();
                        taskAnswerEntity.empTaskId = questionsBean.empTaskId;
                        taskAnswerEntity.empTaskDetailId = questionsBean.empTaskDetailId;
                        taskAnswerEntity.quesId = questionsBean.quesId;
                        taskAnswerEntity.quesType = questionsBean.quesType + "";
                        taskAnswerEntity.source = String.valueOf(6); //周练来源 6
                        taskAnswerEntity.answerTime = System.currentTimeMillis() + "";
                        taskAnswerEntity.quesOption = questionsBean.quesOption;
                        taskAnswerEntity.quesAnswerC = questionsBean.quesAnswerC;
                        taskAnswerEntity.quesAnswerS = choose_questionanswer;
                        LogUtils.e("TaskAnswerEntity", "周练--单选题-->" + taskAnswerEntity.toString());
                        mTaskAnswerEntities.add(taskAnswerEntity);
                        // The tap that fills the last unanswered question submits the set, using
                        // the same per-mode choice as clickNextOrSubmitWeeklyQuestion.
                        if (checkAllDone()) {
                            if (is_EverydayQuestion()) {
                                postEveryDayAns(0);
                            } else if (is_Weeklyquestion()) { //提交每周一练的答案
                                postEveryDayAns(1);
                            } else if (is_Monthlyquestion()) {
                                postEveryDayAns(6);
                            } else {
                                postWeeklyQuestions(mTaskAnswerEntities);
                            }

                        }
                    }
                }
                // Redraws the same question; an answered single-choice question is drawn with the
                // listener removed.
                initWeeklyQuestionsBeanData(serialNo);
            } else if (is_Knowledge()) {
                // Contest taps follow the same accumulate-or-count rules, and every tap also
                // refreshes the entity's submission fields.
                String questionanswer = ExciseUtils.getSelectedAns(pos);
                if (mErrorEntity.quesType == 2) { //多选题
                    if (TextUtils.isEmpty(mErrorEntity.quesAnswerS)) { // 第一个选项
                        mErrorEntity.quesAnswerS = questionanswer;
                    } else {
                        mErrorEntity.quesAnswerS = ExciseUtils.getQuesAnswerS(mErrorEntity.quesAnswerS, questionanswer);
                    }
                } else {
                    mErrorEntity.quesAnswerS = questionanswer;
                    if (!mErrorEntity.isJudgeIsRight) {
                        mErrorEntity.isJudgeIsRight = true;
                        if (mErrorEntity.quesAnswerS.equals(mErrorEntity.quesAnswerC)) {
                            rightCount++;
                            mRlTvRight.setText("" + rightCount);
                        } else {
                            wrongCount++;
                            mRlTvCha.setText("" + wrongCount);
                        }
                    }
                }

                // Each tap stamps the entity with the answer time and contest ids. A question is
                // appended on its first tap only; later taps update the same entry. Submission
                // fires as soon as the number of appended entries equals totalNum.
                mErrorEntity.quesOptions = ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption);
                mErrorEntity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mErrorEntity.contestAnswerId = mContestAnswerId;
                mErrorEntity.contestId = mContestId;
                initErrorEntityData(serialNo);
                if (!mKnowledgeAnswerEntities.contains(mErrorEntity)) {
                    mKnowledgeAnswerEntities.add(mErrorEntity);
                }
                if (mKnowledgeAnswerEntities.size() == totalNum)
                    submitKnowledgeAnwser();
            }

        } else {
            // A popup pick jumps straight to the chosen question after closing the popup, with no
            // judging of the question being left.
            this.serialNo = pos;
            showAllSubjectsPopup.dismiss();
            if (is_ChapterExeListFragment()) {
                initQuestionsBeanData(serialNo);
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                initErrorEntityData(serialNo);
            } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isTryTest()) {
                initWeeklyQuestionsBeanData(serialNo);
            } else if (isShanxiChapter()) {
                initShanxiChapter(serialNo);
            } else if (isShanxiChapterResult()) {
                initSxRecord();
            }
        }
    }

    /**
     * 提交结果
     */
    private void submitKnowledgeAnwser() {
        // Posts mKnowledgeAnswerEntities as a JSON array body: submitPracticeQuestion for
        // liangongfang, postKnowledgeAnwser otherwise, and both replies lead to
        // checkKnowledgeAllDone. It is reached from the last tap, the progress dialog or the timer
        // running out.
        LogUtils.e("mKnowledgeAnswerEntities", "所有数据-->" + GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
        RequestBody builder = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
        if (isLiangongfang) {
            getPresenter().submitPracticeQuestion(builder);
        } else {
            getPresenter().postKnowledgeAnwser(builder);
        }
    }

    /**
     * 检查是否提交完成
     */
    private void checkKnowledgeAllDone() {
        // Pass mark on right answers: 4 in a regular contest and 8 for liangongfang, so 5 right
        // passes the first and fails the second.
        int canPassRightNum = 0;
        if (!isLiangongfang) {
            canPassRightNum = 4;
            if (rightCount >= canPassRightNum) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        } else {
            if (rightCount >= 8) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }
        // Time spent is allTime minus the last tick's leftTime: 600000 - 420000 gives 180000 ms,
        // formatted by TimeUtils.getLeftTime.
        String left = TimeUtils.getLeftTime(allTime - leftTime);
        startActivity(new Intent(this, CompititionResultActivity.class)
                .putExtra("count", rightCount)
                .putExtra("success", isSuccess)
                .putExtra("contestId", mContestId)
                .putExtra("contestAnswerId", mContestAnswerId)
                .putExtra("isliangongfang", isLiangongfang)
                .putExtra("time", left));
        // Closes the contest screen once the result screen is started, so back does not return to
        // it.
        finish();
    }

    /***
     * 提交结果
     *
     * @param msg
     */
    @Override
    public void onPostKnowledgeAnwser(String msg) {
        checkKnowledgeAllDone();
    }

    @Override
    public void onSubmitPracticeQuestion(String msg) {
        checkKnowledgeAllDone();
    }

    /**
     * 提交随堂考核的结果
     *
     * @param auditStatus
     */
    @Override
    public void onPostInClassAnswer(int auditStatus) {
        // Clears every log row, not just this chapter's, which resets the count checkAllIsJLDone
        // compares.
        if (answerLogEntityDao != null) {
            answerLogEntityDao.deleteAll();
        }
        // Posts a bare Event on the default bus before closing.
        EventBus.getDefault().post(new Event());
        finish();
        // auditStatus 1 means passed and 2 failed; any other value closes without a toast.
        if (auditStatus == 1) {
            ToastUtils.show("您通过了考核，可以学习下一章。");
        } else if (auditStatus == 2) {
            ToastUtils.show("抱歉，您没有通过考核，不能学习下一章。");
        }
    }

    /**
     * 提交每周一练的答案
     *
     * @param taskAnswerEntities
     */
    private void postWeeklyQuestions(List<TaskAnswerEntity> taskAnswerEntities) {
        // Used only by order study, which sends its records through postAllWeeklySubs.
        RequestBody builder = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(taskAnswerEntities));
        getPresenter().postAllWeeklySubs(builder);
    }

    /**
     * 提交答案
     */
    private void postEveryDayAns(int contestType) {
        // contestType goes to the presenter and comes back in onPostEverydayQuestion for the
        // result screen.
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        RequestBody builder = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(builder, contestType);
    }

    /**
     * 提交每周一练结果
     *
     * @param weeklyResultEntity
     */
    @Override
    public void onPostAllWeeklySubs(WeeklyResultEntity weeklyResultEntity) {
        // Records of the finished set are dropped before the result dialog shows.
        mTaskAnswerEntities.clear();
        ShowWeeklyQuestionResultDialog dialog = ShowWeeklyQuestionResultDialog.newInstance(weeklyResultEntity.correctNum, weeklyResultEntity.errorNum, weeklyResultEntity.total, weeklyResultEntity.integral, weeklyResultEntity.weekQuestionCorrect);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... strings) {
                // Confirming the result dialog asks for a new weekly set; cancelling leaves the
                // finished set on screen.
                getPresenter().getOneWeeklyQuestion(LocalModle.getdeptEmpId(), true, WeeklyPos);
            }

            @Override
            public void onClickCancle(Object... strings) {

            }
        });
        // This dialog goes through the support fragment manager; the other dialogs here use
        // getFragmentManager.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, dialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onPostEverydayQuestion(QuestionLogEntity entity, int contestType) {
        // Sends the log entity as JSON, the milliseconds since mStartTime and the contestType,
        // then closes this screen.
        startActivity(new Intent(this, ExamResultInfoActivity.class)
                .putExtra("data", GsonUtil.parseTypeToString(entity))
                .putExtra("time", System.currentTimeMillis() - mStartTime)
                .putExtra("type", contestType)
        );
        finish();
    }

    /**
     * 获取每周一练
     *
     * @param beanList
     */
    @Override
    public void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
        // A non-empty set replaces the list, resets both counters and starts at question 1; a null
        // or empty set only shows a toast and keeps the current questions.
        if (beanList != null && beanList.size() != 0) {
            LogUtils.e("beanList", "beanList__>" + beanList.size());
            questionsBeanList = beanList;
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            rightCount = 0;
            wrongCount = 0;
            serialNo = 1;
            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            initWeeklyQuestionsBeanData(serialNo);
        } else {
            ToastUtils.show("暂无题目");
        }
    }

    /**
     * 初始化错题集数据
     *
     * @param pos
     */
    public void initErrorEntityData(int pos) {
        // Renders the 1-based item pos and sets totalNum from the list; an empty list returns
        // before touching any view.
        totalNum = mAllErrorEntities.size();
        if (totalNum == 0) {
            return;
        }

        mErrorEntity = mAllErrorEntities.get(pos - 1);
        if (mErrorEntity == null) return;
        mQuesId = mErrorEntity.quesId;
        if (mErrorEntity.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        // A multi-choice item always has one visible button labelled submit, since it is judged on
        // a press: next on the only or last item, last on the first item. Single-choice items only
        // get visibility, with no button past either end.
        if (totalNum == 1) {
            if (mErrorEntity.quesType == 2) {
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.VISIBLE);
                mNext.setText("提交");
            } else {
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.GONE);
            }
        } else if (totalNum > 1) {
            if (pos <= 1) {
                if (mErrorEntity.quesType == 2) {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("提交");
                } else {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                }
            } else {
                if (pos >= totalNum) {
                    if (mErrorEntity.quesType == 2) {
                        mLast.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.VISIBLE);
                        mNext.setText("提交");
                    } else {
                        mLast.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.GONE);
                    }
                } else {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("上一题");
                    mNext.setText("下一题");
                }
            }
        }

        mRlTvAll.setText(totalNum + "");
        mRlTvCurrent.setText(pos + "");
        test_title.setText(ExciseUtils.getSpanStringCaseQue(pos + "、" + mErrorEntity.quesSubject, mErrorEntity.quesType, mErrorEntity.quesTypeName));
        if (!TextUtils.isEmpty(mErrorEntity.quesPicture)) {
            test_img.setVisibility(View.VISIBLE);
            Bitmap image = AssetsUtils.getBitMapFromAssets(this, mErrorEntity.quesPicture);
            test_img.setImageBitmap(image);
        } else {
            test_img.setVisibility(View.GONE);
        }
        // Refills the shared option list from the entity's quesOption in order.
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        for (int i = 0; i < mErrorEntity.quesOption.size(); i++) {
            ExamItemEntity examItemEntity = new ExamItemEntity(mErrorEntity.quesOption.get(i));
            mData.add(examItemEntity);
        }
        String ques_answers = mErrorEntity.quesAnswerS; //本身答案
        String questions_right_answer = mErrorEntity.quesAnswerC; //正确答案
        // First creation always leaves the item open to taps, showing any saved selection.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setListener(this);
            if (mErrorEntity.quesType == 2) { // 多选题
                adapter.setMultiChance(true);
                adapter.setMcoExam(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(ques_answers));
            } else { // 单选题
                adapter.setMcoExam(true);
                adapter.setMultiChance(false);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answers));
            }
            mRecycle.setAdapter(adapter);
            hideAnalyze();
        } else {
            // On reuse a multi-choice item is locked once judged (isActionDown); a single-choice
            // item as soon as it has an answer.
            if (mErrorEntity.quesType == 2) { //多选题
                adapter.setMultiChance(true);
                if (!mErrorEntity.isActionDown) { //没做过此题
                    //设置为可以点击
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(ques_answers));
                    hideAnalyze();
                } else {
                    //设置为不可以点击 题目
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(questions_right_answer));
                    showAnalyze(mErrorEntity);
                }
                adapter.setNewData(mData);
            } else { //单选题
                adapter.setMultiChance(false);
                if (!TextUtils.isEmpty(mErrorEntity.quesAnswerS)) { //答过题目
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questions_right_answer));
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answers));
                    showAnalyze(mErrorEntity);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answers));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            }
        }
    }

    /**
     * 根据serailNo 来更新题目
     *
     * @param position
     */
    private void initWeeklyQuestionsBeanData(int position) {
        // Renders the 1-based question position. Range checks read the field serialNo, and every
        // caller here passes a value equal to it; a serialNo past totalNum is clamped and the call
        // returns without redrawing, so 11 of 10 becomes 10 while the screen keeps showing 10.
        totalNum = questionsBeanList.size();
        if (serialNo > totalNum) {
            serialNo = totalNum;
            return;
        }
        if (serialNo < 0) {
            serialNo = 0;
            return;
        }

        questionsBean = questionsBeanList.get(position - 1);
        if (totalNum == 0) {
            return;
        }

        if (questionsBean == null) { //题目为空时不显示
            return;
        }
        // Same button layout as initErrorEntityData, except that on the first question a
        // single-choice item also resets the next label to next-question.
        if (totalNum == 1) {
            if (questionsBean.quesType == 2) {
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.VISIBLE);
                mNext.setText("提交");
            } else {
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.GONE);
            }
        } else if (totalNum > 1) {
            if (position == 1) {
                if (questionsBean.quesType == 2) {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("提交");
                } else {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("下一题");
                }
            } else if (position == totalNum) {
                if (questionsBean.quesType == 2) {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("提交");
                } else {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.GONE);
                }
            } else {
                mLast.setVisibility(View.VISIBLE);
                mNext.setVisibility(View.VISIBLE);
                mLast.setText("上一题");
                mNext.setText("下一题");
            }
        }

        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        mQuesId = questionsBean.quesId;
        mRlTvCurrent.setText("" + position);
        mRlTvAll.setText(totalNum + "");

        // Order study titles include the type name; the other modes pass only the type.
        if (is_order_study()) {
            test_title.setText(ExciseUtils.getSpanStringCaseQue(position + "、" + questionsBean.quesSubject, questionsBean.quesType, questionsBean.quesTypeName));
        } else {
            test_title.setText(ExciseUtils.getSpanString(position + "、" + questionsBean.quesSubject, questionsBean.quesType));
        }

        if (!TextUtils.isEmpty(questionsBean.quesPicture)) {
            test_img.setVisibility(View.VISIBLE);
            Bitmap image = AssetsUtils.getBitMapFromAssets(this, questionsBean.quesPicture);
            test_img.setImageBitmap(image);
        } else {
            test_img.setVisibility(View.GONE);
        }
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Options are split by ExciseUtils.getOrderQuesOptionList from the question's quesOption
        // string.
        List<String> tempList = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
        for (int i = 0; i < tempList.size(); i++) {
            ExamItemEntity examItemEntity = new ExamItemEntity(tempList.get(i));
            mData.add(examItemEntity);
        }

        String ques_answer = questionsBean.quesAnswerS;
        String ques_right_answer = questionsBean.quesAnswerC;
        // First creation: an answered question is drawn locked with the analysis and both answers;
        // an unanswered one is open to taps with its saved selection.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            /**
             * 选择后显示解析
             * */
            if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
                if (questionsBean.quesType == 2) { //多选题
                    adapter.setMultiChance(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(ques_answer)); //设置你的答案
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ques_right_answer)); //设置规定答案
                } else {//单选题
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answer));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(ques_right_answer));
                    adapter.setMultiChance(false);
                }
            } else {
                adapter.setListener(this);
                hideAnalyze();
                if (questionsBean.quesType == 2) { //多选题
                    adapter.setMultiChance(true);
                    adapter.setMcoExam(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(ques_answer)); //设置你的答案
                } else {//单选题
                    adapter.setMcoExam(true);
                    adapter.setMultiChance(false);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answer));
                }
            }
            mRecycle.setAdapter(adapter);
        } else {
            // On reuse a multi-choice question is locked only when judged and answered, while a
            // single-choice question is locked as soon as it has an answer.
            if (questionsBean.quesType == 2) { //多选题
                adapter.setMultiChance(true);
                if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) { //看过答案后的显示
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ques_right_answer));

                    //解析
                    showAnalyze(questionsBean, true);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(ques_answer));
                    hideAnalyze();//隐藏解析
                }
                adapter.setNewData(mData);
            } else {
                adapter.setMultiChance(false);
                if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) { //看过答案后的显示
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(ques_right_answer));
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answer));
                    //解析
                    showAnalyze(questionsBean, true);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answer));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            }
        }

    }

    /**
     * 根据serialNo 来更新题目
     */
    private void initQuestionsBeanData(int pos) {
        // Chapter-exercise renderer. quesType 0 is single-choice and any other type is treated as
        // multi-choice; option lists are stored on the question so onGetAnswer can work out the
        // right option from them.
        totalNum = questionsBeanList.size();
        if (totalNum == 0) {
            return;
        }

        // Buttons depend only on position: none for a single question, no last on the first, no
        // next on the last.
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if (totalNum > 1) {
            if (pos <= 1) {
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.VISIBLE);
            } else {
                if (pos >= totalNum) {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.GONE);
                } else {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
            }
        }

        questionsBean = questionsBeanList.get(pos - 1);
        if (questionsBean == null) return;
        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        mQuesId = questionsBean.quesId;
        mRlTvCurrent.setText("" + pos);
        mRlTvAll.setText(totalNum + "");
        test_title.setText(ExciseUtils.getSpanString(pos + "、" + questionsBean.quesSubject, questionsBean.quesType));
        if (!TextUtils.isEmpty(questionsBean.quesPicture)) {
            test_img.setVisibility(View.VISIBLE);
            Bitmap image = AssetsUtils.getBitMapFromAssets(this, questionsBean.quesPicture);
            test_img.setImageBitmap(image);
        } else {
            test_img.setVisibility(View.GONE);
        }
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (adapter == null) { //第一次加载好题目的时候要设置好adapter
            if (questionsBean.quesType == 0) { //单选题
                questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                    ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                    mData.add(examItemEntity);
                }
            } else { //多选题
                questionsBean.NoOrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                    ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                    mData.add(examItemEntity);
                }
            }

            // First creation restores any saved selection and hides the analysis.
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
            mRecycle.setAdapter(adapter);
            hideAnalyze();
        } else {
            // Unanswered: option lists are rebuilt and stored, and the question accepts a tap.
            if (TextUtils.isEmpty(questionsBean.defaultAns)) { //没有答过题的时候显示正常的题目
                hideAnalyze();
                if (questionsBean.quesType == 0) { //单选题
                    questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                    for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                        ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                        mData.add(examItemEntity);
                    }
                } else { //多选题
                    questionsBean.NoOrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                    for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                        ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                        mData.add(examItemEntity);
                    }
                }
                adapter.setListener(this);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
                adapter.setNewData(mData);
            } else {
                // Answered: the option lists stored on an earlier visit are reused, both the
                // correct and the chosen positions are shown, and taps are blocked.
                if (questionsBean.quesType == 0) { //单选题
                    for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                        ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                        mData.add(examItemEntity);
                    }
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.quesAnswer));
                } else { //多选题
                    for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                        ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                        mData.add(examItemEntity);
                    }
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
                }
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
                adapter.setListener(null);
                adapter.setNewData(mData);
                showAnalyze(questionsBean, false);
            }
        }


    }

    /**
     * 设置字体大小  并保存到本地
     *
     * @param textsize
     */
    public void changeTextSize(int textsize) {
        // Levels 1 to 4 raise every size by 1 dip per level: the title goes 16, 17, 18, 19 and tv6
        // 12 to 15. Any other level leaves every view as it is but is still saved.
        if (textsize == 1) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        } else if (textsize == 2) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        } else if (textsize == 3) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
        } else if (textsize == 4) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        }
        // Saved first, then the adapter is redrawn so option text follows the new level.
        LocalModle.setExerciseTextsize(textsize);
        if (adapter != null)
            adapter.notifyDataSetChanged();//重新设置
    }

    private void initSelectedTextsize() {
        // commitAllowingStateLoss only schedules the add, so setting the listener afterwards still
        // comes before any click.
        ChangeFontSizeDialog cancelMonitorDialog = ChangeFontSizeDialog.newInstance("", "");
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(cancelMonitorDialog, cancelMonitorDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
        cancelMonitorDialog.setDialogCilckListener(this);

    }

    @Override
    public void onCildViewCilck(View childView) {
        // Eye protection only shows or hides the overlay; the four size buttons map to levels 1 to
        // 4.
        switch (childView.getId()) {
            case R.id.protect_eyes://护眼模式
                framelayout.setVisibility(View.VISIBLE);
                // The overlay colour comes from ExciseUtils.getSoftColor with the argument 30.
                framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30)); //护眼颜色
                break;
            case R.id.no_protect_eyes:
                framelayout.setVisibility(View.GONE);
                break;
            case R.id.textsize_standard:
                changeTextSize(1);
                break;
            case R.id.textsize_mild:
                changeTextSize(2);
                break;
            case R.id.textsize_large:
                changeTextSize(3);
                break;
            case R.id.textsize_largest:
                changeTextSize(4);
                break;
        }
    }


    /**
     * 退出
     */
    private void doFinish() {
        // Order study saves its list and position, posts its records and closes; record and
        // try-test modes close at once; chapter test asks to confirm submission; every other mode
        // asks before closing.
        if (is_order_study()) {
            OrderSubEntity orderSubEntity = new OrderSubEntity();
            orderSubEntity.classStuId = LocalModle.getClassStuID();
            orderSubEntity.questionbeans = GsonUtil.parseTypeToString(questionsBeanList);
            orderSubEntity.position = serialNo;
            // The saved snapshot, with answers serialized inside the question list, is what
            // initViewAndData restores on the next order-study visit.
            mOrderSubEntityDao.insertOrReplace(orderSubEntity);
            RequestBody builder = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
            // The post runs on an io thread and its reply is only logged; the screen closes right
            // after, without waiting.
            RetrofitFactory.getInstance().postAnswerLog(builder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseEntity<Integer>>() {
                @Override
                public void accept(BaseEntity<Integer> integerBaseEntity) throws Exception {
                    Log.e("顺序联系", "提交成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Log.e("顺序联系", "提交失败", throwable);
                }
            });
            finish();
        } else if (isShanxiChapterResult() || isTryTest()) {
            finish();
        } else if (isShanxiChapter()) {
            // Confirmation leads to shangxiPostTest; cancelling keeps the test open.
            ExciseDialog confirmDialog = ExciseDialog.newInstance("确认交卷", "确定");
            confirmDialog.setListener(new DialogfragmentClickListener() {
                @Override
                public void onClickConfirm(Object... strings) {
                    shangxiPostTest();
                }

                @Override
                public void onClickCancle(Object... strings) {

                }
            });
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(confirmDialog, confirmDialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            ExciseDialog confirmDialog = ExciseDialog.newInstance();
            confirmDialog.setListener(new DialogfragmentClickListener() {
                @Override
                public void onClickConfirm(Object... strings) {
                    finish();
                }

                @Override
                public void onClickCancle(Object... strings) {

                }
            });
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(confirmDialog, confirmDialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 提交结果
     */
    private void submitJLResult() {
        // Any other mode, a missing DAO or no answer logs for this chapter simply closes the screen.
        if (is_ChapterExeListFragment() && LocalModle.getUserBean().isJiLinHumanSociety && answerLogEntityDao != null) {
            List<AnswerLogEntity> answerLogEntities = getCurrentChapterAnswerLogs();
            if (answerLogEntities.size() > 0) {
                // Each log row becomes an InClassAnswerEntity carrying its time, chapter, student,
                // both answers, question id and options, and the list is posted as JSON.
                List<InClassAnswerEntity> inClassAnswerEntities = new ArrayList<>();
                InClassAnswerEntity inClassAnswerEntity;
                for (AnswerLogEntity answerLogEntity : answerLogEntities) {
                    inClassAnswerEntity = new InClassAnswerEntity();
                    inClassAnswerEntity.answerTm = answerLogEntity.answerTime;
                    inClassAnswerEntity.chapterId = answerLogEntity.chapterId;
                    inClassAnswerEntity.classStuId = answerLogEntity.classStuId;
                    inClassAnswerEntity.quesAnswerC = answerLogEntity.quesAnswerC;
                    inClassAnswerEntity.quesAnswerS = answerLogEntity.quesAnswerS;
                    inClassAnswerEntity.quesId = answerLogEntity.quesId;
                    inClassAnswerEntity.quesOption = answerLogEntity.quesOption;
                    inClassAnswerEntities.add(inClassAnswerEntity);
                }
                LogUtils.e(TAG, "章节练习日志: " + GsonUtil.parseTypeToString(inClassAnswerEntities));
                RequestBody builder = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(inClassAnswerEntities));
                getPresenter().postInClassAnswer(builder);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 显示进度条弹窗
     */
    private void showKnowledgeResultProgressDialog() {
        // Progress dialog values: with 3 of 10 answered the title is "3/10", scale 0.3, progress
        // 30 and 7 left. Confirming submits what exists so far.
        String title = mKnowledgeAnswerEntities.size() + "/" + totalNum;
        float scale = mKnowledgeAnswerEntities.size() * 1.0f / (totalNum * 1.0f);
        float progress = scale * 100;
        KnowledgeResultProgressDialog cancelJoinDialog = KnowledgeResultProgressDialog.newInstance(title, (int) progress, (totalNum - mKnowledgeAnswerEntities.size()));
        cancelJoinDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... strings) {
                submitKnowledgeAnwser();
            }

            @Override
            public void onClickCancle(Object... strings) {
            }
        });
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(cancelJoinDialog, cancelJoinDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The reply to an error-set answer needs no action here.
     */
    @Override
    public void onPostErrSubmit() {
    }

    @Override
    public void onPostWeeklyquestion() {
        // Closes the screen once the presenter confirms the weekly post.
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same mode-dependent exit as the back button.
        doFinish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown keeps onFinish from submitting after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 查看所有题目情况
     */
    private void selectSubs() {
        // The popup is built once, and its items are rebuilt on every opening, except in chapter
        // test, which after the first build only refreshes the current-question marker.
        if (showAllSubjectsPopup == null) {
            showAllSubjectsPopup = new ShowAllSubjectsPopup(this);
            showAllSubjectsPopup.setOnGetSubjectAnswerListener(this);
            showAllSubjectsPopup.setOnSelectSubjectListener(this);
            showAllSubjectsPopup.setSubmitGone(false);
        }
        // Chapter test passes serialNo to dataChange, so after the first build only the
        // current-question marker follows navigation.
        if (showAllSubjectsPopup.getMdata().size() == 0 || !isShanxiChapter()) {
            initShowAllSubjectsPopupData();
        } else {
            if (isShanxiChapter()) // 章节测试
                showAllSubjectsPopup.dataChange(serialNo);
        }
        showAllSubjectsPopup.showPop();
    }

    @Override
    public void onSelectSubject() {
    }

    protected void initShowAllSubjectsPopupData() {
        // Builds one popup entry per question with a status code: 3 answered right, 4 answered
        // wrong, 1 for the current unanswered question, 2 for any other unanswered one.
        showAllSubjectsPopup.getMdata().clear();
        ExamItemEntity examItemEntity = null;
        if (isShanxiChapterResult()) {
            // Record mode recounts right and wrong inside the loop, so the counters are zeroed
            // first to keep repeated openings from adding up.
            rightCount = 0;
            wrongCount = 0;
        }
        for (int i = 1; i <= totalNum; i++) {
            // Chapter exercise compares defaultAns with quesAnswer for single-choice and with
            // NoOrderQuesAnswer otherwise.
            if (is_ChapterExeListFragment()) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i - 1);
                if (!TextUtils.isEmpty(chapterQuestionsBean.defaultAns)) {
                    if (chapterQuestionsBean.quesType == 0) {
                        if (chapterQuestionsBean.defaultAns.equals(chapterQuestionsBean.quesAnswer)) {
                            examItemEntity = new ExamItemEntity(i, 3);
                        } else {
                            examItemEntity = new ExamItemEntity(i, 4);
                        }
                    } else {
                        if (chapterQuestionsBean.defaultAns.equals(chapterQuestionsBean.NoOrderQuesAnswer)) {
                            examItemEntity = new ExamItemEntity(i, 3);
                        } else {
                            examItemEntity = new ExamItemEntity(i, 4);
                        }
                    }
                } else {
                    if (i == serialNo) {
                        examItemEntity = new ExamItemEntity(i, 1);
                    } else {
                        examItemEntity = new ExamItemEntity(i, 2);
                    }
                }
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                MyAllErrorEntity errorEntity = mAllErrorEntities.get(i - 1);
                if (!TextUtils.isEmpty(errorEntity.quesAnswerS)) {
                    if (errorEntity.quesAnswerS.equals(errorEntity.quesAnswerC)) {
                        examItemEntity = new ExamItemEntity(i, 3);
                    } else {
                        examItemEntity = new ExamItemEntity(i, 4);
                    }
                } else {
                    if (i == serialNo) {
                        examItemEntity = new ExamItemEntity(i, 1);
                    } else {
                        examItemEntity = new ExamItemEntity(i, 2);
                    }
                }
            } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isTryTest()) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i - 1);
                if (!TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS)) {
                    if (chapterQuestionsBean.quesAnswerS.equals(chapterQuestionsBean.quesAnswerC)) {
                        examItemEntity = new ExamItemEntity(i, 3);
                    } else {
                        examItemEntity = new ExamItemEntity(i, 4);
                    }
                } else {
                    if (i == serialNo) {
                        examItemEntity = new ExamItemEntity(i, 1);
                    } else {
                        examItemEntity = new ExamItemEntity(i, 2);
                    }
                }
            } else if (isShanxiChapter()) {  // 章节测试
                // Chapter test answers are never judged, so entries only mark the current
                // question.
                if (i == serialNo) {
                    examItemEntity = new ExamItemEntity(i, 1);
                } else {
                    examItemEntity = new ExamItemEntity(i, 2);
                }
            } else if (isShanxiChapterResult()) {  // 章节测试--试卷记录界面
                ViewAssessmentQuestionEntity entity = mViewAssessmentQuestionEntities.get(i - 1);
                if (!TextUtils.isEmpty(entity.getQuesAnswerS())) {
                    if (entity.getQuesAnswerS().equals(entity.getQuesAnswerC())) {  // 正确
                        examItemEntity = new ExamItemEntity(i, 3);
                        rightCount++;
                    } else {// 错误
                        examItemEntity = new ExamItemEntity(i, 4);
                        wrongCount++;
                    }
                } else {
                    if (i == serialNo) {
                        examItemEntity = new ExamItemEntity(i, 1);
                    } else {
                        examItemEntity = new ExamItemEntity(i, 2);
                    }
                }
                // The counters are rewritten on every pass, ending with the full totals.
                mRlTvRight.setText(String.valueOf(rightCount));
                mRlTvCha.setText(String.valueOf(wrongCount));
            }
            showAllSubjectsPopup.getMdata().add(examItemEntity);
        }
        // Refreshed once after the whole list is rebuilt.
        showAllSubjectsPopup.refreshData();
    }

    /**
     * 显示解析
     *
     * @param errorEntity
     */
    private void showAnalyze(MyAllErrorEntity errorEntity) {
        // Both answers pass through ExciseUtils.getAns; an empty result shows the not-selected
        // text.
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv3.setText(ExciseUtils.getAns(errorEntity.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(errorEntity.quesAnswerS)) ? "未选择" : ExciseUtils.getAns(errorEntity.quesAnswerS));

        if (TextUtils.isEmpty(errorEntity.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(errorEntity.quesAnalysis);
        }

    }

    /**
     * 显示解析
     */
    private void showAnalyze(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean entity, boolean isSelected) {
        // isSelected true reads quesAnswerC and quesAnswerS, as the weekly group, order study and
        // try test store them; false reads quesAnswer or NoOrderQuesAnswer and defaultAns, as
        // chapter exercise stores them. Single-choice answers are shown raw, multi-choice ones
        // converted by getAns.
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        if (isSelected) {
            if (entity.quesType == 2) { // 多选题
                tv3.setText(ExciseUtils.getAns(entity.quesAnswerC));
                tv5.setText(TextUtils.isEmpty(entity.quesAnswerS) ? "未选择" : ExciseUtils.getAns(entity.quesAnswerS));
            } else { //单选题
                tv3.setText(entity.quesAnswerC);
                tv5.setText(TextUtils.isEmpty(entity.quesAnswerS) ? "未选择" : entity.quesAnswerS);
            }
        } else {
            if (entity.quesType == 0) { // 单选题
                tv3.setText(entity.quesAnswer);
            } else {  // 多选题
                tv3.setText(ExciseUtils.getAns(entity.NoOrderQuesAnswer));
            }
            tv5.setText(TextUtils.isEmpty(entity.defaultAns) ? "未选择" : entity.defaultAns);
        }
        if (TextUtils.isEmpty(entity.quesAnalysis)) { // 解析为空的时候
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(entity.quesAnalysis);
        }

    }

    /**
     * 隐藏解析
     */
    private void hideAnalyze() {
        // Hiding the panel also hides its text views, so they need no reset.
        mRelaAnalysis.setVisibility(View.GONE);
    }

    /**
     * 初始化章节测试界面
     *
     * @param serialNo
     */
    protected void initShanxiChapter(int serialNo) {
        // The parameter hides the field serialNo, and a local copy of totalNum is read. Button
        // visibility follows the position, with none for a single question.
        int totalNum = this.totalNum;
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else {
            if (serialNo == 1) {
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.VISIBLE);
            } else if (serialNo == totalNum) {
                mLast.setVisibility(View.VISIBLE);
                mNext.setVisibility(View.GONE);
            } else {
                mLast.setVisibility(View.VISIBLE);
                mNext.setVisibility(View.VISIBLE);
            }
        }

        // Shown question is taken from the parameter position, which callers pass as the field.
        questionsBean = questionsBeanList.get(serialNo - 1);
        if (questionsBean == null) return;
        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        mQuesId = questionsBean.quesId;
        mRlTvCurrent.setText("" + serialNo);
        mRlTvAll.setText(totalNum + "");
        test_title.setText(ExciseUtils.getSpanString(serialNo + "、" + questionsBean.quesSubject, questionsBean.quesType));
        if (!TextUtils.isEmpty(questionsBean.quesPicture)) {
            test_img.setVisibility(View.VISIBLE);
            Bitmap image = AssetsUtils.getBitMapFromAssets(this, questionsBean.quesPicture);
            test_img.setImageBitmap(image);
        } else {
            test_img.setVisibility(View.GONE);
        }
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Builds the adapter on first use only; later calls reuse it.
        if (adapter == null) { //第一次加载好题目的时候要设置好adapter
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            mRecycle.setAdapter(adapter);
        }

        // Options are rebuilt on every visit and stored on the question by type, 0 single and
        // other values multi.
        if (questionsBean.quesType == 0) { //单选题
            questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
            for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                mData.add(examItemEntity);
            }
        } else { //多选题
            questionsBean.NoOrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
            for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                ExamItemEntity examItemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                mData.add(examItemEntity);
            }
        }
        // Restores the option chosen earlier, if any, and keeps the question open to taps.
        adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
        adapter.setMcoExam(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交试卷
     */
    protected void shangxiPostTest() {
        // One record per question with the current time in milliseconds, the chapter and student
        // ids, the correct quesAnswer, the chosen defaultAns, options, analysis, the constant 1,
        // score, type and subject. Unanswered questions are sent with whatever defaultAns holds.
        if (saveAssessmentQuestionsJsons == null) {
            saveAssessmentQuestionsJsons = new ArrayList<>();
        }
        saveAssessmentQuestionsJsons.clear();
        for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean : questionsBeanList) {
            L.e("questionsBean:" + questionsBean.toString());
            SaveAssessmentQuestionsJson entity = new SaveAssessmentQuestionsJson(System.currentTimeMillis(), questionsBean.chapterId, LocalModle.getClassStuID()
                    , questionsBean.quesAnswer, questionsBean.defaultAns, questionsBean.quesId, questionsBean.quesOption, questionsBean.quesAnalysis
                    , 1, questionsBean.quesScore, questionsBean.quesType, questionsBean.quesSubject);
            saveAssessmentQuestionsJsons.add(entity);
        }
        // The presenter replies through onSaveAssessmentQuestionsSuccess.
        getPresenter().onSaveAssessmentQuestions(saveAssessmentQuestionsJsons);
    }

    @Override
    public void onSaveAssessmentQuestionsSuccess(SaveAssessmentQuestionsEntity entity) {
        // Passes the score of the question last shown, or 1 when none was shown, then closes the
        // test.
        startActivity(new Intent(this, ShanxiChapterResultActivity.class)
                .putExtra("saveAssessmentQuestionsEntity", entity)
                .putExtra("quesScore", questionsBean != null ? questionsBean.quesScore : 1));
        finish();
    }

    @Override
    public void viewAssessmentQuestionsSuccess(List<ViewAssessmentQuestionEntity> entities) {
        // A null reply leaves the screen empty. Otherwise answered records are counted right or
        // wrong, and unanswered ones change neither counter.
        if (entities == null) {
            return;
        }
        mViewAssessmentQuestionEntities = entities;
        for (ViewAssessmentQuestionEntity entity : mViewAssessmentQuestionEntities) {
            if (!TextUtils.isEmpty(entity.getQuesAnswerS())) {
                if (entity.getQuesAnswerS().equals(entity.getQuesAnswerC())) {  // 答对了
                    rightCount++;
                } else { // 答错了
                    wrongCount++;
                }
            }
        }
        mRlTvRight.setText(String.valueOf(rightCount));
        mRlTvCha.setText(String.valueOf(wrongCount));
        initSxRecord();
    }

    protected void initSxRecord() {
        // Renders record serialNo; an empty list returns before any view changes. Records are
        // always read-only: the listener is removed and setMcoExam is turned off.
        totalNum = mViewAssessmentQuestionEntities.size();
        if (totalNum == 0) {
            return;
        }
        viewAssessmentQuestionEntity = mViewAssessmentQuestionEntities.get(serialNo - 1);
        if (viewAssessmentQuestionEntity == null) return;
        mQuesId = viewAssessmentQuestionEntity.getQuesId();
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if (serialNo == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.VISIBLE);
        } else if (serialNo == totalNum) {
            mLast.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.GONE);
        } else {
            mLast.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }

        mRlTvAll.setText(totalNum + "");
        mRlTvCurrent.setText(serialNo + "");
        test_title.setText(ExciseUtils.getSpanStringCaseQue(serialNo + "、" + viewAssessmentQuestionEntity.getQuesSubject(), viewAssessmentQuestionEntity.getQuesType(), ""));
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (adapter == null) { //第一次加载好题目的时候要设置好adapter
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            mRecycle.setAdapter(adapter);
        }
        //格式化参数的option
        String quesOption = viewAssessmentQuestionEntity.getQuesOption();
        // Options are split on "~!!~", so "a~!!~b" becomes two entries, "a" and "b".
        for (String s : quesOption.split("~!!~")) {
            ExamItemEntity examItemEntity = new ExamItemEntity(s);
            mData.add(examItemEntity);
        }

        String ques_answer = viewAssessmentQuestionEntity.getQuesAnswerS();
        String ques_right_answer = viewAssessmentQuestionEntity.getQuesAnswerC();
        // Multi-choice records mark only the correct choices; single-choice records mark both the
        // correct and the chosen positions.
        if (viewAssessmentQuestionEntity.getQuesType() == 2) { //多选题
            adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ques_right_answer));
            adapter.setMcoExam(false);
            adapter.setListener(null);
            showSxAnalyze(viewAssessmentQuestionEntity);
        } else {//单选题
            adapter.setMcoExam(false);
            adapter.setListener(null);
            adapter.setStandardPos(ExciseUtils.getSelectedPos(ques_right_answer));
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(ques_answer));
            showSxAnalyze(viewAssessmentQuestionEntity);
        }

        //更新适配器
        adapter.notifyDataSetChanged();
    }

    private void showSxAnalyze(ViewAssessmentQuestionEntity entity) {
        // Same layout as the other analysis methods, reading through the record's getters and
        // getAns.
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv3.setText(ExciseUtils.getAns(entity.getQuesAnswerC()));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(entity.getQuesAnswerS())) ? "未选择" : ExciseUtils.getAns(entity.getQuesAnswerS()));

        if (TextUtils.isEmpty(entity.getQuesAnalysis())) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(entity.getQuesAnalysis());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through doFinish. Other keys fall through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            doFinish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getContentViewId() {
        // Layout holding every view bound above.
        return R.layout.activity_chapter_exe;
    }

    /**
     * No list handling is needed on this screen.
     */
    @Override
    public void handleListView(View view) {
    }
}
