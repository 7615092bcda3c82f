/*
 * Shows a one-question-at-a-time review of answered questions, in a mode picked by the "type"
 * intent extra. The exam modes ("errorSub", "MyScoreActivity", "WrongQuestionThisTime") keep an
 * ExamErrorsEntity list. The member's own error and collection sets keep an ErrorBean list, and
 * each click handler and presenter callback checks the mode again to pick the right list. The
 * inherited 1-based serialNo indexes the active list, and the init...Data methods copy the item at
 * serialNo-1 into the views inherited from the base class. Presenter callbacks fill the lists, and
 * later either flip an item's collection flag or remove the current item and renumber the rest.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.questions.adapters.MockExerciseAdapter;
import com.talrodor.liangongbao.questions.adapters.MockExerciseSelectSubsAdapter;
import com.talrodor.liangongbao.questions.contacts.LookOverErrorSubContact;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;
import com.talrodor.liangongbao.questions.presenters.LookOverErrorSubiectPresenter;
import com.talrodor.liangongbao.questions.view.AnswerRange;
import com.talrodor.liangongbao.questions.view.ExercisesReportDialog;
import com.talrodor.liangongbao.questions.view.ShowAllSubjectsDialog;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the question-grid listener and the option adapter's answer
 * listener; of the callbacks shown, only onGetAnswer with two arguments acts.
 */
public class LookOverErrorSubjectsActivity extends BaseAnswerQuestionActivity<MockExerciseAdapter, LookOverErrorSubiectPresenter> implements LookOverErrorSubContact.view, onSelectSubjectListener, MockExerciseAdapter.OnGetSubjectAnswerListener {
    /**
     * List for the exam modes; it is replaced by each list the presenter delivers, and deletes
     * remove items from it in place.
     */
    private List<ExamErrorsEntity> examErrorsEntityList = new ArrayList<>();
    private String examId;
    /**
     * Item shown in the exam modes, set on each redraw by initExamErrorsEntityData; collection
     * toggles flip its flag.
     */
    private ExamErrorsEntity mExamErrorsEntity;
    /**
     * Mode key read from the "type" extra in initViewAndData before any presenter request, so it
     * is set by the time any callback branches on it.
     */
    private String intentType;
    /**
     * Read from the same "examId" extra as examId; used as the question id for delete and collect
     * in modes outside the named ones, and as the report fallback.
     */
    private String mQuesId;
    /**
     * Item shown in the member's own sets, set on each redraw by initErrorBeansData.
     */
    private MyErrorSubEntity.ErrorBean mErrorBean;
    /**
     * List for the member's error and collection sets; the practice button serializes it, and each
     * removal renumbers the serialNo field of the remaining items.
     */
    private ArrayList<MyErrorSubEntity.ErrorBean> mineErrorSubList = new ArrayList<>();

    @Override
    public LookOverErrorSubiectPresenter initPresenter() {
        return new LookOverErrorSubiectPresenter(this);
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();
        intentType = mIntent.getStringExtra("type");
        mQuesId = mIntent.getStringExtra("examId");
        tvCollection.setVisibility(View.VISIBLE);
        rl_delete.setVisibility(View.VISIBLE);
        mRelaAnalysis.setVisibility(View.VISIBLE);
        llCount.setVisibility(View.GONE);
        examId = mIntent.getStringExtra("examId");
        // In "errorSub" the delete button is hidden and the count row stays hidden from the
        // defaults above.
        if ("errorSub".equals(intentType)) {
            rl_delete.setVisibility(View.GONE);
            mTimeTitle.setText("本次答题记录");
            getPresenter().getExamErrors(examId);
        } else if ("MyScoreActivity".equals(intentType)) {
            mTimeTitle.setText("试卷回顾");
            rl_delete.setVisibility(View.GONE);
            getPresenter().getPreviews(examId);
        } else if ("WrongQuestionThisTime".equals(intentType)) {
            mTimeTitle.setText("本次错题");
            rl_delete.setVisibility(View.GONE);
            llCount.setVisibility(View.VISIBLE);
            tvCollection.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.GONE);
            mRlTvRight.setVisibility(View.INVISIBLE);
            getPresenter().getExamWrongThisTime(examId, getIntent().getStringExtra("fromPage"));
        } else if ("mineCollectSub".equals(intentType)) {
            tvPractice.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.GONE);
            llCount.setVisibility(View.VISIBLE);
            // In the collection mode the title comes from the subType extra, while the error sets
            // read the same keys from type itself.
            if ("mineErrorSub_radio".equals(mIntent.getStringExtra("subType"))) {
                mTimeTitle.setText("单选收藏集");
            } else if ("mineErrorSub_mul".equals(mIntent.getStringExtra("subType"))) {
                mTimeTitle.setText("多选收藏集");
            } else if ("mineErrorSub_judge".equals(mIntent.getStringExtra("subType"))) {
                mTimeTitle.setText("判断收藏集");
            } else if ("mineErrorSub_case".equals(mIntent.getStringExtra("subType"))) {
                mTimeTitle.setText("案例收藏集");
            }
            getPresenter().getMyErrorSubInfo("", LocalModle.getMemberId(), 1);
        } else {
            tvPractice.setVisibility(View.VISIBLE);
            if ("mineErrorSub_radio".equals(intentType)) {
                mTimeTitle.setText("单选错题集");
            } else if ("mineErrorSub_mul".equals(intentType)) {
                mTimeTitle.setText("多选错题集");
            } else if ("mineErrorSub_judge".equals(intentType)) {
                mTimeTitle.setText("判断错题集");
            } else if ("mineErrorSub_case".equals(intentType)) {
                mTimeTitle.setText("案例错题集");
            }
            // Only fromPage "sangang" sends the class student id; every other value sends an empty
            // string. The empty check runs first so equals is never called on null.
            if (!Utils.isEmptyStr(mIntent.getStringExtra("fromPage")) && mIntent.getStringExtra("fromPage").equals("sangang")) {
                getPresenter().getMyErrorSubInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), 0);
            } else {
                getPresenter().getMyErrorSubInfo("", LocalModle.getMemberId(), 0);
            }
        }

    }

    @Override
    public void onGetExamErrors(List<ExamErrorsEntity> examErrorsEntitylist) {
        examErrorsEntityList = examErrorsEntitylist;
        // 统计答对、答错、未答数量
        if ("MyScoreActivity".equals(intentType) || "WrongQuestionThisTime".equals(intentType) || (!Utils.isEmptyStr(getIntent().getStringExtra("fromPage")) && getIntent().getStringExtra("fromPage").equals("guangdong"))) {
            llCount.setVisibility(View.VISIBLE);
            int rightNum = 0;
            int wrongNum = 0;
            int undoNum = 0;
            for (int i = 0; i < examErrorsEntityList.size(); i++) {
                // Right needs both answers non-empty and equal, unanswered means quesAnswerS is
                // empty, anything else is wrong; e.g. correct "A" with member "A" is right, member
                // null is unanswered, member "B" is wrong.
                if (!Utils.isEmptyStr(examErrorsEntityList.get(i).quesAnswerC) && !Utils.isEmptyStr(examErrorsEntityList.get(i).quesAnswerS) && examErrorsEntityList.get(i).quesAnswerC.equals(examErrorsEntityList.get(i).quesAnswerS)) {
                    rightNum = rightNum + 1;
                } else if (TextUtils.isEmpty(examErrorsEntityList.get(i).quesAnswerS)) {
                    undoNum = undoNum + 1;
                } else {
                    wrongNum = wrongNum + 1;
                }
            }
            mRlTvRight.setText(String.valueOf(rightNum));
            mRlTvCha.setText(String.valueOf(wrongNum));
            tvAbandon.setText(String.valueOf(undoNum));
        }
        // Starts again at the first question, because the new list replaces any earlier one.
        serialNo = 1;
        initExamErrorsEntityData(1);
    }

    @OnClick({R.id.last, R.id.ll_datika, R.id.next, R.id.report_error, R.id.rl_delete, R.id.tv_practice, R.id.tv_collection})
    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.ll_datika:
                selectSubs();
                break;
            case R.id.next:
                // The index moves by one with no range check here; the page is then redrawn from
                // the list that belongs to the mode.
                serialNo++;
                if ("errorSub".equals(intentType) ||
                        "MyScoreActivity".equals(intentType) || "WrongQuestionThisTime".equals(intentType))
                    initExamErrorsEntityData(serialNo);
                else
                    initErrorBeansData(serialNo);
                break;
            case R.id.last:
                serialNo--;
                if ("errorSub".equals(intentType) ||
                        "MyScoreActivity".equals(intentType) || "WrongQuestionThisTime".equals(intentType))
                    initExamErrorsEntityData(serialNo);
                else
                    initErrorBeansData(serialNo);
                break;
            case R.id.report_error:
                Log.e("aaa", "前mQuesId=" + mQuesId);
                // The current list item's quesId is read again on every report. The id from the
                // intent is only the fallback for the member's own sets.
                String reportQuesId = mQuesId;
                // Exam modes use the entity on screen. Member sets read the list item at
                // serialNo-1 (index 0 when serialNo is below 1) and keep mQuesId only when
                // serialNo points past the list.
                if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)
                        || "WrongQuestionThisTime".equals(intentType)) {
                    reportQuesId = mExamErrorsEntity == null ? null : mExamErrorsEntity.quesId;
                } else if (mineErrorSubList != null && serialNo - 1 < mineErrorSubList.size()) {
                    reportQuesId = mineErrorSubList.get(serialNo < 1 ? 0 : serialNo - 1).quesId;
                }
                // An empty or unavailable id shows a toast instead of opening the report dialog.
                if (StringUtilMy.stringAvalable(reportQuesId)) {
                    new ExercisesReportDialog().createDialog(this, reportQuesId);
                } else {
                    ToastUtils.show("未获取到有效quesId");
                }
                break;
            case R.id.rl_delete:
                // Member sets send the current item's quesId, and the list is trimmed only later
                // in onDeleteSubject after the presenter reports success. Other modes send the id
                // taken from the intent.
                if ("mineErrorSub_radio".equals(intentType) || "mineErrorSub_mul".equals(intentType) ||
                        "mineErrorSub_judge".equals(intentType) || "mineErrorSub_case".equals(intentType) || "mineCollectSub".equals(intentType)) {
                    if (!Utils.isEmptyList(mineErrorSubList) && serialNo >= 1) {
                        showLoadingDialog("");
                        getPresenter().deleteSubject(LocalModle.getClassStuID(), mineErrorSubList.get(serialNo - 1).quesId);
                    }
                } else {
                    if (mQuesId != null) {
                        showLoadingDialog("");
                        getPresenter().deleteSubject(LocalModle.getClassStuID(), mQuesId);
                    }
                }

                break;
            case R.id.tv_collection:
                // The number after the id is 0 when the shown item is not yet collected and 1 when
                // it is; the formatted options and both answers come from the same list item. The
                // local flag is flipped only later, in onCollectSubject.
                if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)
                        || "WrongQuestionThisTime".equals(intentType)) {
                    // Before the list has arrived nothing is on screen, so the click is ignored.
                    if (mExamErrorsEntity == null) {
                        return;
                    }
                    if (!mExamErrorsEntity.isCollection) {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), examErrorsEntityList.get(serialNo - 1).quesId, 0,
                                ExciseUtils.getFormatQuesOption(examErrorsEntityList.get(serialNo - 1).quesOption),
                                examErrorsEntityList.get(serialNo - 1).quesAnswerC,
                                examErrorsEntityList.get(serialNo - 1).quesAnswerS);
                    } else {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), examErrorsEntityList.get(serialNo - 1).quesId, 1,
                                ExciseUtils.getFormatQuesOption(examErrorsEntityList.get(serialNo - 1).quesOption),
                                examErrorsEntityList.get(serialNo - 1).quesAnswerC,
                                examErrorsEntityList.get(serialNo - 1).quesAnswerS);
                    }
                } else {
                    if ("mineErrorSub_radio".equals(intentType) || "mineErrorSub_mul".equals(intentType) ||
                            "mineErrorSub_judge".equals(intentType) || "mineErrorSub_case".equals(intentType) || "mineCollectSub".equals(intentType)) {
                        if (mErrorBean == null) {
                            return;
                        }
                        if (!mErrorBean.isCollection) {
                            getPresenter().collectSubject(LocalModle.getClassStuID(), mineErrorSubList.get(serialNo - 1).quesId, 0,
                                    ExciseUtils.getFormatQuesOption(mineErrorSubList.get(serialNo - 1).quesOption),
                                    mineErrorSubList.get(serialNo - 1).quesAnswerC,
                                    mineErrorSubList.get(serialNo - 1).quesAnswerS);
                        } else {
                            getPresenter().collectSubject(LocalModle.getClassStuID(), mineErrorSubList.get(serialNo - 1).quesId, 1,
                                    ExciseUtils.getFormatQuesOption(mineErrorSubList.get(serialNo - 1).quesOption),
                                    mineErrorSubList.get(serialNo - 1).quesAnswerC,
                                    mineErrorSubList.get(serialNo - 1).quesAnswerS);
                        }
                    } else {
                        // Modes outside the named ones send the intent id, but still take options
                        // and answers from mineErrorSubList.
                        if (mErrorBean == null) {
                            return;
                        }
                        if (!mErrorBean.isCollection) {
                            getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 0,
                                    ExciseUtils.getFormatQuesOption(mineErrorSubList.get(serialNo - 1).quesOption),
                                    mineErrorSubList.get(serialNo - 1).quesAnswerC,
                                    mineErrorSubList.get(serialNo - 1).quesAnswerS);
                        } else {
                            getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 1,
                                    ExciseUtils.getFormatQuesOption(mineErrorSubList.get(serialNo - 1).quesOption),
                                    mineErrorSubList.get(serialNo - 1).quesAnswerC,
                                    mineErrorSubList.get(serialNo - 1).quesAnswerS);
                        }
                    }
                }
                break;
            case R.id.tv_practice:
                //重新集体练习
                Intent intent = new Intent(this, ChapterExeActivity.class);
                //将 答案置为 null
                for (MyErrorSubEntity.ErrorBean errorsBean : mineErrorSubList) {
                    errorsBean.quesAnswerS = null;
                }
                // Both branches put "mine_collection" in from; only subFrom tells the practice
                // screen whether the list is a collection or an error set.
                if ("mineCollectSub".equals(intentType)) {
                    intent.putExtra("from", "mine_collection");
                    intent.putExtra("subFrom", "mine_collection_practice");
                } else {
                    intent.putExtra("from", "mine_collection");
                    intent.putExtra("subFrom", "error");
                }
                //将 数据的列表 放入 intent 中
                intent.putExtra("collections", GsonUtil.parseTypeToString(mineErrorSubList));
                startActivity(intent);
                // Finishing after startActivity takes this review off the back stack, so going
                // back from the practice does not return here.
                finish();
                break;
        }
    }

    @Override
    public void onCollectSubject(String message) {
        ToastUtils.show(message);
        if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)
                || "WrongQuestionThisTime".equals(intentType)) {
            mExamErrorsEntity.isCollection = !mExamErrorsEntity.isCollection;
            initExamErrorsEntityData(serialNo);
        } else {
            // mErrorBean is the item drawn by the last initErrorBeansData call, so it matches
            // serialNo-1.
            mErrorBean.isCollection = !mErrorBean.isCollection;
            if ("mineCollectSub".equals(intentType)) {
                // Each cached OrderSubEntity row holds a JSON array of chapter questions. The
                // first question with the same quesId gets the new flag, and the row is rebuilt
                // with its own id, classStuId, position and version so that insertOrReplace
                // overwrites it.
                OrderSubEntityDao orderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
                List<OrderSubEntity> orderSubEntityList = orderSubEntityDao.queryBuilder().list();
                for (OrderSubEntity entity : orderSubEntityList) {
                    ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionBeans = GsonUtil.parseJsonArrayStringToList(entity.getQuestionbeans(), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                    for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionBean : questionBeans) {
                        if (questionBean.quesId.equals(mErrorBean.quesId)) {
                            questionBean.isCollection = mErrorBean.isCollection;
                            OrderSubEntity orderSubEntity = new OrderSubEntity();
                            orderSubEntity.classStuId = entity.classStuId;
                            orderSubEntity.questionbeans = GsonUtil.parseTypeToString(questionBeans);
                            orderSubEntity.position = entity.position;
                            orderSubEntity.version = entity.version;
                            orderSubEntity.id = entity.id;
                            orderSubEntityDao.insertOrReplace(orderSubEntity);
                            // This break leaves only the inner loop, so each row is written at
                            // most once and the scan goes on to the next row.
                            break;
                        }
                    }
                }
                //总数量和 当前 题号相等, 最后一道题 取消收藏
                if (serialNo == mineErrorSubList.size()) {
                    mineErrorSubList = getAllExamErrorsData();
                    serialNo--;
                } else {
                    mineErrorSubList = getAllExamErrorsData();
                }
                // finish only schedules the close, so the redraw below still runs; with an empty
                // list it returns at once.
                if (mineErrorSubList.size() <= 0) {
                    finish();
                }
            }
            initErrorBeansData(serialNo);
        }
    }

    @Override
    public void onGetMyErrorSub(MyErrorSubEntity myErrorSubEntity) {
        if (myErrorSubEntity == null) {
            ToastUtils.show("数据请求错误");
            finish();
            return;
        }
        // The list object is cleared and refilled rather than replaced.
        mineErrorSubList.clear();
        // A key that matches no group leaves the list empty, and initErrorBeansData then returns
        // without drawing.
        if ("mineCollectSub".equals(intentType)) {
            if ("mineErrorSub_radio".equals(mIntent.getStringExtra("subType"))) {
                mineErrorSubList.addAll(myErrorSubEntity.radios);
            } else if ("mineErrorSub_mul".equals(mIntent.getStringExtra("subType"))) {
                mineErrorSubList.addAll(myErrorSubEntity.multis);
            } else if ("mineErrorSub_judge".equals(mIntent.getStringExtra("subType"))) {
                mineErrorSubList.addAll(myErrorSubEntity.judges);
            } else if ("mineErrorSub_case".equals(mIntent.getStringExtra("subType"))) {
                mineErrorSubList.addAll(myErrorSubEntity.cases);
            }
        } else {
            if ("mineErrorSub_radio".equals(intentType)) {
                mineErrorSubList.addAll(myErrorSubEntity.radios);
            } else if ("mineErrorSub_mul".equals(intentType)) {
                mineErrorSubList.addAll(myErrorSubEntity.multis);
            } else if ("mineErrorSub_judge".equals(intentType)) {
                mineErrorSubList.addAll(myErrorSubEntity.judges);
            } else if ("mineErrorSub_case".equals(intentType)) {
                mineErrorSubList.addAll(myErrorSubEntity.cases);
            }
        }
        serialNo = 1;
        int rightNum = 0;
        int wrongNum = 0;
        // Unlike onGetExamErrors, unanswered items are not counted and the third counter is not
        // set here.
        for (int i = 0; i < mineErrorSubList.size(); i++) {
            if (!Utils.isEmptyStr(mineErrorSubList.get(i).quesAnswerC) && !Utils.isEmptyStr(mineErrorSubList.get(i).quesAnswerS) && mineErrorSubList.get(i).quesAnswerC.equals(mineErrorSubList.get(i).quesAnswerS)) {
                rightNum = rightNum + 1;
            } else if (!TextUtils.isEmpty(mineErrorSubList.get(i).quesAnswerS)) {
                wrongNum = wrongNum + 1;
            }
        }
        mRlTvRight.setText(String.valueOf(rightNum));
        mRlTvCha.setText(String.valueOf(wrongNum));

        initErrorBeansData(1);
    }


    /**
     * Removes the item at serialNo-1 with no guard, so serialNo must be between 1 and the list
     * size. It renumbers the rest 1..n in their serialNo field and returns the same list it
     * edited.
     */
    private ArrayList<MyErrorSubEntity.ErrorBean> getAllExamErrorsData() {
        mineErrorSubList.remove(mineErrorSubList.get(serialNo - 1));
        int size = mineErrorSubList.size();
        for (int i = 0; i < mineErrorSubList.size(); i++) {
            MyErrorSubEntity.ErrorBean errorBean = mineErrorSubList.get(i);
            errorBean.serialNo = i + 1;
        }
        return mineErrorSubList;
    }

    @Override
    public void onDeleteSubject(String message) {
        ToastUtils.show("已移除该题");
        if ("errorSub".equals(intentType) ||
                "MyScoreActivity".equals(intentType) || "WrongQuestionThisTime".equals(intentType)) {
            if (serialNo == examErrorsEntityList.size()) {
                examErrorsEntityList = getExamErrorsData();
                serialNo--;
            } else {
                examErrorsEntityList = getExamErrorsData();
            }
            initExamErrorsEntityData(serialNo);
        } else {
            if (serialNo == mineErrorSubList.size()) {
                mineErrorSubList = getErrorBeansData();
                serialNo--;
            } else {
                mineErrorSubList = getErrorBeansData();
            }
            initErrorBeansData(serialNo);
        }
    }

    private List<ExamErrorsEntity> getExamErrorsData() {
        // Removes the current item only when the list is non-empty and serialNo is at least 1,
        // closes the screen if nothing is left, and renumbers the rest 1..n.
        if (!Utils.isEmptyList(examErrorsEntityList) && serialNo >= 1) {
            examErrorsEntityList.remove(examErrorsEntityList.get(serialNo - 1));
        }
        // finish does not end this method, so an empty list is still returned and the caller's
        // redraw returns early on totalNum 0.
        if (examErrorsEntityList.size() == 0) {
            finish();
        }
        for (int i = 0; i < examErrorsEntityList.size(); i++) {
            ExamErrorsEntity examErrorsEntity = examErrorsEntityList.get(i);
            examErrorsEntity.serialNo = i + 1;
        }
        return examErrorsEntityList;
    }

    private ArrayList<MyErrorSubEntity.ErrorBean> getErrorBeansData() {
        // Same steps as getExamErrorsData, applied to mineErrorSubList.
        if (!Utils.isEmptyList(mineErrorSubList) && serialNo >= 1) {
            mineErrorSubList.remove(mineErrorSubList.get(serialNo - 1));
        }
        if (mineErrorSubList.size() == 0) {
            finish();
        }
        for (int i = 0; i < mineErrorSubList.size(); i++) {
            MyErrorSubEntity.ErrorBean errorBean = mineErrorSubList.get(i);
            errorBean.serialNo = i + 1;
        }
        return mineErrorSubList;
    }

    /**
     * 刷新数据
     *
     * @param serialNo 题号
     */
    public void initExamErrorsEntityData(int serialNo) {
        // The parameter shadows the serialNo field, and callers pass the field. totalNum also
        // sizes the question grid, and an empty list leaves the previous page as it was.
        totalNum = examErrorsEntityList.size();
        if (totalNum == 0) {
            return;
        }
        // serialNo is 1-based here with no clamp, so it must lie between 1 and the list size.
        mExamErrorsEntity = examErrorsEntityList.get(serialNo - 1);
        if (mExamErrorsEntity == null) {
            return;
        }
        // Analysis, navigation buttons and the header are set through base-class methods before
        // the per-type option setup below.
        showAnalyze(ExciseUtils.getAns(mExamErrorsEntity.quesAnswerS), ExciseUtils.getAns(mExamErrorsEntity.quesAnswerC), mExamErrorsEntity.quesAnalysis, mExamErrorsEntity.quesType);
        setLastNextView();
        initData(mExamErrorsEntity.quesId, serialNo, totalNum, mExamErrorsEntity.quesSubject, mExamErrorsEntity.quesType, mExamErrorsEntity.quesPicture, mExamErrorsEntity.isCollection);
        // Type 3 hides the plain title, because fillBlankView draws the question text instead.
        switch (mExamErrorsEntity.quesType) {
            case 3:  // 填空
                test_title.setVisibility(View.GONE);
                fillBlankView.setVisibility(View.VISIBLE);
                break;
            default:
                test_title.setVisibility(View.VISIBLE);
                fillBlankView.setVisibility(View.GONE);
        }
        // quesPic is preferred; quesPicture is used only when quesPic is empty.
        initPicVideo(Utils.isEmptyStr(mExamErrorsEntity.quesPic) ? mExamErrorsEntity.quesPicture : mExamErrorsEntity.quesPic, mExamErrorsEntity.quesVideo);

        initRvData(mExamErrorsEntity.quesOption);
        // Clears order answers left from the previous question; only type 4 sets them again below.
        if (adapter != null) {
            adapter.setJiandaS(null);
        }

        String ansStr = mExamErrorsEntity.quesAnswerS;
        String rightAns = mExamErrorsEntity.quesAnswerC;
        switch (mExamErrorsEntity.quesType) {
            case 0: //单选
            case 1:
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                setSingleToView(false, ExciseUtils.getSelectedPos(ansStr), ExciseUtils.getSelectedPos(rightAns));
                adapter.setJianDa(false);
                break;
            case 2: //多选
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                setMultiToView(false, ExciseUtils.getMultiChance(ansStr), ExciseUtils.getMultiChance(rightAns));
                adapter.setJianDa(false);
                break;
            case 3:
                adapter.setJianDa(false);
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.INVISIBLE);
                // Each empty textarea becomes eight underscores, the same width getAnswerRanges
                // gives a blank. The number prefix uses the entity's own serialNo field, not the
                // parameter.
                String subject = mExamErrorsEntity.quesSubject.replaceAll("<textarea></textarea>", "________");
                String content = "填空题" + mExamErrorsEntity.serialNo + "、" + subject;
                List<AnswerRange> answerRanges = getAnswerRanges(content);
                fillBlankView.setData(content, answerRanges, mExamErrorsEntity);
                break;
            case 4:
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setMultiChance(false);
                adapter.setJianDa(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(ansStr));
                String[] orderQuesOption = null;
                // With no answer the adapter gets one empty string per option in mData, so each
                // row has a slot; otherwise the stored answer is parsed by
                // getOrderQuesOptionStrings.
                if (TextUtils.isEmpty(ansStr)) {
                    orderQuesOption = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        orderQuesOption[i] = "";
                    }
                } else {
                    orderQuesOption = ExciseUtils.getOrderQuesOptionStrings(ansStr);
                }
                L.e("========jianS.length():" + orderQuesOption.length);
                adapter.setJiandaS(orderQuesOption);
                break;
            case 5:
                adapter.setMultiChance(true);
                adapter.setJianDa(false);
                adapter.getMultiStandardPos().clear();
                mRecycle.setVisibility(View.VISIBLE);
                // Type 5 shows the member's answer as text with each "~!!~" separator turned into
                // a space; e.g. "a~!!~b" shows "a b".
                if (!TextUtils.isEmpty(ansStr)) {
                    tv_answer.setText(ansStr.replaceAll("~!!~", " "));
                } else {
                    tv_answer.setText("");
                }
                break;
        }
        // A single redraw runs after every adapter flag for this type is set.
        adapter.notifyDataSetChanged();

        LogUtils.e("ans", ExciseUtils.getMultiChance(ansStr) + "      " + ExciseUtils.getMultiChance(rightAns));
    }

    /**
     * Returns one range per blank. Each range covers 8 characters from the underscore found, and
     * the next search starts at that range's end, so the underscores inside a blank are skipped.
     * E.g. "填空题1、A________B________" gives (5, 13) and (14, 22). Any other underscore in the text
     * also starts a range, and empty content gives null.
     */
    protected List<AnswerRange> getAnswerRanges(String content) {
        if (TextUtils.isEmpty(content)) return null;
        List<AnswerRange> answerRanges = new ArrayList<>();
        int end = 0;
        for (int index = content.indexOf("_"); index != -1; index = content.indexOf("_", end)) {
            end = index + 8;
            AnswerRange range = new AnswerRange(index, end);
            answerRanges.add(range);
        }
        return answerRanges;
    }

    /**
     * 刷新错题/收藏题 数据回显状态
     *
     * @param serialNo 题号
     */
    public void initErrorBeansData(int serialNo) {
        // Same role as initExamErrorsEntityData for the member's sets, but a serialNo below 1
        // falls back to the first item and there is no per-type view switch.
        totalNum = mineErrorSubList.size();
        if (totalNum == 0) {
            return;
        }
        if (!Utils.isEmptyList(mineErrorSubList)) {
            mErrorBean = mineErrorSubList.get(serialNo < 1 ? 0 : serialNo - 1);
        }
        if (mErrorBean == null) {
            return;
        }
        showAnalyze(ExciseUtils.getAns(mErrorBean.quesAnswerS), ExciseUtils.getAns(mErrorBean.quesAnswerC), mErrorBean.quesAnalysis, mErrorBean.quesType);
        setLastNextView();
        initData(mErrorBean.quesId, serialNo, totalNum, mErrorBean.quesSubject, mErrorBean.quesType, mErrorBean.quesPicture, mErrorBean.isCollection);
        initPicVideo(Utils.isEmptyStr(mErrorBean.quesPic) ? mErrorBean.quesPicture : mErrorBean.quesPic, mErrorBean.quesVideo);
        initRvData(mErrorBean.quesOption);

        String ansStr = mErrorBean.quesAnswerS;
        String rightAns = mErrorBean.quesAnswerC;
        // The judge error set reads multi-select answers with getMultiChance and the other sets
        // with getMultiChance2; quesType 2 goes to the multi view, every other type to the single
        // view.
        if ("mineErrorSub_judge".equals(intentType)) {
            if (mErrorBean.quesType == 2) {
                setMultiToView(false, ExciseUtils.getMultiChance(ansStr), ExciseUtils.getMultiChance(rightAns));
            } else {
                setSingleToView(false, ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS), ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
            }
            adapter.setNewData(mData);
        } else {
            if (mErrorBean.quesType == 2) {
                setMultiToView(false, ExciseUtils.getMultiChance2(ansStr), ExciseUtils.getMultiChance2(rightAns));
            } else {
                setSingleToView(false, ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS), ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
            }
            adapter.setNewData(mData);
        }


        LogUtils.e("ans", ExciseUtils.getMultiChance(ansStr) + "      " + ExciseUtils.getMultiChance(rightAns));
    }

    /**
     * Kept so that onGetAnswer can close the grid after a pick.
     */
    private ShowAllSubjectsDialog popDialog;

    /**
     * Opens the question grid with its submit button hidden, with this activity as its listener.
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        popDialog.showNow(getSupportFragmentManager(), popDialog.getTag());
    }

    @Override
    public void handleListView(View view) {
        RecyclerView rvSeleSubs = view.findViewById(R.id.recyclerView);
        rvSeleSubs.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));
        List<ExamItemEntity> mData = new ArrayList<>();
        // totalNum comes from the last redraw, so it matches the size of the list in use.
        for (int i = 1; i <= totalNum; i++) {
            if (!"errorSub".equals(intentType) && !"MyScoreActivity".equals(intentType)
                    && !"WrongQuestionThisTime".equals(intentType)) {
                MyErrorSubEntity.ErrorBean itemEntity = mineErrorSubList.get(i - 1);
                if (!TextUtils.isEmpty(itemEntity.quesAnswerS)) {
                    if (itemEntity.quesAnswerS.equals(itemEntity.quesAnswerC)) {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_right));
                    } else {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_error));
                    }
                } else {
                    if (i == serialNo) {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_doing));
                    } else {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_undo));
                    }
                }
            } else {
                ExamErrorsEntity itemEntity = examErrorsEntityList.get(i - 1);
                if (!TextUtils.isEmpty(itemEntity.quesAnswerS)) {
                    if (itemEntity.quesAnswerS.equals(itemEntity.quesAnswerC)) {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_right));
                    } else {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_error));
                    }
                } else {
                    if (i == serialNo) {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_doing));
                    } else {
                        mData.add(new ExamItemEntity(i, ExamItemEntity.quesType_undo));
                    }
                }
            }

        }
        MockExerciseSelectSubsAdapter seleSubAdapter = new MockExerciseSelectSubsAdapter(R.layout.item_sele_subs, mData, this);
        rvSeleSubs.setAdapter(seleSubAdapter);
    }

    @Override
    public void onGetAnswer(int pos, int type) {
        if (popDialog != null) {
            popDialog.dismiss();
        }
        if (type == 1) {
            serialNo = pos;
            popDialog.dismiss();
            if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType) || "WrongQuestionThisTime".equals(intentType))
                initExamErrorsEntityData(serialNo);
            else
                initErrorBeansData(serialNo);
        }
    }


    @Override
    public void onGetAnswer(int pos, int type, MockExerciseAdapter mockTestAdapter) {

    }

    @Override
    public void onSelectSubject() {

    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

}
