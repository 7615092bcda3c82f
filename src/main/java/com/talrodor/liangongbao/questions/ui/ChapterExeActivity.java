/*
 * Runs question practice in many modes, chosen by the intent extra "from" through the is_* checks
 * at the end, with "fromChild", "fromPage", "subFrom" and "questionKind" narrowing some modes.
 * initViewAndData loads the question list for the mode from intent JSON, the local greenDAO tables
 * or the presenter. A render method (initQuestionsBeanData, initWeeklyQuestionsBeanData,
 * initErrorEntityData, initShanxiChapter or initSxRecord) then shows the item at the 1-based
 * serialNo. Option taps come back through onGetAnswer, which stores the chosen answer on the
 * current item, updates rightCount and wrongCount, and in some modes logs or submits answers. The
 * last/next buttons, the answer card and back all move serialNo and re-render, while doFinish
 * decides on exit whether to save progress, post answers, confirm or just close.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.InClassAnswerEntity;
import com.talrodor.liangongbao.common.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.common.entity.shanxi.SxQuestionsEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.FileUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.dao.AnswerLogEntityDao;
import com.talrodor.liangongbao.dao.ChapterExePos;
import com.talrodor.liangongbao.dao.ChapterExePosDao;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.questions.adapters.MockExerciseAdapter;
import com.talrodor.liangongbao.questions.adapters.MockExerciseSelectSubsAdapter;
import com.talrodor.liangongbao.questions.contacts.ChapterExeContact;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.entity.ExercisePo;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsJson;
import com.talrodor.liangongbao.questions.entity.TaskAnswerEntity;
import com.talrodor.liangongbao.questions.entity.WeeklyResultEntity;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;
import com.talrodor.liangongbao.questions.presenters.ChapterExePresenter;
import com.talrodor.liangongbao.questions.view.ExciseDialog;
import com.talrodor.liangongbao.questions.view.ExercisesReportDialog;
import com.talrodor.liangongbao.questions.view.ShowAllSubjectsDialog;
import com.talrodor.liangongbao.questions.view.ShowWeeklyQuestionResultDialog;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view (the on* callbacks), as the option-tap listener of
 * MockExerciseAdapter (onGetAnswer) and as the answer-card listener (onSelectSubject and
 * handleListView); serialNo, totalNum, mIntent and the widgets come from
 * BaseAnswerQuestionActivity.
 */
public class ChapterExeActivity extends BaseAnswerQuestionActivity<MockExerciseAdapter, ChapterExePresenter> implements ChapterExeContact.view, MockExerciseAdapter.OnGetSubjectAnswerListener, onSelectSubjectListener {
    private int allTime;
    private boolean isLiangongfang;
    private long leftTime;
    /**
     * Cancelled in onDestroy when it has been set.
     */
    private CountDownTimer timer;
    /**
     * Tallies of right and wrong answers, shown in mRlTvRight and mRlTvCha; several loaders
     * recount them from stored answers, and the restart dialogs set them back to zero.
     */
    private int rightCount;
    private int wrongCount;
    /**
     * Only the Shanxi chapter branch stores into this field; the chapter and chapter-order
     * branches parse into a local variable of the same name instead.
     */
    private ChapterProcticeEntity.QuestionBean questionBean;
    /**
     * 章节练习的每题信息
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean;
    /**
     * Question list for every mode except the error/collection screens and the Shanxi result
     * review; the item shown is the entry at serialNo - 1.
     */
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeanList = new ArrayList<>();

    /**
     * Entries for the error and collection screens; deleteErrorEntity removes entries and
     * renumbers the serialNo of those that remain from 1.
     */
    private List<MyAllErrorEntity> mAllErrorEntities = new ArrayList<>();
    /**
     * Current error or collection entry; initErrorEntityData leaves the previous value in place
     * when the requested number is past the end of the list.
     */
    private MyAllErrorEntity mErrorEntity;
    /**
     * Read in the chapter branches to restore the last position, keyed by class student id and
     * chapter id.
     */
    private ChapterExePosDao mChapterExePosDao = App.getDaoSession().getChapterExePosDao();
    /**
     * Start of the session in epoch milliseconds; onPostEverydayQuestion passes the time elapsed
     * since then to the result screen.
     */
    private long mStartTime;
    /**
     * Intent action; the value "SpecialAnswerActivity" selects the 专项答题 title in order-study mode.
     */
    private String mAction = "";
    private String mContestId;
    private String mContestAnswerId;
    /**
     * Answer-card cells, cleared and rebuilt by initShowAllSubjectsPopupData each time the card is
     * shown.
     */
    private List<ExamItemEntity> mdata = new ArrayList<>();
    /**
     * Paper position from the "pos" extra, -1 when absent; passed to getOneWeeklyQuestion when
     * another paper is requested.
     */
    private int WeeklyPos = -1;
    /**
     * Filled from the "status" extra in the weekly and monthly branches.
     */
    private int mTimeOut = -1;

    /**
     * Number of logged chapter answers that triggers submission for JiLin users; the intent can
     * override it through "totalQuesNum".
     */
    private int totalQuesNums = 5;//默认五道题
    private OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
    /**
     * Answers gathered during the session for batch posting; cleared before another weekly paper
     * is fetched and after a weekly result arrives.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();

    /**
     * 已作答的题号
     */
    private Set<Integer> doneList = new HashSet<>();
    /**
     * Kept so that onGetAnswer can dismiss the card when a number is picked from it, and so that
     * the restart dialog can close it.
     */
    private ShowAllSubjectsDialog popDialog;

    @Override
    public ChapterExePresenter initPresenter() {
        // The presenter keeps this activity as its view, so its results come back through the on*
        // callbacks below.
        return new ChapterExePresenter(this);
    }

    @Override
    public void initViewAndData() {
        // The base setup runs first because the widgets, adapter and mIntent used below come from
        // it.
        super.initViewAndData();
        mAction = getIntent().getAction();
        mStartTime = System.currentTimeMillis();
        llCount.setVisibility(View.VISIBLE);
        select_font_size.setVisibility(View.VISIBLE);
        LogUtilSF.e("进来ChapterExeActivity");
        // Registers option taps with onGetAnswer; the render methods later pass null to lock
        // answered questions and pass this again to unlock unanswered ones.
        adapter.setListener(this);
        if (is_MyErrorSubsActivity()) {
            mTimeTitle.setText("我的错题");
            tvCollection.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.VISIBLE);
            // "fromPage" picks the source: "sangang" loads every error entry, "tiku" loads course
            // errors, and any other value loads through the default query.
            if (!Utils.isEmptyStr(mIntent.getStringExtra("fromPage")) && mIntent.getStringExtra("fromPage").equals("sangang")) {
                // The result arrives in getAllErrorSubList, which stores the list and renders the
                // current serialNo.
                getPresenter().getAllErrorEntity(LocalModle.getClassStuID(), 0, null);
            } else if (!Utils.isEmptyStr(mIntent.getStringExtra("fromPage")) && mIntent.getStringExtra("fromPage").equals("tiku")) {
                rl_delete.setVisibility(View.GONE);
                String memberCourseId = getIntent().getStringExtra("memberCourseId");
                if (Utils.isEmptyStr(memberCourseId)) {
                    memberCourseId = LocalModle.getClassStuID();
                }
                // With no "memberCourseId" extra the class student id stands in. The second
                // argument is 0 on this error path and 1 on the collection path.
                getPresenter().getCollectErrorQuestions(memberCourseId, 0, getIntent().getIntExtra("quesNature", 0));
            } else {
                getPresenter().getCollectErrorQuestions(null, 0, null);
            }
        }
        /*章节练习*/
        else if (is_ChapterExeListFragment()) {
            // JiLin users get the 随堂考核 title and a question quota read from "totalQuesNum",
            // defaulting to 5, which checkAllIsJLDone compares against.
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                mTimeTitle.setText("随堂考核");
                totalQuesNums = getIntent().getIntExtra("totalQuesNum", 5);
            } else {
                mTimeTitle.setText("章节练习");
            }
            rl_delete.setVisibility(View.GONE);
            // The chapter arrives as JSON in the "data" extra; its chapterQuestions become the
            // working list.
            ChapterProcticeEntity.QuestionBean questionBean = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.class);
            questionsBeanList = questionBean.chapterQuestions;
            totalNum = questionsBeanList.size();

            /*查询当前题库保存的position,第一次进来查询为空,serialNo默认为1*/
            ChapterExePos chapterExePos = mChapterExePosDao.queryBuilder().
                    where(ChapterExePosDao.Properties.ClassStuId.eq(LocalModle.getClassStuID()),
                            ChapterExePosDao.Properties.ChapterId.eq(questionBean.chapterId)).build()
                    .unique();
            if (chapterExePos != null) {
                // Resumes at the stored position. With no stored row this is the first visit and
                // practice starts at question 1.
                serialNo = chapterExePos.Pos;
            } else {
                serialNo = 1;
            }

            // Chapter mode renders through initQuestionsBeanData, which shuffles option lists and
            // grades by option position.
            initQuestionsBeanData(serialNo);
        }
        /*我的收藏*/
        else if (is_Mine_Collection()) {
            mTimeTitle.setText("我的收藏");
            rl_delete.setVisibility(View.GONE);
            tvCollection.setVisibility(View.VISIBLE);
            // "subFrom" picks the source: "error" turns the screen into an error list with delete
            // enabled, "mine_collection_practice" reuses the passed list, and "tiku" or anything
            // else queries the presenter.
            if (!Utils.isEmptyStr(mIntent.getStringExtra("subFrom")) && mIntent.getStringExtra("subFrom").equals("error")) {
                rl_delete.setVisibility(View.VISIBLE);
                mTimeTitle.setText("我的错题");
                // The entries come inline as a JSON array in "collections", so rendering can start
                // at once from item 1.
                mAllErrorEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("collections"), MyAllErrorEntity.class);
                initErrorEntityData(1);
            } else if (!Utils.isEmptyStr(mIntent.getStringExtra("subFrom")) && mIntent.getStringExtra("subFrom").equals("mine_collection_practice")) {
                mAllErrorEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("collections"), MyAllErrorEntity.class);
                initErrorEntityData(1);
            } else if (!Utils.isEmptyStr(mIntent.getStringExtra("subFrom")) && mIntent.getStringExtra("subFrom").equals("tiku")) {
                String memberCourseId = getIntent().getStringExtra("memberCourseId");
                if (Utils.isEmptyStr(memberCourseId)) {
                    memberCourseId = LocalModle.getClassStuID();
                }
                getPresenter().getCollectErrorQuestions(memberCourseId, 1, getIntent().getIntExtra("quesNature", 0));
            } else {
                getPresenter().getCollectErrorQuestions(null, 1, null);
            }
        }
        /*我的顺序学习*/
        else if (is_order_study()) {
            // Guangdong managers get the rules screen launched on top; loading below still goes
            // on.
            if (LocalModle.isGuangdongManager()) {
                ExaminationRulesActivity.start(this, "order_study");
            }
            // Order study launched from the chapter list behaves like chapter practice but renders
            // through the weekly path. It needs quesAnswerC in the separator form that the weekly
            // grading compares against.
            if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("ChapterExeListFragment")) {
                if (LocalModle.getUserBean().isJiLinHumanSociety) {
                    mTimeTitle.setText("随堂考核");
                    totalQuesNums = getIntent().getIntExtra("totalQuesNum", 5);
                } else {
                    mTimeTitle.setText("章节练习");
                }
                rl_delete.setVisibility(View.GONE);
                ChapterProcticeEntity.QuestionBean questionBean = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.class);
                questionsBeanList = questionBean.chapterQuestions;
                if (!Utils.isEmptyList(questionsBeanList)) {
                    for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean : questionsBeanList) {
                        // Turns the stored answer into option letters, then puts the separator
                        // "~!!~" after each letter. For example, "AC" becomes "A~!!~C~!!~".
                        String letter = ExciseUtils.getLetter(questionsBean.quesOption, questionsBean.quesAnswer);
                        char[] chars = letter.toCharArray();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (char aChar : chars) {
                            stringBuilder.append(aChar);
                            stringBuilder.append("~!!~");
                        }
                        if (!Utils.isEmptyStr(stringBuilder.toString())) {
                            // Drops the last four characters, which are the trailing separator, so
                            // "A~!!~C~!!~" becomes "A~!!~C". An empty letter string leaves the
                            // builder empty, so quesAnswerC becomes "".
                            stringBuilder.delete(stringBuilder.toString().length() - 4, stringBuilder.toString().length());
                        }
                        questionsBean.quesAnswerC = stringBuilder.toString();
                        Log.e("--->>>quesAnswerCcccc", questionsBean.quesAnswerC);
                    }
                }

                totalNum = questionsBeanList.size();

                /*查询当前题库保存的position,第一次进来查询为空,serialNo默认为1*/
                ChapterExePos chapterExePos = mChapterExePosDao.queryBuilder().
                        where(ChapterExePosDao.Properties.ClassStuId.eq(LocalModle.getClassStuID()),
                                ChapterExePosDao.Properties.ChapterId.eq(questionBean.chapterId)).build()
                        .unique();
                if (chapterExePos != null) {
                    serialNo = chapterExePos.Pos;
                } else {
                    serialNo = 1;
                }

                // Returns early, so the shared order-study code below (the OrderSubEntity restore
                // and the visibility changes) does not run for this source.
                initWeeklyQuestionsBeanData(serialNo);
                return;
            } else if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("sample_exam_practice")) {
                mTimeTitle.setText("练习");
                // Questions for the sample exam come from the presenter, keyed by the "examEmpId"
                // extra.
                getPresenter().sampleExamPractice(mIntent.getStringExtra("examEmpId"));
                return;
            } else if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("ExerciseOfQuestionBankFragment")) {
                tvCollection.setVisibility(View.VISIBLE);
                // The title follows "questionKind". The answer-key kinds (a to f, judgeT, judgeF)
                // also hide the right/wrong counter, because those answers are filled in
                // automatically.
                switch (getIntent().getStringExtra("questionKind")) {
                    case "pic":
                        mTimeTitle.setText("按题干-图片题");
                        break;
                    case "video":
                        mTimeTitle.setText("按题干-视频题");
                        break;
                    case "word":
                        mTimeTitle.setText("按题干-文字题");
                        break;
                    case "radio":
                        mTimeTitle.setText("按题型-单选题");
                        break;
                    case "multi":
                        mTimeTitle.setText("按题型-多选题");
                        break;
                    case "judge":
                        mTimeTitle.setText("按题型-判断题");
                        break;
                    case "highFrequency":
                        mTimeTitle.setText("顺序练习-常考题");
                        break;
                    case "speed":
                        mTimeTitle.setText("顺序练习-新题速递");
                        break;
                    case "total":
                        mTimeTitle.setText("顺序练习-全部");
                        break;
                    case "a":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-A");
                        break;
                    case "b":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-B");
                        break;
                    case "c":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-C");
                        break;
                    case "d":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-D");
                        break;
                    case "e":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-E");
                        break;
                    case "f":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-F");
                        break;
                    case "judgeT":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-对");
                        break;
                    case "judgeF":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-错");
                        break;
                }
                // The "collect" and "error" kinds fetch nothing here; every other kind loads
                // through the presenter, and onGetOneWeeklyQuestion takes the position it is given
                // for this source.
                if (!getIntent().getStringExtra("questionKind").equals("collect") && !getIntent().getStringExtra("questionKind").equals("error")) {
                    getPresenter().getEveryKindQuestions(getIntent().getIntExtra("quesNature", 0), "", getIntent().getStringExtra("questionKind"));
                }
                return;
            } else if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity")) {
                tvCollection.setVisibility(View.VISIBLE);
                switch (getIntent().getStringExtra("questionKind")) {
                    case "pic":
                        mTimeTitle.setText("按题干-图片题");
                        break;
                    case "video":
                        mTimeTitle.setText("按题干-视频题");
                        break;
                    case "word":
                        mTimeTitle.setText("按题干-文字题");
                        break;
                    case "radio":
                        mTimeTitle.setText("按题型-单选题");
                        break;
                    case "multi":
                        mTimeTitle.setText("按题型-多选题");
                        break;
                    case "judge":
                        mTimeTitle.setText("按题型-判断题");
                        break;
                    case "highFrequency":
                        mTimeTitle.setText("顺序练习-常考题");
                        break;
                    case "total":
                        mTimeTitle.setText("顺序练习-全部");
                        break;
                    case "a":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-A");
                        break;
                    case "b":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-B");
                        break;
                    case "c":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-C");
                        break;
                    case "d":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-D");
                        break;
                    case "e":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-E");
                        break;
                    case "f":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-F");
                        break;
                    case "judgeT":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-对");
                        break;
                    case "judgeF":
                        llCount.setVisibility(View.GONE);
                        mTimeTitle.setText("按答案-错");
                        break;
                }
                if (!getIntent().getStringExtra("questionKind").equals("collect") && !getIntent().getStringExtra("questionKind").equals("error")) {
                    // Purchased-course questions are fetched by kind and member course id.
                    getPresenter().getPurchasedCoursesQuestions(getIntent().getStringExtra("questionKind"), getIntent().getStringExtra("memberCourseId"));
                }
                return;
            } else if (!TextUtils.isEmpty(mAction) && mAction.equals("SpecialAnswerActivity")) {
                mTimeTitle.setText("专项答题");
            } else {
                mTimeTitle.setText("顺序练习");
            }
            rl_delete.setVisibility(View.GONE);
            rl_other_paper.setVisibility(View.GONE);
            tvCollection.setVisibility(View.VISIBLE);
            // Order-study progress is stored in an OrderSubEntity row. The row's classStuId column
            // holds the "knowId" extra for special answers and the class student id otherwise.
            String activity = getIntent().getStringExtra("activity");
            if (!TextUtils.isEmpty(activity) && activity.equals(SpecialAnswerActivity.class.getSimpleName())) {
                String knowId = getIntent().getStringExtra("knowId");
                if (TextUtils.isEmpty(knowId)) {
                    knowId = "";
                }
                // A missing "knowId" becomes "" so that the query has a non-null value to match.
                OrderSubEntity subEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(knowId)).unique();
                questionsBeanList = GsonUtil.parseJsonArrayStringToList(subEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                // The saved position comes from a second lookup on the same key and becomes the
                // starting serialNo.
                int position = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(knowId)).unique().position;
                serialNo = position;
            } else {
                OrderSubEntity subEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                questionsBeanList = GsonUtil.parseJsonArrayStringToList(subEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                int position = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().position;
                serialNo = position;
            }
            // Any exception from here on (counting or rendering) shows the 暂无题库 dialog, and both
            // of its buttons close the screen.
            try {
                totalNum = questionsBeanList.size();
                // A stored position of 0 or less becomes 1, so a fresh or reset row starts at the
                // first question.
                if (serialNo <= 1) {
                    serialNo = 1;
                }
                for (int i = 0; i < questionsBeanList.size(); i++) {
                    ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i);
                    // Recounts the tallies from saved answers. Answered questions get isActionDown
                    // set so that they render locked with their analysis, and unanswered ones
                    // render open.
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
                new SYDialog.Builder(this)
                        .setTitle("提示")
                        .setContent("暂无题库")
                        .setPositiveButton("确定", ((dialog1) -> {
                            dialog1.dismiss();
                            finish();
                        }))
                        .setNegativeButton("取消", ((dialog1) -> {
                            dialog1.dismiss();
                            finish();
                        }))
                        .show();
            }

        } else if (is_EverydayQuestion()) {
            mTimeTitle.setText("每日答题");
            tvCollection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            // Daily questions come as a JSON array in "data" and always start at question 1.
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            initWeeklyQuestionsBeanData(1);
        } else if (is_Weeklyquestion()) {
            mTimeTitle.setText("每周一练");

            WeeklyPos = mIntent.getIntExtra("pos", -1);
            mTimeOut = mIntent.getIntExtra("status", -1);
            tvCollection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            // Completion here is judged by each item's answer flag, not by quesAnswerS; only a
            // fully answered paper shows rl_other_paper, which fetches another paper.
            boolean isAllDone = true;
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
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!questionsBeanList.get(i).answer) {
                    isAllDone = false;
                    break;
                }
            }
            if (isAllDone) {
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }

            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            initWeeklyQuestionsBeanData(1);
        } else if (is_Monthlyquestion()) {
            mTimeTitle.setText("每月一考");

            WeeklyPos = mIntent.getIntExtra("pos", -1);
            mTimeOut = mIntent.getIntExtra("status", -1);
            tvCollection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            boolean isAllDone = true;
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
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!questionsBeanList.get(i).answer) {
                    isAllDone = false;
                    break;
                }
            }
            if (isAllDone) {
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }

            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            initWeeklyQuestionsBeanData(1);
        } else if (isShanxiChapter()) {
            mTimeTitle.setText("章节测试");
            rl_delete.setVisibility(View.GONE);
            String quesOption = mIntent.getStringExtra("quesOption");
            questionBean = GsonUtil.parseJsonStringToType(quesOption, ChapterProcticeEntity.QuestionBean.class);
            questionsBeanList = questionBean.chapterQuestions;
            totalNum = questionsBeanList.size();
            serialNo = 1;
            llCount.setVisibility(View.GONE);
            iv_tip.setVisibility(View.GONE);
            mRlTvRight.setVisibility(View.GONE);
            rl_img_cha.setVisibility(View.GONE);
            mRlTvCha.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            hideAnalyze();
            totalNum = questionsBeanList.size();
            // An empty test stops here; initShanxiChapter indexes the list and would fail on an
            // empty one.
            if (totalNum == 0) {
                return;
            }
            initShanxiChapter(1);
        } else if (isGuangdongChapter()) {
            if (LocalModle.isGuangdongManager()) {
                ExaminationRulesActivity.start(this, "isGuangdongChapter");
            }
            // Converts each stage-exam item into a ChapterQuestionsBean so that the weekly render
            // and grading paths can be reused.
            List<SxQuestionsEntity> list = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("quesOption"), SxQuestionsEntity.class);
            for (SxQuestionsEntity entity : list) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean = new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean();
                questionsBean.quesAnswer = entity.getQuesAnswer();
                // quesAnswerC is copied from quesAnswer because the weekly path compares the
                // chosen answer with quesAnswerC.
                questionsBean.quesAnswerC = entity.getQuesAnswer();
                questionsBean.quesId = entity.getQuesId();
                questionsBean.quesOption = entity.getQuesOption();
                questionsBean.quesScore = (int) entity.getQuesScore();
                questionsBean.quesSubject = entity.getQuesSubject();
                questionsBean.quesType = entity.getQuesType();
                questionsBean.serialNo = entity.getSerialNo();
                questionsBeanList.add(questionsBean);
            }
            mTimeTitle.setText("阶段练习");
            rl_delete.setVisibility(View.GONE);
            rl_other_paper.setVisibility(View.GONE);
            tvCollection.setVisibility(View.VISIBLE);
            serialNo = 1;
            totalNum = questionsBeanList.size();
            initWeeklyQuestionsBeanData(serialNo);
        } else if (isShanxiChapterResult()) {
            // The review of a submitted test is fetched by "trainStuChapteQuesId";
            // viewAssessmentQuestionsSuccess counts results and renders. Collecting is disabled in
            // this mode.
            String trainId = getIntent().getStringExtra("trainStuChapteQuesId");
            mTimeTitle.setText("回顾试卷");
            tvCollection.setVisibility(View.INVISIBLE);
            tvCollection.setEnabled(false);
            rl_delete.setVisibility(View.GONE);
            viewLayout.setVisibility(View.GONE);
            getPresenter().viewAssessmentQuestions(trainId);
        } else if (isTryTest()) {
            mTimeTitle.setText("模拟练习");
            rl_delete.setVisibility(View.GONE);
            tvCollection.setVisibility(View.INVISIBLE);
            // Mock practice receives its questions as a parcelable list extra.
            questionsBeanList = getIntent().getParcelableArrayListExtra("chapterQuestionsBeans");
            totalNum = questionsBeanList.size();
            serialNo = 1;
            initWeeklyQuestionsBeanData(serialNo);
        }

    }

    @Override
    public void getAllErrorSubList(List<MyAllErrorEntity> entities) {
        // Renders at the current serialNo; initErrorEntityData raises any value below 1 to 1.
        LogUtils.e(TAG, GsonUtil.parseTypeToString(entities));
        mAllErrorEntities = entities;
        initErrorEntityData(serialNo);
    }

    /**
     * The base class handles the click first; the switch below adds the per-mode behaviour.
     */
    @OnClick({R.id.last, R.id.next, R.id.tv_collection, R.id.report_error, R.id.rl_delete, R.id.toolbar_back, R.id.ll_datika, R.id.tv_submit, R.id.rl_other_paper})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.rl_other_paper:
                if (is_Weeklyquestion()) {
                    // Pending answers are dropped before another weekly paper is requested, so the
                    // next submission holds only answers from the new paper.
                    mTaskAnswerEntities.clear();
                    getPresenter().getOneWeeklyQuestion(LocalModle.getdeptEmpId(), true, WeeklyPos);
                } else if (is_order_study()) {
                    new SYDialog.Builder(ChapterExeActivity.this)
                            .setTitle("提示")
                            .setContent("是否重新开始练习")
                            .setPositiveButton("确定", ((dialog1) -> {
                                dialog1.dismiss();
                                // Restarting wipes each answer and its grading flags, so every
                                // question renders open again and is counted afresh.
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
                            }))
                            .setNegativeButton("取消", ((dialog1) -> {
                                dialog1.dismiss();
                            }))
                            .show();
                }
                break;
            case R.id.last:
                // Error and collection screens navigate through mErrorEntity; every other mode
                // uses questionsBean or the Shanxi lists.
                if (!is_MyErrorSubsActivity() && !is_Mine_Collection()) {
                    if (is_ChapterExeListFragment()) {
                        // Chapter mode steps back without a bounds check and re-renders through
                        // initQuestionsBeanData.
                        serialNo--;
                        initQuestionsBeanData(serialNo);
                    } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isGuangdongChapter()) {
                        // The button text decides the action. While it reads 上一题 the tap
                        // navigates; any other text grades the current question instead.
                        if ("上一题".equals(mLast.getText().toString().trim())) {
                            if (questionsBean == null) {
                                return;
                            }
                            // A multi-choice question moves on only after it has been graded and
                            // has an answer; otherwise the tap grades it first through
                            // clickNextOrSubmitWeeklyQuestion.
                            if (questionsBean.quesType == 2) {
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
                        // The review re-renders through initSxRecord, which reads serialNo
                        // directly.
                        serialNo--;
                        initSxRecord();
                    } else if (isTryTest()) {
                        if (questionsBean == null) {
                            return;
                        }
                        if (questionsBean.quesType == 2) {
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
                } else {
                    // On error screens a multi-choice question is always passed to
                    // clickNextOrSubmit, which grades it the first time and afterwards moves with
                    // clamping.
                    if ("上一题".equals(mLast.getText().toString().trim())) {
                        if (mErrorEntity == null) {
                            return;
                        }
                        if (mErrorEntity.quesType == 2) {
                            clickNextOrSubmit(false);
                        } else {
                            serialNo--;
                            initErrorEntityData(serialNo);
                        }
                    } else {
                        clickNextOrSubmit(false);
                    }
                }
                break;
            case R.id.next:
                if (!is_MyErrorSubsActivity() && !is_Mine_Collection()) {
                    // Same per-mode routing as the previous button, moving forward instead.
                    if (is_ChapterExeListFragment()) {
                        serialNo++;
                        initQuestionsBeanData(serialNo);
                    } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isGuangdongChapter()) {
                        if ("下一题".equals(mNext.getText().toString().trim())) {
                            if (questionsBean == null) {
                                return;
                            }
                            if (questionsBean.quesType == 2) {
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
                    } else if (isShanxiChapter()) {
                        serialNo++;
                        initShanxiChapter(serialNo);
                    } else if (isShanxiChapterResult()) {
                        serialNo++;
                        initSxRecord();
                    } else if (isTryTest()) {
                        if (questionsBean == null) {
                            return;
                        }
                        if (questionsBean.quesType == 2) {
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
                } else {
                    if ("下一题".equals(mNext.getText().toString().trim())) {
                        if (mErrorEntity == null) {
                            return;
                        }
                        if (mErrorEntity.quesType == 2) {
                            clickNextOrSubmit(true);
                        } else {
                            serialNo++;
                            initErrorEntityData(serialNo);
                        }
                    } else {
                        clickNextOrSubmit(true);
                    }
                }
                break;
            case R.id.tv_collection:
                // The course id sent with a collect toggle comes from the intent for purchased
                // courses and is the class student id otherwise.
                String memberCourseId = "";
                if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity")) {
                    memberCourseId = getIntent().getStringExtra("memberCourseId");
                } else {
                    memberCourseId = LocalModle.getClassStuID();
                }
                if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                    if (mErrorEntity == null) {
                        return;
                    }
                    // The third argument is 0 when the question is not yet collected and 1 when it
                    // is. onCollectSubject flips the local flag once the presenter answers.
                    if (!mErrorEntity.isCollection) {
                        getPresenter().collectSubject(memberCourseId, mQuesId, 0,
                                mErrorEntity.quesOptions, mErrorEntity.quesAnswerC,
                                mErrorEntity.quesAnswerS);
                    } else {
                        getPresenter().collectSubject(memberCourseId, mQuesId, 1,
                                mErrorEntity.quesOptions, mErrorEntity.quesAnswerC,
                                mErrorEntity.quesAnswerS);
                    }
                } else if (is_ChapterExeListFragment() || is_order_study() || isGuangdongChapter()) {
                    if (questionsBean == null) {
                        return;
                    }
                    if (!questionsBean.isCollection) {
                        getPresenter().collectSubject(memberCourseId, mQuesId, 0,
                                questionsBean.quesOption, questionsBean.quesAnswerC, questionsBean.quesAnswerS);
                    } else {
                        getPresenter().collectSubject(memberCourseId, mQuesId, 1,
                                questionsBean.quesOption, questionsBean.quesAnswerC, questionsBean.quesAnswerS);
                    }
                }
                break;
            case R.id.rl_delete:
                // Because && binds tighter than ||, this deletes on the error screen, or on the
                // collection screen only when "subFrom" is "error".
                if (is_MyErrorSubsActivity() || is_Mine_Collection() && !Utils.isEmptyStr(mIntent.getStringExtra("subFrom")) && mIntent.getStringExtra("subFrom").equals("error")) {
                    getPresenter().deleteSubject(LocalModle.getClassStuID(), mQuesId);
                }
                break;
            case R.id.report_error:
                // Opens the error-report dialog for the question currently shown.
                new ExercisesReportDialog().createDialog(ChapterExeActivity.this, mQuesId);
                break;
            case R.id.ll_datika:
                // Opens the answer card; its cells are built when the dialog calls handleListView.
                selectSubs();
                break;
            case R.id.toolbar_back:
            // The toolbar back button and the submit button both go through doFinish, so they save
            // or confirm exactly as the hardware back key does.
            case R.id.tv_submit:
                LogUtilSF.e("tv_submit");
                doFinish();
                break;
        }
    }

    /**
     * True only when every question has a non-empty chosen answer; an empty list counts as all
     * done.
     */
    private boolean checkAllDone() {
        for (int i = 0; i < questionsBeanList.size(); i++) {
            if (TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 记录学习日志
     */
    private AnswerLogEntityDao answerLogEntityDao;

    /**
     * 检查是否全部都回答完了（吉林用）
     */
    public boolean checkAllIsJLDone() {
        // The count covers this chapter's rows in the local answer-log table and must equal
        // totalQuesNums exactly. With the default of 5, the fifth stored answer submits.
        // onPostInClassAnswer empties the table afterwards, so the next round starts at zero.
        if (is_ChapterExeListFragment() && LocalModle.getUserBean().isJiLinHumanSociety && answerLogEntityDao != null) {
            if (getCurrentChapterAnswerLogs().size() == totalQuesNums) {
                submitJLResult();
                return true;
            }
        }
        return false;
    }

    /**
     * Loads every answer-log row and keeps those whose chapter id matches the current question's.
     * Both ids go through String.valueOf, so two null ids both read "null" and match. With no
     * current question the result is an empty list.
     */
    private List<AnswerLogEntity> getCurrentChapterAnswerLogs() {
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


    @Override
    public void onCollectSubject(String isCollection) {
        // Shows the message text returned by the presenter.
        ToastUtils.show(isCollection);
        if (is_MyErrorSubsActivity()) {
            // The error screen flips the flag and re-renders, so the collect label follows the new
            // state.
            mErrorEntity.isCollection = !mErrorEntity.isCollection;
            initErrorEntityData(serialNo);
        } else if (is_ChapterExeListFragment()) {
            questionsBean.isCollection = !questionsBean.isCollection;
            initQuestionsBeanData(serialNo);
        } else if (is_order_study() || isGuangdongChapter()) {
            questionsBean.isCollection = !questionsBean.isCollection;
            // Order-study and stage screens only swap the star icon and do not re-render, which
            // keeps the current answer state untouched.
            if (questionsBean.isCollection) {
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.yishoucang), null, null, null);
            } else {
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shoucang), null, null, null);
            }
        } else if (is_Mine_Collection()) {
            if (!Utils.isEmptyStr(mIntent.getStringExtra("subFrom")) && mIntent.getStringExtra("subFrom").equals("error")) {
                mErrorEntity.isCollection = !mErrorEntity.isCollection;
                if (mErrorEntity.isCollection) {
                    tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.yishoucang), null, null, null);
                } else {
                    tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shoucang), null, null, null);
                }
            } else {
                // Uncollecting from the collection list also rewrites every stored order-study
                // list that contains the question, so that list shows the new collect state.
                OrderSubEntityDao orderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
                List<OrderSubEntity> list = orderSubEntityDao.queryBuilder().list();
                Log.e("--->>1", list.toString());
                for (OrderSubEntity subEntity : list) {
                    List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beans = GsonUtil.parseJsonArrayStringToList(subEntity.getQuestionbeans(), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                    Log.e("--->>2", beans.toString());
                    for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean1 : beans) {
                        Log.e("--->>3", questionsBean1.toString());
                        if (questionsBean1.quesId.equals(mErrorEntity.quesId)) {
                            // mErrorEntity has not been flipped on this path, so the negation of
                            // its old value is the new state.
                            questionsBean1.isCollection = !mErrorEntity.isCollection;
                            OrderSubEntity subEntity1 = new OrderSubEntity();
                            subEntity1.classStuId = subEntity.classStuId;
                            subEntity1.questionbeans = GsonUtil.parseTypeToString(beans);
                            subEntity1.position = subEntity.position;
                            subEntity1.version = subEntity.version;
                            subEntity1.id = subEntity.id;
                            // The copy keeps the row's id, so insertOrReplace overwrites the
                            // existing row instead of adding one.
                            orderSubEntityDao.insertOrReplace(subEntity1);
                            // Stops at the first matching question in each stored list.
                            break;
                        }
                    }
                }
                // The uncollected question leaves the collection list, and the counters and
                // position are adjusted.
                deleteErrorEntity();
            }
        }
    }

    @Override
    public void onDeleteSubject(String msg) {
        // The toast text is fixed here; the presenter's message is not shown.
        ToastUtils.show("已移除该题");
        if (is_MyErrorSubsActivity() || (is_Mine_Collection() && !Utils.isEmptyStr(mIntent.getStringExtra("subFrom")) && mIntent.getStringExtra("subFrom").equals("error"))) {
            deleteErrorEntity();
        }

    }

    private void deleteErrorEntity() {
        // Removing an answered entry takes its result back out of the tallies: a matching answer
        // lowers rightCount, a mismatch lowers wrongCount.
        MyAllErrorEntity myAllErrorEntity = mAllErrorEntities.get(serialNo - 1);
        if (myAllErrorEntity.quesAnswerS != null && !TextUtils.isEmpty(myAllErrorEntity.quesAnswerS)) {
            if (myAllErrorEntity.quesAnswerS.equals(myAllErrorEntity.quesAnswerC)) {
                rightCount--;
                mRlTvRight.setText(String.valueOf(rightCount));
            } else {
                wrongCount--;
                mRlTvCha.setText(String.valueOf(wrongCount));
            }
        }
        // When the last entry is deleted the position steps back. With 3 entries at 3, deleting
        // leaves 2 entries shown at 2; at 2 of 3, the position stays at 2 and now shows the former
        // third entry.
        if (serialNo == mAllErrorEntities.size()) {
            mAllErrorEntities = getAllExamErrorsData();
            serialNo--;
        } else {
            mAllErrorEntities = getAllExamErrorsData();
        }
        // When the list becomes empty the screen closes, and initErrorEntityData below returns
        // early because totalNum is 0.
        if (mAllErrorEntities.size() <= 0) {
            finish();
        }
        initErrorEntityData(serialNo);
    }

    /**
     * 删除之后重新设置角标
     *
     * @return List<MyAllErrorEntity>
     */
    private List<MyAllErrorEntity> getAllExamErrorsData() {
        // Removes the entry at the current position and renumbers the serialNo of each remaining
        // entry from 1, so the answer card numbers stay consecutive.
        mAllErrorEntities.remove(mAllErrorEntities.get(serialNo - 1));
        int size = mAllErrorEntities.size();
        for (int i = 0; i < mAllErrorEntities.size(); i++) {
            mAllErrorEntities.get(i).serialNo = i + 1;
        }
        return mAllErrorEntities;
    }

    private void clickNextOrSubmitWeeklyQuestion(boolean isNext) {
        // isActionDown marks a graded question. An ungraded one with no answer just moves; an
        // ungraded one with an answer is graded in place.
        if (!questionsBean.isActionDown) {
            if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                if (isNext) {
                    serialNo++;
                    // Clamped at both ends. With 10 questions, next on question 10 stays at 10,
                    // and last on question 1 stays at 1.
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
            } else if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) {
                questionsBean.isActionDown = true;
                // Removing the listener first stops further taps from changing a multi-choice
                // answer while it is graded.
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
                initWeeklyQuestionsBeanData(serialNo);
                // isJudgeIsRight is set after the re-render, so the tallies below change only once
                // per question.
                questionsBean.isJudgeIsRight = true;
                // The comparison uses the raw stored strings, which both use the separator form.
                if (!Utils.isEmptyStr(questionsBean.quesAnswerC) && questionsBean.quesAnswerC.equals(questionsBean.quesAnswerS)) {
                    rightCount++;
                    mRlTvRight.setText("" + rightCount);
                } else {
                    wrongCount++;
                    mRlTvCha.setText("" + wrongCount);
                }
                TaskAnswerEntity entity = new TaskAnswerEntity();


                entity.memberId = LocalModle.getMemberId();
                entity.deptEmpId = LocalModle.getdeptEmpId();
                entity.empTaskId = questionsBean.empTaskId;
                entity.empTaskDetailId = questionsBean.empTaskDetailId;
                entity.quesId = questionsBean.quesId;
                entity.quesType = "" + questionsBean.quesType;
                // Weekly-path answers carry source "6", and both answers are passed through
                // ExciseUtils.getAns before posting.
                entity.source = String.valueOf(6);
                entity.answerTime = System.currentTimeMillis() + "";
                entity.quesOption = questionsBean.quesOption;
                entity.quesAnswerC = ExciseUtils.getAns(questionsBean.quesAnswerC);
                entity.quesAnswerS = ExciseUtils.getAns(questionsBean.quesAnswerS);
                LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + entity.toString());
                mTaskAnswerEntities.add(entity);

                // When every question is answered the batch is posted: daily with type 0, weekly
                // with 1, monthly with 6, and other modes through postWeeklyQuestions. Mock
                // practice and order study from the chapter list post nothing here.
                if (checkAllDone() && !isTryTest()) {
                    if (is_EverydayQuestion()) {
                        postEveryDayAns(0);
                    } else if (is_Weeklyquestion()) {
                        postEveryDayAns(1);
                    } else if (is_Monthlyquestion()) {
                        postEveryDayAns(6);
                    } else if (!is_order_study() || Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) || !mIntent.getStringExtra("fromChild").equals("ChapterExeListFragment")) {
                        LogUtilSF.e("22222222222222222");
                        postWeeklyQuestions(mTaskAnswerEntities);
                    }
                }
            }
        } else {
            // A graded question only navigates, with the same clamping as above.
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
     * 错题提示儿
     */
    private void clickNextOrSubmit(boolean isNext) {
        // Grades an error-screen question the first time a button is pressed on it; later presses
        // only navigate.
        if (!mErrorEntity.isActionDown) {
            mErrorEntity.isActionDown = true;
            adapter.setListener(null);
            showAnalyze(ExciseUtils.getAns(mErrorEntity.quesAnswerS), ExciseUtils.getAns(mErrorEntity.quesAnswerC),
                    mErrorEntity.quesAnalysis, mErrorEntity.quesType);
            initErrorEntityData(serialNo);
            if (!mErrorEntity.isJudgeIsRight) {
                mErrorEntity.isJudgeIsRight = true;
                // quesAnswerC.equals is called on the stored correct answer, so an unanswered
                // question counts as wrong.
                if (mErrorEntity.quesAnswerC.equals(mErrorEntity.quesAnswerS)) {
                    rightCount++;
                    mRlTvRight.setText("" + rightCount);
                } else {
                    wrongCount++;
                    mRlTvCha.setText("" + wrongCount);
                }
                String classStuID = LocalModle.getClassStuID();
                // The result is posted only when a class student id is stored.
                if (!TextUtils.isEmpty(classStuID)) {
                    getPresenter().postErrSubmit(mErrorEntity.id, mErrorEntity.quesAnswerC, mErrorEntity.quesAnswerS,
                            mErrorEntity.quesType, classStuID, mErrorEntity.quesId,
                            ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption));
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
     * Weekly-style questions show the stored chosen and correct answers. Chapter mode shows
     * defaultAns against quesAnswer for type 0, and against the mapped NoOrderQuesAnswer for the
     * other types.
     */
    private void showAnalyze(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean, boolean isWeeklyquestion) {
        Log.e("aaaa", "isWeekly=" + isWeeklyquestion + "   entity=" + GsonUtil.parseTypeToString(questionsBean));
        if (isWeeklyquestion) {
            String stringAns = "";
            // The chosen answer is converted only when it contains the separator; a single letter
            // is shown as it is.
            if (questionsBean.quesAnswerS.contains("~!!~")) {
                stringAns = ExciseUtils.getAns(questionsBean.quesAnswerS);
            } else {
                stringAns = questionsBean.quesAnswerS;
            }

            // Only multi-choice answers need converting out of the separator form.
            String stringAns_c = questionsBean.quesType == 2 ? ExciseUtils.getAns(questionsBean.quesAnswerC) : questionsBean.quesAnswerC;
            showAnalyze(stringAns, stringAns_c, questionsBean.quesAnalysis, questionsBean.quesType);
        } else {
            showAnalyze(questionsBean.defaultAns, questionsBean.quesType == 0 ?
                            questionsBean.quesAnswer : ExciseUtils.getAns(questionsBean.NoOrderQuesAnswer),
                    questionsBean.quesAnalysis, questionsBean.quesType);
        }
    }


    /**
     * 章节测试中选择选项
     */
    @Override
    public void onGetAnswer(int index, int type, MockExerciseAdapter adapter) {
        // Shanxi tests record answers without locking the question, so a choice can change until
        // the test is handed in.
        if (isShanxiChapter()) {
            String stringAns = ExciseUtils.getSelectedAns(index);
            // Multi-choice taps are merged into the existing answer by ExciseUtils.getQuesAnswerS;
            // the first tap simply stores the letter.
            if (questionsBean.quesType == 2) {
                if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                    questionsBean.quesAnswerS = stringAns;
                } else {
                    questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, stringAns);
                }
            } else {
                questionsBean.quesAnswerS = stringAns;
                // isJudgeIsRight makes sure only the first choice on a question is counted, even
                // though later taps still replace the answer.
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
            initShanxiChapter(serialNo);
        }
    }

    @Override
    public void onGetAnswer(int index, int type) {
        // Picking a number on the answer card also arrives here, so the card is closed first.
        if (popDialog != null) {
            popDialog.dismiss();
        }
        // In answer-key modes the answer is filled in automatically, so option taps (type 0) are
        // ignored; jumps from the answer card (other types) still go through.
        if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) &&
                (mIntent.getStringExtra("fromChild").equals("ExerciseOfQuestionBankFragment") ||
                        mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity")) &&
                !Utils.isEmptyStr(getIntent().getStringExtra("questionKind")) &&
                (getIntent().getStringExtra("questionKind").equals("a") ||
                        getIntent().getStringExtra("questionKind").equals("b") ||
                        getIntent().getStringExtra("questionKind").equals("c") ||
                        getIntent().getStringExtra("questionKind").equals("d") ||
                        getIntent().getStringExtra("questionKind").equals("e") ||
                        getIntent().getStringExtra("questionKind").equals("f") ||
                        getIntent().getStringExtra("questionKind").equals("judgeT") ||
                        getIntent().getStringExtra("questionKind").equals("judgeF")) &&
                type == 0) {
            return;
        }
        // Type 0 is an option tap; any other type is a jump to question number index from the
        // answer card.
        if (type == 0) {
            doneList.add(serialNo);
            // Mock practice grades single-choice answers on the first tap and re-renders;
            // multi-choice answers keep collecting letters.
            if (isTryTest()) {
                String stringAns = ExciseUtils.getSelectedAns(index);
                if (questionsBean.quesType == 2) {
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                        questionsBean.quesAnswerS = stringAns;
                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, stringAns);
                    }
                } else {
                    questionsBean.quesAnswerS = stringAns;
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
            } else if (is_ChapterExeListFragment()) {
                // Chapter mode locks the question on the first tap, so one answer is logged per
                // showing.
                adapter.setListener(null);
                questionsBean.defaultAns = ExciseUtils.getSelectedAns(index);//选中的答案
                if (questionsBean.quesType == 0) {
                    // For type 0 the correct answer is re-expressed against the shuffled
                    // OrderQuesOptionlist before it is compared with the tapped letter.
                    questionsBean.quesAnswer = ExciseUtils.getRightOption(questionsBean.quesAnswer, questionsBean.OrderQuesOptionlist);//需要将排序后的quesAnswer转为原始正确按钮位置
                    adapter.setSingleStandardPos(ExciseUtils.getSelectedPos(questionsBean.quesAnswer));
                    if (questionsBean.quesAnswer.equals(questionsBean.defaultAns)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }
                } else {
                    // Other types map the correct answer against NoOrderQuesOptionlist into
                    // NoOrderQuesAnswer and leave quesAnswer unchanged.
                    questionsBean.NoOrderQuesAnswer = ExciseUtils.getRightOption(questionsBean.quesAnswer, questionsBean.NoOrderQuesOptionlist);
                    adapter.setSingleStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
                    if (questionsBean.NoOrderQuesAnswer.equals(questionsBean.defaultAns)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }
                }
                LogUtils.e("questionsBean", questionsBean.toString());
                // Marks the chosen option, next to the correct one set just above.
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
                //做题记录保存到本地
                AnswerLogEntity answerLogEntity = new AnswerLogEntity();
                // Each chapter answer becomes one local log row; the JiLin check later counts
                // these rows for this chapter.
                answerLogEntity.memberId = LocalModle.getMemberId();
                answerLogEntity.classStuId = LocalModle.getClassStuID();
                answerLogEntity.chapterId = questionsBean.chapterId;
                answerLogEntity.businessQuesId = questionsBean.chapterQuesId;
                answerLogEntity.quesId = questionsBean.quesId;
                answerLogEntity.quesType = "" + questionsBean.quesType;
                if (questionsBean.quesType == 0) {
                    answerLogEntity.quesOption = questionsBean.quesOption;
                    answerLogEntity.quesAnswerC = questionsBean.quesAnswer;
                } else {
                    String options = "";
                    // The shuffled options are stored joined by the separator. For example,
                    // ["x","y"] becomes "x~!!~y~!!~", then "x~!!~y" after the final four
                    // characters are dropped.
                    for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                        options = options + questionsBean.NoOrderQuesOptionlist.get(i) + "~!!~";
                    }
                    options = options.substring(0, options.length() - 4);
                    answerLogEntity.quesOption = options;//选项

                    answerLogEntity.quesAnswerC = questionsBean.NoOrderQuesAnswer;//答案
                }
                answerLogEntity.quesAnswerS = ExciseUtils.getSelectedAns(index);   //选中答案
                answerLogEntity.serNo = questionsBean.serialNo;//题号
                answerLogEntity.id = null;
                // quesStatus is 1 for a correct answer and 2 for a wrong one, compared against the
                // re-expressed correct answer.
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

                // Chapter logs carry source 2. The time is epoch milliseconds for JiLin users and
                // a formatted timestamp for everyone else.
                answerLogEntity.source = 2;//来源
                answerLogEntity.isUpodata = false;
                if (LocalModle.getUserBean().isJiLinHumanSociety) {
                    answerLogEntity.answerTime = System.currentTimeMillis() + "";//做答时间
                } else {
                    answerLogEntity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                }
                // The DAO is set as a side effect of is_ChapterExeListFragment, which has already
                // run on this path.
                if (answerLogEntityDao != null) {
                    answerLogEntityDao.insert(answerLogEntity);
                }
                showAnalyze(questionsBean, false);
                adapter.notifyDataSetChanged();
                // Checks the JiLin quota after each logged answer; when it is reached the answers
                // are submitted.
                checkAllIsJLDone();
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                String stringAns = ExciseUtils.getSelectedAns(index);
                // Error screens merge multi-choice taps and wait for clickNextOrSubmit to grade
                // them; single choices are graded and posted on every tap.
                if (mErrorEntity.quesType == 2) {
                    if (TextUtils.isEmpty(mErrorEntity.quesAnswerS)) {
                        mErrorEntity.quesAnswerS = stringAns;
                    } else {
                        mErrorEntity.quesAnswerS = ExciseUtils.getQuesAnswerS(mErrorEntity.quesAnswerS, stringAns);
                    }
                } else {
                    mErrorEntity.quesAnswerS = stringAns;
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
                    // Single-choice error answers are posted on each tap, even when the tallies
                    // were already counted for this question.
                    String classStuID = LocalModle.getClassStuID();
                    if (!TextUtils.isEmpty(classStuID)) {
                        getPresenter().postErrSubmit(mErrorEntity.id, mErrorEntity.quesAnswerC, mErrorEntity.quesAnswerS,
                                mErrorEntity.quesType, classStuID, mErrorEntity.quesId,
                                ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption));
                    }
                }
                initErrorEntityData(serialNo);
            } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isGuangdongChapter()) {
                String stringAns = ExciseUtils.getSelectedAns(index);
                if (questionsBean.quesType == 2) {
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                        questionsBean.quesAnswerS = stringAns;
                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, stringAns);
                    }
                } else {
                    questionsBean.quesAnswerS = stringAns;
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
                    if (!TextUtils.isEmpty(stringAns)) {
                        TaskAnswerEntity entity = new TaskAnswerEntity();


                        // quesStatus is 1 when the tapped letter equals quesAnswerC and 2
                        // otherwise.
                        if (!Utils.isEmptyStr(stringAns) && questionsBean != null && !Utils.isEmptyStr(questionsBean.quesAnswerC) && questionsBean.quesAnswerC.equals(stringAns)) {
                            entity.quesStatus = 1 + "";
                        } else {
                            entity.quesStatus = 2 + "";
                        }


                        entity.memberId = LocalModle.getMemberId();
                        entity.classStuId = LocalModle.getClassStuID();
                        entity.deptEmpId = LocalModle.getdeptEmpId();
                        entity.empTaskId = questionsBean.empTaskId;
                        entity.empTaskDetailId = questionsBean.empTaskDetailId;
                        entity.quesId = questionsBean.quesId;
                        entity.quesType = "" + questionsBean.quesType;
                        entity.source = String.valueOf(6);
                        entity.answerTime = System.currentTimeMillis() + "";
                        entity.quesOption = questionsBean.quesOption;
                        entity.quesAnswerC = questionsBean.quesAnswerC;
                        entity.quesAnswerS = stringAns;
                        LogUtils.e("TaskAnswerEntity", "周练--单选题-->" + entity.toString());
                        mTaskAnswerEntities.add(entity);
                        // As in the multi-choice grading path, a fully answered paper is posted at
                        // once, with a type that depends on the mode.
                        if (checkAllDone()) {
                            if (is_EverydayQuestion()) {
                                postEveryDayAns(0);
                            } else if (is_Weeklyquestion()) {
                                postEveryDayAns(1);
                            } else if (is_Monthlyquestion()) {
                                postEveryDayAns(6);
                            } else {
                                LogUtilSF.e("1111111111");
                                postWeeklyQuestions(mTaskAnswerEntities);
                            }
                        }
                    }
                }

                // Re-rendering locks a single-choice question now that it has an answer.
                initWeeklyQuestionsBeanData(serialNo);
            }
        } else {
            // The card passes a question number here, which becomes the new 1-based position.
            serialNo = index;
            if (is_ChapterExeListFragment()) {
                initQuestionsBeanData(serialNo);
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                initErrorEntityData(serialNo);
            } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isTryTest() || isGuangdongChapter()) {
                initWeeklyQuestionsBeanData(serialNo);
            } else if (isShanxiChapter()) {
                initShanxiChapter(serialNo);
            } else if (isShanxiChapterResult()) {
                initSxRecord();
            }

        }
    }

    @Override
    public void onPostInClassAnswer(int isPass) {
        // Clears every answer-log row, not just this chapter's, so the next quota count starts
        // from zero.
        if (answerLogEntityDao != null) {
            answerLogEntityDao.deleteAll();
        }
        // Broadcasts event 3000 on the EventBus before closing; isPass 1 and 2 then choose the
        // toast, and other values show none.
        EventBus.getDefault().post(new EventBusUtils.poststuatMesEvent(3000, ""));
        finish();
        if (isPass == 1) {
            ToastUtils.show("您通过了考核，可以学习下一章。");
        } else if (isPass == 2) {
            ToastUtils.show("抱歉，您没有通过考核，不能学习下一章。");
        }
    }

    private void postWeeklyQuestions(List<TaskAnswerEntity> mTaskAnswerEntities) {
        // The answers are sent as a JSON array in the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postAllWeeklySubs(body);
    }

    /**
     * 每日答题提交
     */
    private void postEveryDayAns(int type) {
        // Posts the queued answers; type tells the presenter which kind of paper they belong to
        // (0, 1 or 6 from the callers).
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(body, type);
    }

    /**
     * 周练每日答题提交结束完成
     */
    @Override
    public void onPostAllWeeklySubs(WeeklyResultEntity entity) {
        // The batch is accepted, so the queue is emptied before the result dialog appears.
        mTaskAnswerEntities.clear();
        ShowWeeklyQuestionResultDialog fragment = ShowWeeklyQuestionResultDialog.newInstance(entity.correctNum, entity.errorNum, entity.total, entity.integral, entity.weekQuestionCorrect);
        fragment.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... values) {
                // Confirming the result dialog requests another paper at WeeklyPos; the new paper
                // arrives in onGetOneWeeklyQuestion.
                getPresenter().getOneWeeklyQuestion(LocalModle.getdeptEmpId(), true, WeeklyPos);
            }

            @Override
            public void onClickCancle(Object... values) {
            }
        });
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(fragment, fragment.getTag());
        // Committed allowing state loss, so the dialog is still added if the activity has already
        // saved its state.
        beginTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onPostEverydayQuestion(QuestionLogEntity entity, int type) {
        // The result screen gets the log as JSON, the elapsed milliseconds and the paper type, and
        // this screen closes.
        startActivity(new Intent(this, ExamResultInfoActivity.class)
                .putExtra("data", GsonUtil.parseTypeToString(entity))
                .putExtra("time", (System.currentTimeMillis() - mStartTime))
                .putExtra("type", type));
        finish();
    }

    @Override
    public void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList, int no) {
        // An empty or null paper leaves the current questions in place.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }
        LogUtils.e("beanList", "beanList__>" + beanList.size());
        questionsBeanList = beanList;
        if (!Utils.isEmptyList(questionsBeanList) && questionsBeanList.size() > 0) {
            for (int i = 0; i < questionsBeanList.size(); i++) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean = questionsBeanList.get(i);
                String quesId = questionsBean.quesId;
                // Collect flags are taken from CollectUtil, not from the server data.
                if (CollectUtil.getInstance().hasCollect(quesId)) {
                    questionsBean.isCollection = true;
                } else {
                    questionsBean.isCollection = false;
                }
            }
        }
        LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
        totalNum = questionsBeanList.size();
        // Tallies restart at zero and are rebuilt from the answers that come with the paper.
        rightCount = 0;
        wrongCount = 0;
        // Question-bank and purchased-course sources resume at the position passed in; every other
        // source starts at question 1.
        if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) &&
                (mIntent.getStringExtra("fromChild").equals("ExerciseOfQuestionBankFragment") ||
                        mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity"))) {
            serialNo = no;
        } else {
            serialNo = 1;
        }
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
    }

    @Override
    public void onPostErrSubmit() {

    }

    public void initErrorEntityData(int no) {
        // An empty list returns before anything is touched, which is what leaves a deleted-down
        // screen blank while it closes.
        totalNum = mAllErrorEntities.size();
        if (totalNum == 0) {
            return;
        }
        if (no < 1) {
            no = 1;
        }

        // A number past the end keeps the previously shown entry.
        if (!Utils.isEmptyList(mAllErrorEntities) && mAllErrorEntities.size() >= no) {
            mErrorEntity = mAllErrorEntities.get(no - 1);
        }

        if (mErrorEntity == null) {
            return;
        }

        // A lone multi-choice question gets only a 提交 button so that it can be graded; a lone
        // single choice gets no buttons.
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
            if (no <= 1) {
                if (mErrorEntity.quesType == 2) {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("下一题");
                } else {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("下一题");
                }
            } else if (no >= totalNum) {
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


        initData(mErrorEntity.quesId, no, totalNum, mErrorEntity.quesSubject, mErrorEntity.quesType, mErrorEntity.quesPicture, mErrorEntity.isCollection);
        initPicVideo(Utils.isEmptyStr(mErrorEntity.quesPic) ? mErrorEntity.quesPicture : mErrorEntity.quesPic, mErrorEntity.quesVideo);
        initRvData(mErrorEntity.quesOption);
        String stringAns = mErrorEntity.quesAnswerS;
        String stringAns_c = mErrorEntity.quesAnswerC;
        if (mErrorEntity.quesType == 2) {
            if (!mErrorEntity.isActionDown) {
                // An ungraded multi-choice entry shows its selected letters, stays tappable and
                // hides the analysis.
                setMultiToView(false, ExciseUtils.getMultiChance(stringAns), null);
                adapter.setListener(this);
                hideAnalyze();
            } else {
                setMultiToView(false, ExciseUtils.getMultiChance(stringAns),
                        ExciseUtils.getMultiChance(stringAns_c));
                adapter.setListener(null);
                showAnalyze(ExciseUtils.getAns(stringAns), ExciseUtils.getAns(stringAns_c),
                        mErrorEntity.quesAnalysis, mErrorEntity.quesType);
                // On the collection screen each render of a graded wrong answer reports it through
                // stuErrorQues with "2".
                if (is_Mine_Collection()) {
                    if (!ExciseUtils.getAns(stringAns).equals(ExciseUtils.getAns(stringAns_c))) {
                        getPresenter().stuErrorQues(LocalModle.getMemberId(), mErrorEntity.quesId,
                                "" + mErrorEntity.quesType,
                                ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption),
                                mErrorEntity.quesAnswerC, mErrorEntity.quesAnswerS, "2");
                    }
                }
            }
            adapter.setNewData(mData);
        } else {
            if (!TextUtils.isEmpty(stringAns)) {
                setSingleToView(false, ExciseUtils.getSelectedPos(stringAns),
                        ExciseUtils.getSelectedPos(stringAns_c));
                adapter.setListener(null);
                showAnalyze(ExciseUtils.getAns(stringAns), ExciseUtils.getAns(stringAns_c),
                        mErrorEntity.quesAnalysis, mErrorEntity.quesType);
                if (is_Mine_Collection()) {
                    if (!ExciseUtils.getAns(stringAns).equals(ExciseUtils.getAns(stringAns_c))) {
                        getPresenter().stuErrorQues(LocalModle.getMemberId(), mErrorEntity.quesId,
                                "" + mErrorEntity.quesType,
                                ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption),
                                mErrorEntity.quesAnswerC, mErrorEntity.quesAnswerS, "2");
                    }
                }
            } else {
                // An unanswered single choice passes -2 as the correct position, where the weekly
                // path passes -1.
                setSingleToView(false, ExciseUtils.getSelectedPos(stringAns), -2);
                adapter.setListener(this);
                hideAnalyze();
            }
            adapter.setNewData(mData);
        }
    }


    /**
     * The bounds checks read the field this.serialNo; the lookup below uses the parameter, which
     * every caller passes from the field.
     */
    private void initWeeklyQuestionsBeanData(int serialNo) {
        totalNum = questionsBeanList.size();
        // An out-of-range position is pulled back to the range end and nothing is rendered; next
        // or previous then works from there.
        if (this.serialNo > totalNum) {
            this.serialNo = totalNum;
            return;
        } else if (this.serialNo < 0) {
            this.serialNo = 0;
            return;
        }
        questionsBean = questionsBeanList.get(serialNo - 1);
        if (totalNum == 0) {
            return;
        }
        if (questionsBean == null) {
            return;
        }
        // A single question gets no navigation buttons, except a multi-choice one, whose next
        // button reads 提交 so the answer can be graded.
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            if (questionsBean.quesType == 2) {
                mNext.setVisibility(View.VISIBLE);
                mNext.setText("提交");
            } else {
                mNext.setVisibility(View.GONE);
            }
        } else if (totalNum > 1) {
            // On the first of several questions the back button is hidden and next reads 下一题.
            if (serialNo == 1) {
                if (questionsBean.quesType == 2) {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("下一题");
                } else {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("下一题");
                }
            } else if (serialNo == totalNum) {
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
        initData(questionsBean.quesId, serialNo, totalNum, questionsBean.quesSubject,
                questionsBean.quesType, questionsBean.quesPicture, questionsBean.isCollection);
        showNewFlag(questionsBean.isNew == 1);

        initPicVideo(Utils.isEmptyStr(questionsBean.quesPic) ? questionsBean.quesPicture : questionsBean.quesPic, questionsBean.quesVideo);
        // Options come from splitting quesOption in stored order; no shuffle is kept in this path.
        initRvData(ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption));
        String stringAns = questionsBean.quesAnswerS;
        String stringAns_c = questionsBean.quesAnswerC;
        Log.e("aaaa", "测试 stringAns=" + stringAns + "  stringAns_c=" +
                stringAns_c + "  questionsBean.quesType=" + questionsBean.quesType);
        if (questionsBean.quesType == 2) {
            // A multi-choice question stays open until it is graded and has an answer.
            if (!questionsBean.isActionDown || TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                setMultiToView(false, ExciseUtils.getMultiChance(stringAns), null);
                adapter.setListener(this);
                hideAnalyze();
            } else {
                Log.e("--->>>>", stringAns + "__" + stringAns_c + "__" + ExciseUtils.getMultiChance(stringAns) + "__" + ExciseUtils.getMultiChance(stringAns_c));
                setMultiToView(false, ExciseUtils.getMultiChance(stringAns),
                        ExciseUtils.getMultiChance(stringAns_c));
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
            }
        } else {
            // In answer-key modes the chosen answer is forced. judgeT and judgeF use the correct
            // answer; a letter kind uses itself, so "c" becomes "C".
            if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) &&
                    (mIntent.getStringExtra("fromChild").equals("ExerciseOfQuestionBankFragment") ||
                            mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity")) &&
                    !Utils.isEmptyStr(getIntent().getStringExtra("questionKind")) &&
                    (getIntent().getStringExtra("questionKind").equals("a") ||
                            getIntent().getStringExtra("questionKind").equals("b") ||
                            getIntent().getStringExtra("questionKind").equals("c") ||
                            getIntent().getStringExtra("questionKind").equals("d") ||
                            getIntent().getStringExtra("questionKind").equals("e") ||
                            getIntent().getStringExtra("questionKind").equals("f") ||
                            getIntent().getStringExtra("questionKind").equals("judgeT") ||
                            getIntent().getStringExtra("questionKind").equals("judgeF"))) {
                String questionKind = getIntent().getStringExtra("questionKind");
                if ("judgeT".equals(questionKind) || "judgeF".equals(questionKind)) {
                    questionsBean.quesAnswerS = stringAns_c;
                } else {
                    questionsBean.quesAnswerS = questionKind.toUpperCase();
                }
                stringAns = questionsBean.quesAnswerS;
            }
            // A single choice with any answer renders locked with the correct option and analysis.
            if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                setSingleToView(false, ExciseUtils.getSelectedPos(stringAns),
                        ExciseUtils.getSelectedPos(stringAns_c));
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
            } else {
                // Unanswered: nothing is selected, taps are enabled and the analysis is hidden.
                setSingleToView(false, -1, -1);
                adapter.setListener(this);
                hideAnalyze();
            }
        }
        adapter.setNewData(mData);
    }

    /**
     * Renders a chapter question. Option lists are stored on the bean, so the shuffled order seen
     * while answering is the one used to grade and to re-show.
     */
    private void initQuestionsBeanData(int serialNo) {
        totalNum = questionsBeanList.size();
        if (totalNum == 0) {
            return;
        }
        questionsBean = questionsBeanList.get(serialNo - 1);
        if (questionsBean == null) {
            return;
        }
        setLastNextView();
        LogUtils.e("questionsBean", questionsBean.toString());
        initData(questionsBean.quesId, serialNo, totalNum, questionsBean.quesSubject,
                questionsBean.quesType, questionsBean.quesPicture, questionsBean.isCollection);
        showNewFlag(questionsBean.isNew == 1);
        initPicVideo(Utils.isEmptyStr(questionsBean.quesPic) ? questionsBean.quesPicture : questionsBean.quesPic, questionsBean.quesVideo);
        // defaultAns being empty means the question was not yet answered in this session.
        if (TextUtils.isEmpty(questionsBean.defaultAns)) {
            hideAnalyze();
            if (questionsBean.quesType == 0) {
                // The option list is rebuilt from quesOption each time an unanswered question is
                // shown.
                questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                initRvData(questionsBean.OrderQuesOptionlist);
            } else {
                questionsBean.NoOrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                initRvData(questionsBean.NoOrderQuesOptionlist);
            }
            setSingleToView(false, ExciseUtils.getSelectedPos(questionsBean.defaultAns),
                    ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
            adapter.setListener(this);
            adapter.setNewData(mData);
        } else {
            // An answered question reuses the stored list, so its options keep the order they had
            // when it was answered.
            if (questionsBean.quesType == 0) {
                initRvData(questionsBean.OrderQuesOptionlist);
                setSingleToView(false, ExciseUtils.getSelectedPos(questionsBean.defaultAns),
                        ExciseUtils.getSelectedPos(questionsBean.quesAnswer));
            } else {
                initRvData(questionsBean.NoOrderQuesOptionlist);
                setSingleToView(false, ExciseUtils.getSelectedPos(questionsBean.defaultAns),
                        ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
            }

            adapter.setListener(null);
            adapter.setNewData(mData);
            showAnalyze(questionsBean, false);
        }


    }


    /**
     * Exit handling depends on the mode. Order study (not from the chapter list) and stage exams
     * save progress and post queued answers, Shanxi tests confirm submission, and practice modes
     * confirm leaving.
     */
    private void doFinish() {
        // Order study from the chapter list is excluded here and falls to the next branch, which
        // only closes.
        if ((is_order_study() && (Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) || !mIntent.getStringExtra("fromChild").equals("ChapterExeListFragment"))) || isGuangdongChapter()) {
            OrderSubEntity orderSubEntity = new OrderSubEntity();
            String activity = getIntent().getStringExtra("activity");
            if (!TextUtils.isEmpty(activity) && activity.equals(SpecialAnswerActivity.class.getSimpleName())) {
                orderSubEntity.classStuId = getIntent().getStringExtra("knowId");
            } else {
                orderSubEntity.classStuId = LocalModle.getClassStuID();
            }
            // The snapshot holds every question with its answers plus the current position, so
            // that the next visit can resume.
            orderSubEntity.questionbeans = GsonUtil.parseTypeToString(questionsBeanList);
            orderSubEntity.position = serialNo;
            // Question-bank and purchased sources save into their JSON file instead of the
            // database.
            if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) &&
                    (mIntent.getStringExtra("fromChild").equals("ExerciseOfQuestionBankFragment") ||
                            mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity"))) {
                if (Utils.isEmptyList(questionsBeanList)) {
                    finish();
                    return;
                }
                File file = null;
                String path = "";
                if (mIntent.getStringExtra("fromChild").equals("ExerciseOfQuestionBankFragment")) {
                    // The file name is class student id, quesNature and kind for the question
                    // bank, and member course id and kind for purchased courses.
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download" + File.separator + "lgb_questions";
                    file = new File(path, LocalModle.getClassStuID() + "_" + getIntent().getIntExtra("quesNature", 0) + "_" + getIntent().getStringExtra("questionKind") + ".txt");
                } else if (mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity")) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download" + File.separator + "lgb_purchased_questions";
                    file = new File(path, getIntent().getStringExtra("memberCourseId") + "_" + getIntent().getStringExtra("questionKind") + ".txt");
                }
                if (file.exists()) {
                    byte[] bytes = FileUtils.fileToByte(file);
                    if (bytes != null) {
                        ExercisePo exercisePo = GsonUtil.parseJsonStringToType(new String(bytes), ExercisePo.class);
                        if (exercisePo != null) {
                            exercisePo.answerNum = serialNo;
                            exercisePo.list = questionsBeanList;
                            // The updated ExercisePo is written to the name in its own questions
                            // field, inside the same folder.
                            FileUtils.byteArrayToFile(GsonUtil.parseTypeToString(exercisePo).getBytes(), path + File.separator + exercisePo.questions);
                        }
                    }
                }
            } else if (is_order_study()) {
                // Only order study writes the database row; stage exams skip it but still post
                // answers below.
                mOrderSubEntityDao.insertOrReplace(orderSubEntity);
            }
            // Each queued answer is tagged with the course id for purchased courses and with the
            // class student id otherwise.
            if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("PurchasedCourcesQuesActivity")) {
                for (TaskAnswerEntity mTaskAnswerEntity : mTaskAnswerEntities) {
                    mTaskAnswerEntity.classStuId = getIntent().getStringExtra("memberCourseId");
                }
            } else {
                for (TaskAnswerEntity mTaskAnswerEntity : mTaskAnswerEntities) {
                    mTaskAnswerEntity.classStuId = LocalModle.getClassStuID();
                }
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                    "charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
            // The post runs on the io scheduler while the screen closes at once. On success it
            // posts tab event 1221; on failure it only logs.
            RetrofitFactory.getInstance()
                    .postAnswerLog(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<Integer>>() {
                        @Override
                        public void accept(BaseEntity<Integer> integerBaseEntity) throws Exception {
                            Log.e("顺序练习", "提交成功");
                            EventBus.getDefault().post(new EventBusUtils.setTabEvent(1221));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("顺序练习", "提交失败", throwable);
                        }
                    });
            finish();
        } else if ((is_order_study() && (Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) || !mIntent.getStringExtra("fromChild").equals("sample_exam_practice")))) {
            finish();
        } else if (isShanxiChapterResult() || isTryTest()) {
            finish();
        } else if (isShanxiChapter()) {
            // The Shanxi test asks for confirmation; confirming builds and submits the answers.
            ExciseDialog dialog2 = ExciseDialog.newInstance("确认交卷", "确定");
            dialog2.setListener(new DialogfragmentClickListener() {
                @Override
                public void onClickConfirm(Object... values) {
                    shangxiPostTest();
                }

                @Override
                public void onClickCancle(Object... values) {
                }
            });
            android.app.FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
            beginTransaction.add(dialog2, dialog2.getTag());
            beginTransaction.commitAllowingStateLoss();
        } else {
            // Error and collection screens close directly; the other practice modes ask through
            // ExciseDialog first.
            if (is_Mine_Collection() || is_MyErrorSubsActivity()) {
                finish();
            } else {
                LogUtilSF.e("进来这边了");
                ExciseDialog dialog2 = ExciseDialog.newInstance();
                dialog2.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... values) {
                        finish();
                    }

                    @Override
                    public void onClickCancle(Object... values) {
                    }
                });
                android.app.FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
                beginTransaction.add(dialog2, dialog2.getTag());
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 吉林用
     * 提交日志
     */
    private void submitJLResult() {
        // Turns this chapter's logged answers into InClassAnswerEntity items and posts them; the
        // result comes back in onPostInClassAnswer.
        if (is_ChapterExeListFragment() && LocalModle.getUserBean().isJiLinHumanSociety && answerLogEntityDao != null) {
            List<AnswerLogEntity> answerLogEntityList = getCurrentChapterAnswerLogs();
            // With no logged answers for this chapter, nothing is posted and the screen simply
            // closes.
            if (answerLogEntityList.size() > 0) {
                List<InClassAnswerEntity> list = new ArrayList<>();
                for (AnswerLogEntity answerLogEntity : answerLogEntityList) {
                    // Only the time, chapter, class student id, both answers, question id and
                    // options are carried over from each log row.
                    InClassAnswerEntity entity = new InClassAnswerEntity();
                    entity.answerTm = answerLogEntity.answerTime;
                    entity.chapterId = answerLogEntity.chapterId;
                    entity.classStuId = answerLogEntity.classStuId;
                    entity.quesAnswerC = answerLogEntity.quesAnswerC;
                    entity.quesAnswerS = answerLogEntity.quesAnswerS;
                    entity.quesId = answerLogEntity.quesId;
                    entity.quesOption = answerLogEntity.quesOption;
                    list.add(entity);
                }
                LogUtils.e(TAG, "章节练习日志: " + GsonUtil.parseTypeToString(list));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                        "charset=utf-8"), GsonUtil.parseTypeToString(list));
                getPresenter().postInClassAnswer(requestBody);
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * 每周一练答题最后一题
     */

    @Override
    public void onPostWeeklyquestion() {
        // Closes the screen once the presenter reports that the batch was posted.
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same exit logic as the toolbar button.
        doFinish();
    }

    @Override
    protected void onDestroy() {
        // The timer and the video player are released before the base teardown.
        if (timer != null) {
            timer.cancel();
        }
        if (videoView != null) {
            videoView.onActivityStop();
            videoView.destroy();
        }
        super.onDestroy();
    }

    /* ======================选择科目页面start========================*/

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onbackClick() {

    }

    @Override
    public View replaceView() {
        return null;
    }

    /**
     * 答题卡
     */
    private void selectSubs() {
        // The card is created fresh each time, with this activity as its listener; its submit
        // button is hidden.
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        if (is_order_study() || isGuangdongChapter()) {
            // Order study and stage exams get a practice-again action, which calls
            // onSelectSubject.
            popDialog.setPracticeAgain();
        }
        // showNow adds the dialog synchronously, so the card exists before this method returns.
        popDialog.showNow(getSupportFragmentManager(), popDialog.getTag());
    }


    /**
     * Builds one cell per question with its state: doing for the current number, then right, error
     * or undo from the stored answers of the active mode.
     */
    protected void initShowAllSubjectsPopupData() {
        mdata.clear();
        ExamItemEntity examItemEntity = null;
        for (int i = 1; i <= totalNum; i++) {
            if (is_ChapterExeListFragment()) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i - 1);
                // The current question is marked as doing whether or not it has been answered.
                if (i == serialNo) {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_doing, chapterQuestionsBean.isNew);
                } else if (!TextUtils.isEmpty(chapterQuestionsBean.defaultAns)) {
                    // Chapter mode grades cells against the same mapped correct answer that
                    // onGetAnswer used.
                    if (chapterQuestionsBean.quesType == 0) {
                        if (chapterQuestionsBean.defaultAns.equals(chapterQuestionsBean.quesAnswer)) {
                            examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_right, chapterQuestionsBean.isNew);
                        } else {
                            examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_error, chapterQuestionsBean.isNew);
                        }
                    } else {
                        if (chapterQuestionsBean.defaultAns.equals(chapterQuestionsBean.NoOrderQuesAnswer)) {
                            examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_right, chapterQuestionsBean.isNew);
                        } else {
                            examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_error, chapterQuestionsBean.isNew);
                        }
                    }
                } else {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_undo, chapterQuestionsBean.isNew);
                }
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                // Error and collection cells compare the raw stored answers and carry no new flag.
                MyAllErrorEntity myAllErrorEntity = mAllErrorEntities.get(i - 1);
                if (i == serialNo) {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                } else if (!TextUtils.isEmpty(myAllErrorEntity.quesAnswerS)) {
                    if (myAllErrorEntity.quesAnswerS.equals(myAllErrorEntity.quesAnswerC)) {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_right);
                    } else {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_error);
                    }
                } else {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                }
            } else if (is_Weeklyquestion() || is_Monthlyquestion() || is_EverydayQuestion() || is_order_study() || isTryTest() || isGuangdongChapter()) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i - 1);
                if (i == serialNo) {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_doing, chapterQuestionsBean.isNew);
                } else if (!TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS)) {
                    if (chapterQuestionsBean.quesAnswerS.equals(chapterQuestionsBean.quesAnswerC)) {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_right, chapterQuestionsBean.isNew);
                    } else {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_error, chapterQuestionsBean.isNew);
                    }
                } else {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_undo, chapterQuestionsBean.isNew);
                }
                // In answer-key modes every cell except the current one is shown as right, since
                // answers are filled in automatically.
                if (!Utils.isEmptyStr(getIntent().getStringExtra("questionKind")) &&
                        (getIntent().getStringExtra("questionKind").equals("a") ||
                                getIntent().getStringExtra("questionKind").equals("b") ||
                                getIntent().getStringExtra("questionKind").equals("c") ||
                                getIntent().getStringExtra("questionKind").equals("d") ||
                                getIntent().getStringExtra("questionKind").equals("e") ||
                                getIntent().getStringExtra("questionKind").equals("f") ||
                                getIntent().getStringExtra("questionKind").equals("judgeT") ||
                                getIntent().getStringExtra("questionKind").equals("judgeF"))) {
                    if (i == serialNo) {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_doing, chapterQuestionsBean.isNew);
                    } else {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_right, chapterQuestionsBean.isNew);
                    }
                }
            } else if (isShanxiChapter()) {
                // Shanxi tests hide results, so their cells are only doing or undo.
                if (i == serialNo) {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                } else {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                }
            } else if (isShanxiChapterResult()) {
                ViewAssessmentQuestionEntity entity = mViewAssessmentQuestionEntities.get(i - 1);
                if (i == serialNo) {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                }
                else if (!TextUtils.isEmpty(entity.getQuesAnswerS())) {
                    if (entity.getQuesAnswerS().equals(entity.getQuesAnswerC())) {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_right);
                    }
                    else {
                        examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_error);
                    }
                } else {
                    examItemEntity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                }
                // Outside the Guangdong stage page the tallies are refreshed while the review
                // cells are built.
                if(Utils.isEmptyStr(mIntent.getStringExtra("fromPage")) || !"guangdongStageExam".equals(mIntent.getStringExtra("fromPage"))) {//广东界面不显示
                    mRlTvRight.setText(String.valueOf(rightCount));
                    mRlTvCha.setText(String.valueOf(wrongCount));
                }
            }
            mdata.add(examItemEntity);
        }

    }

    @Override
    public void onSelectSubject() {
        // Practice-again is offered only for order study and stage exams; the other modes ignore
        // the card action.
        if (is_order_study() || isGuangdongChapter()) {
            new SYDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("是否重新开始练习")
                    .setPositiveButton("确定", ((dialog1) -> {
                        dialog1.dismiss();
                        // Confirming closes both the dialog and the card, then wipes answers and
                        // counters and restarts at question 1.
                        popDialog.dismiss();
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
                    }))
                    .setNegativeButton("取消", ((dialog1) -> {
                        dialog1.dismiss();
                    }))
                    .show();
        }
    }

    @Override
    public void handleListView(View view) {
        initShowAllSubjectsPopupData();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The answer card lays out question numbers six per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false);//这里是RecyclerView显示的方向
        recyclerView.setLayoutManager(gridLayoutManager);
        MockExerciseSelectSubsAdapter mockExerciseSelectSubsAdapter = new MockExerciseSelectSubsAdapter(R.layout.item_sele_subs, mdata, this);
        recyclerView.setAdapter(mockExerciseSelectSubsAdapter);
    }

    /* ======================选择科目页面end========================*/


    /* ======================陕西页面start========================*/
    protected void initShanxiChapter(int serialNo) {
        setLastNextView();
        // Looks up the question after setting up the buttons; an empty list is stopped earlier in
        // initViewAndData.
        questionsBean = questionsBeanList.get(serialNo - 1);
        Log.e("multi---", "questionsBean:" + questionsBean.toString());
        if (questionsBean == null) {
            return;
        }
        initData(questionsBean.quesId, serialNo, totalNum, questionsBean.quesSubject,
                questionsBean.quesType, questionsBean.quesPicture, questionsBean.isCollection);
        showNewFlag(questionsBean.isNew == 1);
        initPicVideo(Utils.isEmptyStr(questionsBean.quesPic) ? questionsBean.quesPicture : questionsBean.quesPic, questionsBean.quesVideo);
        // Option lists are rebuilt on each render and stored on the bean.
        if (questionsBean.quesType == 0) {
            questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
            initRvData(questionsBean.OrderQuesOptionlist);
        } else {
            questionsBean.NoOrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
            initRvData(questionsBean.NoOrderQuesOptionlist);
        }
        String stringAns = questionsBean.quesAnswerS;
        // The correct answer is read from quesAnswer, not from quesAnswerC.
        String stringAns_c = questionsBean.quesAnswer ;

        Log.e("multi---", "stringAns:" + stringAns + "___stringAns_c:" + stringAns_c);
        hideAnalyze();
        // The analysis is hidden and taps stay enabled on every render, so answers can change
        // until submission.
        adapter.setListener(this);
        if (questionsBean.quesType == 2) {
            if (!questionsBean.isActionDown || TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                setMultiToView(true, ExciseUtils.getMultiChance(stringAns), null);
            } else {
                setMultiToView(true, ExciseUtils.getMultiChance(stringAns),
                        ExciseUtils.getMultiChance(stringAns_c));
            }
        } else {
            if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                setSingleToView(true, ExciseUtils.getSelectedPos(stringAns),
                        ExciseUtils.getSelectedPos(stringAns_c));
            } else {
                setSingleToView(true, -1, -1);
            }
        }

        adapter.setNewData(mData);
    }

    /**
     * 陕西用  保存实训记录并提交
     */
    private List<SaveAssessmentQuestionsJson> saveAssessmentQuestionsJsons;

    /**
     * Builds one SaveAssessmentQuestionsJson per question and sends the list through the
     * presenter; the result arrives in onSaveAssessmentQuestionsSuccess.
     */
    protected void shangxiPostTest() {
        if (saveAssessmentQuestionsJsons == null) {
            saveAssessmentQuestionsJsons = new ArrayList<>();
        }
        // The list is cleared first, so submitting again does not send the same questions twice.
        saveAssessmentQuestionsJsons.clear();
        for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean : questionsBeanList) {
            L.e("multi---questionsBean.quesOption:" + chapterQuestionsBean.quesOption + "___questionsBean.quesAnswer:" + chapterQuestionsBean.quesAnswer +
                    "___" + ExciseUtils.getLetter(chapterQuestionsBean.quesOption, chapterQuestionsBean.quesAnswer));
            // Multi-choice questions send their correct answer as letters from
            // ExciseUtils.getLetter; other types send quesAnswer as stored.
            SaveAssessmentQuestionsJson questionsJson = new SaveAssessmentQuestionsJson(
                    System.currentTimeMillis(),
                    chapterQuestionsBean.chapterId,
                    LocalModle.getClassStuID(),
                    chapterQuestionsBean.quesType == 2 ? ExciseUtils.getLetter(chapterQuestionsBean.quesOption, chapterQuestionsBean.quesAnswer) : chapterQuestionsBean.quesAnswer,
                    ExciseUtils.getAns(chapterQuestionsBean.quesAnswerS),
                    chapterQuestionsBean.quesId,
                    chapterQuestionsBean.quesOption,
                    chapterQuestionsBean.quesAnalysis,
                    1,
                    chapterQuestionsBean.quesScore,
                    chapterQuestionsBean.quesType,
                    chapterQuestionsBean.quesSubject
            );
            saveAssessmentQuestionsJsons.add(questionsJson);
            Log.e("--->>>", questionsJson.toString());
        }
        getPresenter().onSaveAssessmentQuestions(saveAssessmentQuestionsJsons);
    }

    @Override
    public void onSaveAssessmentQuestionsSuccess(SaveAssessmentQuestionsEntity saveAssessmentQuestionsEntity) {
        // The result screen gets the saved entity and the score of the question shown last, or 1
        // when there is none.
        startActivity(new Intent(this, ShanxiChapterResultActivity.class)
                .putExtra("saveAssessmentQuestionsEntity", saveAssessmentQuestionsEntity)
                .putExtra("quesScore", questionsBean != null ? questionsBean.quesScore : 1));
        finish();
    }

    /**
     * 陕西---查看试卷（已做)  获取查看试卷详细信息
     */
    List<ViewAssessmentQuestionEntity> mViewAssessmentQuestionEntities;
    ViewAssessmentQuestionEntity viewAssessmentQuestionEntity;

    @Override
    public void viewAssessmentQuestionsSuccess(List<ViewAssessmentQuestionEntity> viewAssessmentQuestionEntities) {
        // A null review list leaves the screen empty.
        if (viewAssessmentQuestionEntities == null) {
            return;
        }
        mViewAssessmentQuestionEntities = viewAssessmentQuestionEntities;

        // Unanswered items count neither right nor wrong.
        for (ViewAssessmentQuestionEntity entity : viewAssessmentQuestionEntities) {
            if (!TextUtils.isEmpty(entity.getQuesAnswerS())) {
                if (entity.getQuesAnswerS().equals(entity.getQuesAnswerC())) {
                    rightCount++;
                } else {
                    wrongCount++;
                }
            }
        }
        mRlTvRight.setText(String.valueOf(rightCount));
        mRlTvCha.setText(String.valueOf(wrongCount));

        initSxRecord();
    }

    protected void initSxRecord() {
        // Renders the review item at serialNo; navigation changes serialNo before calling this.
        totalNum = mViewAssessmentQuestionEntities.size();
        if (totalNum == 0) {
            return;
        }
        viewAssessmentQuestionEntity = mViewAssessmentQuestionEntities.get(serialNo - 1);
        if (viewAssessmentQuestionEntity == null) {
            return;
        }
        setLastNextView();
        initData(viewAssessmentQuestionEntity.getQuesId(), serialNo, totalNum,
                viewAssessmentQuestionEntity.getQuesSubject(),
                viewAssessmentQuestionEntity.getQuesType(), "", false);
        // Options are split on the separator in stored order.
        initRvData(Arrays.asList(viewAssessmentQuestionEntity.getQuesOption().split("~!!~")));
        String stringAns;
        String stringAns_c;
        // Reviews from the "shanxi" source store answers as plain letters; these are put into the
        // separator form that the render helpers expect.
        if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && mIntent.getStringExtra("fromChild").equals("shanxi")) {
            if (Utils.isEmptyStr(viewAssessmentQuestionEntity.getQuesAnswerS())) {
                stringAns = null;
            } else if (viewAssessmentQuestionEntity.getQuesAnswerS().length() == 1) {
                stringAns = viewAssessmentQuestionEntity.getQuesAnswerS();
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                char[] chars = viewAssessmentQuestionEntity.getQuesAnswerS().toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    stringBuilder.append(chars[i]);
                    if (i < chars.length - 1) {
                        stringBuilder.append("~!!~");
                    }
                }
                stringAns = stringBuilder.toString();
            }
            if (Utils.isEmptyStr(viewAssessmentQuestionEntity.getQuesAnswerC())) {
                stringAns_c = null;
            } else if (viewAssessmentQuestionEntity.getQuesAnswerC().length() == 1) {
                stringAns_c = viewAssessmentQuestionEntity.getQuesAnswerC();
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                char[] chars = viewAssessmentQuestionEntity.getQuesAnswerC().toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    stringBuilder.append(chars[i]);
                    if (i < chars.length - 1) {
                        stringBuilder.append("~!!~");
                    }
                }
                stringAns_c = stringBuilder.toString();
            }
        } else {
            // Other sources already store answers in the form the helpers expect.
            stringAns = viewAssessmentQuestionEntity.getQuesAnswerS();
            stringAns_c = viewAssessmentQuestionEntity.getQuesAnswerC();
        }

        // The review is read-only: both branches remove the tap listener and show the analysis.
        if (viewAssessmentQuestionEntity.getQuesType() == 2) {
            setMultiToView(false, ExciseUtils.getMultiChance(stringAns),
                    ExciseUtils.getMultiChance(stringAns_c));
            adapter.setListener(null);
            showAnalyze(ExciseUtils.getAns(viewAssessmentQuestionEntity.getQuesAnswerS()),
                    ExciseUtils.getAns(viewAssessmentQuestionEntity.getQuesAnswerC()),
                    viewAssessmentQuestionEntity.getQuesAnalysis(), viewAssessmentQuestionEntity.getQuesType());
        } else {
            setSingleToView(false, ExciseUtils.getSelectedPos(stringAns),
                    ExciseUtils.getSelectedPos(stringAns_c));
            adapter.setListener(null);
            showAnalyze(ExciseUtils.getAns(viewAssessmentQuestionEntity.getQuesAnswerS()),
                    ExciseUtils.getAns(viewAssessmentQuestionEntity.getQuesAnswerC()),
                    viewAssessmentQuestionEntity.getQuesAnalysis(), viewAssessmentQuestionEntity.getQuesType());
        }
        // The adapter is refreshed in place here instead of being handed new data.
        adapter.notifyDataSetChanged();
    }


    //按返回键，返回键值为4
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through doFinish, which saves progress or asks for confirmation;
        // other keys get the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            doFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /* ======================陕西页面end========================*/
    private boolean is_MyErrorSubsActivity() {
        // Each mode check compares the "from" extra with one fixed value; the equals call is made
        // on the constant, so a missing extra just gives false.
        return "MyErrorSubsActivity".equals(mIntent.getStringExtra("from"));
    }

    private boolean is_ChapterExeListFragment() {
        // Besides answering, this check assigns answerLogEntityDao, so code that reads the DAO
        // depends on the check having run first.
        if ("ChapterExeListFragment".equals(mIntent.getStringExtra("from"))) {
            answerLogEntityDao = App.getDaoSession().getAnswerLogEntityDao();
            return true;
        } else {
            return false;
        }
    }

    private boolean is_Mine_Collection() {
        return "mine_collection".equals(mIntent.getStringExtra("from"));
    }

    private boolean is_EverydayQuestion() {
        return "fullstaff_everydayQuestion".equals(mIntent.getStringExtra("from"));
    }

    private boolean is_Weeklyquestion() {
        return "fullstaff_weeklyquestion".equals(mIntent.getStringExtra("from"));
    }


    private boolean is_Monthlyquestion() {
        return "MoonListActivity2".equals(mIntent.getStringExtra("from"));
    }

    private boolean is_order_study() {
        // Order study from the chapter list also gets the answer-log DAO assigned; the returned
        // result depends only on "from".
        if (!Utils.isEmptyStr(mIntent.getStringExtra("fromChild")) && "ChapterExeListFragment".equals(mIntent.getStringExtra("fromChild"))) {
            answerLogEntityDao = App.getDaoSession().getAnswerLogEntityDao();
        }
        return "order_study".equals(mIntent.getStringExtra("from"));
    }

    private boolean isShanxiChapter() {
        return "shanxiChapter".equals(mIntent.getStringExtra("from"));
    }

    private boolean isGuangdongChapter() {
        // Stage exams share order study's navigation, collect handling and practice-again reset.
        return "guangdongStageExam".equals(mIntent.getStringExtra("from"));
    }

    private boolean isShanxiChapterResult() {
        return "ShanxiChapterResultActivity".equals(mIntent.getStringExtra("from"));
    }

    private boolean isTryTest() {
        // Mock practice reuses the weekly render path but never posts answers from the grading
        // step.
        return "tryTest".equals(mIntent.getStringExtra("from"));
    }

}
