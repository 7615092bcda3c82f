/*
 * Shows a read-only review of exam questions, one at a time. It works in one of three modes chosen
 * by the intent's "type" extra: "errorSub" and "MyScoreActivity" use MonthShiti questions,
 * "errorSub_moon" uses MoonShiti questions, and any other type uses ErrorBean items parsed from
 * the "data" extra JSON. The presenter callbacks fill the server-backed lists, and for some types
 * they also count right, wrong and unanswered questions. Every action (previous, next,
 * answer-sheet jump, collect, delete) changes the shared 1-based serialNo and then re-renders
 * through the init method for the current mode. Each init method also sets totalNum, which the
 * answer-sheet grid reads later.
 */
package com.talrodor.liangongbao.questions.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.questions.adapters.MockExerciseAdapter;
import com.talrodor.liangongbao.questions.adapters.MockExerciseSelectSubsAdapter;
import com.talrodor.liangongbao.questions.contacts.LookMonthOverErrorSubContact;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;
import com.talrodor.liangongbao.questions.presenters.LookMonthOverErrorSubiectPresenter;
import com.talrodor.liangongbao.questions.view.ExercisesReportDialog;
import com.talrodor.liangongbao.questions.view.ShowAllSubjectsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base activity supplies the shared view fields, serialNo, totalNum, mQuesId, mData and the
 * rendering helpers this class calls. This class implements the presenter's view callbacks and the
 * answer-sheet selection listener.
 */
public class MonthLookOverErrorSubjectsActivity extends BaseAnswerQuestionActivity<MockExerciseAdapter, LookMonthOverErrorSubiectPresenter> implements LookMonthOverErrorSubContact.view, onSelectSubjectListener, MockExerciseAdapter.OnGetSubjectAnswerListener {

    /**
     * The answer-sheet dialog. selectSubs creates a new one each time it opens, and onGetAnswer
     * dismisses it.
     */
    private ShowAllSubjectsDialog popDialog;

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public LookMonthOverErrorSubiectPresenter initPresenter() {
        return new LookMonthOverErrorSubiectPresenter(this);
    }

    /**
     * Question lists for the MonthShiti modes and the MoonShiti mode. Only the list for the
     * current intentType is filled and read.
     */
    private List<MonthShiti.listQuestions> examErrorsEntityList = new ArrayList<>();
    private List<MoonShiti.listQuestions> examErrorsMoonEntityList = new ArrayList<>();

    /**
     * The question shown now in each server-backed mode, taken from its list at index serialNo - 1
     * by the matching init method.
     */
    private MonthShiti.listQuestions mExamErrorsEntity;
    private MoonShiti.listQuestions mExamErrorsMoonEntity;

    /**
     * Replaces the MonthShiti list with the received one, fills the score counters only in
     * "MyScoreActivity" mode, then shows the first question.
     */
    @Override
    public void onGetExamErrors(final MonthShiti examErrorsEntitylist) {
        examErrorsEntityList = examErrorsEntitylist.listQuestions;
        // Each question falls into one bucket. If the user answer equals the correct answer it is
        // right; if it differs and is empty it is unanswered; otherwise it is wrong. For example,
        // C="B", S="B" is right; C="B", S="" is unanswered; C="B", S="C" is wrong.
        if ("MyScoreActivity".equals(intentType)) {
            int corret = 0;
            int wrong = 0;
            int recorent = 0;
            for (int i = 0; i < examErrorsEntityList.size(); i++) {

                if (examErrorsEntityList.get(i).quesAnswerC.equals(examErrorsEntityList.get(i).quesAnswerS)) {
                    corret++;
                } else {
                    if (TextUtils.isEmpty(examErrorsEntityList.get(i).quesAnswerS)) {
                        recorent++;
                    } else {
                        wrong++;
                    }

                }
            }
            mRlTvRight.setText(String.valueOf(corret));
            mRlTvCha.setText(String.valueOf(wrong));
            tvAbandon.setText(String.valueOf(recorent));
        }
        // New data always restarts at the first question. Without this, an old serialNo could
        // point past the end of the new list.
        serialNo = 1;
        initExamErrorsEntityData(serialNo);
    }

    @Override
    public void onGetMoonExamErrors(final MoonShiti examErrorsMoonEntitylist) {
        examErrorsMoonEntityList = examErrorsMoonEntitylist.listQuestions;

        if ("errorSub_moon".equals(intentType)) {
            int corret = 0;
            int wrong = 0;
            int recorent = 0;
            for (int i = 0; i < examErrorsMoonEntityList.size(); i++) {
                if (examErrorsMoonEntityList.get(i).quesAnswerC.equals(examErrorsMoonEntityList.get(i).quesAnswerS)) {
                    corret++;
                } else {
                    if (TextUtils.isEmpty(examErrorsMoonEntityList.get(i).quesAnswerS)) {
                        recorent++;
                    } else {
                        wrong++;
                    }

                }
            }
            Log.i("ssss1", "" + String.valueOf(corret));
            Log.i("ssss2", "" + String.valueOf(wrong));
            Log.i("ssss3", "" + String.valueOf(recorent));
            mRlTvRight.setText(String.valueOf(corret));
            mRlTvCha.setText(String.valueOf(wrong));
            tvAbandon.setText(String.valueOf(recorent));
       }

        serialNo = 1;
        initExamMoonEntityData(serialNo);
    }

    @Override
    public View replaceView() {
        return null;
    }

    /**
     * Read once in initViewAndData. Every dispatch below compares it against the literal type
     * strings, and any unmatched value falls through to the ErrorBean mode.
     */
    private String intentType;
    private MyErrorSubEntity.ErrorBean mErrorBean;
    /**
     * The ErrorBean list used when intentType matches none of the server-backed types. It is
     * parsed from the intent's "data" JSON.
     */
    private ArrayList<MyErrorSubEntity.ErrorBean> mineErrorSubList = new ArrayList<>();
    private String examId;
    private String mMemberExamId = "";

    /**
     * Handles the shared bottom-bar buttons after the base class has handled the same click.
     * Previous and next move serialNo by one and re-render through the current mode's init method.
     */
    @Override
    @OnClick({R.id.last, R.id.ll_datika, R.id.next,
            R.id.report_error, R.id.tv_collection, R.id.btn_delete_answer})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.last:
                // No bounds check is done here. The init methods index serialNo - 1 directly, so
                // serialNo must stay between 1 and the list size.
                serialNo--;
                if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)) {
                    initExamErrorsEntityData(serialNo);
                } else if ("errorSub_moon".equals(intentType)) {
                    initExamMoonEntityData(serialNo);
                } else {
                    initErrorBeansData(serialNo);
                }
                break;
            case R.id.ll_datika:
                selectSubs();
                break;
            case R.id.next:
                serialNo++;
                if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)) {
                    initExamErrorsEntityData(serialNo);
                } else if ("errorSub_moon".equals(intentType)) {
                    initExamMoonEntityData(serialNo);
                } else {
                    initErrorBeansData(serialNo);
                }
                break;
            case R.id.report_error://举报该题
                new ExercisesReportDialog().createDialog(this, mQuesId);
                break;
            case R.id.tv_collection://收藏该题
                if ("errorSub".equals(intentType) || "errorSub_moon".equals(intentType) || "MyScoreActivity".equals(intentType)) {
                    if (mExamErrorsEntity == null || mExamErrorsMoonEntity == null) {
                        return;
                    }
                } else {
                    if (mErrorBean == null) {
                        return;
                    }
                    // The third argument to collectSubject is 0 when the question is not yet
                    // collected and 1 when it already is. The local isCollection flag flips only
                    // later, in onCollectSubject.
                    if (!mErrorBean.isCollection) {

                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 0, ExciseUtils.getFormatQuesOption(mErrorBean.quesOption), mErrorBean.quesAnswerC, mErrorBean.quesAnswerS);
                    } else {
                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 1, ExciseUtils.getFormatQuesOption(mErrorBean.quesOption), mErrorBean.quesAnswerC, mErrorBean.quesAnswerS);
                    }
                }
                break;
        }
    }

    /**
     * Shows the server message and re-renders the current question. In ErrorBean mode it first
     * flips isCollection so the redrawn collection state matches the request that just succeeded.
     */
    @Override
    public void onCollectSubject(String msg) {
        ToastUtils.show(msg);
        if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)) {
            initExamErrorsEntityData(serialNo);
        } else if ("errorSub_moon".equals(intentType)) {
            initExamMoonEntityData(serialNo);
       } else {
            mErrorBean.isCollection = !mErrorBean.isCollection;
            initErrorBeansData(serialNo);
        }
    }

    /**
     * Removes the current question from the active list and redraws. The list size is checked
     * before removal: if the removed question was the last one, serialNo steps back. For example,
     * with 5 questions and serialNo 5, item 5 is removed and serialNo becomes 4. With 1 question,
     * the list empties, finish() runs and serialNo drops to 0, but the init method returns early
     * because totalNum is 0.
     */
    @Override
    public void onDeleteSubject(String msg) {
        ToastUtils.show("已移除该题");
        if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)) {
            if (serialNo == examErrorsEntityList.size()) {
                examErrorsEntityList = getExamErrorsData();
                serialNo--;
            } else {
                examErrorsEntityList = getExamErrorsData();
            }
            initExamErrorsEntityData(serialNo);
        } else if ("errorSub_moon".equals(intentType)) {
            if (serialNo == examErrorsMoonEntityList.size()) {
                examErrorsMoonEntityList = getExamMoonData();
                serialNo--;
            } else {
                examErrorsMoonEntityList = getExamMoonData();
            }
            initExamMoonEntityData(serialNo);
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

    /**
     * Removes the question at position serialNo - 1 from the shared list, closes the screen if
     * none remain, and renumbers the rest. It returns the same list object it changed.
     */
    private List<MonthShiti.listQuestions> getExamErrorsData() {
        examErrorsEntityList.remove(examErrorsEntityList.get(serialNo - 1));
        if (examErrorsEntityList.size() == 0) {
            finish();
        }
        // Renumbers the serialNo fields as 1..n so they match list positions after the removal.
        // For example, removing the second of [1,2,3] leaves [1,2].
        for (int i = 0; i < examErrorsEntityList.size(); i++) {
            examErrorsEntityList.get(i).serialNo = i + 1;
        }
        return examErrorsEntityList;
    }

    /**
     * MoonShiti version of getExamErrorsData, with the same removal, finish-on-empty and
     * renumbering.
     */
    private List<MoonShiti.listQuestions> getExamMoonData() {
        examErrorsMoonEntityList.remove(examErrorsMoonEntityList.get(serialNo - 1));
        if (examErrorsMoonEntityList.size() == 0) {
            finish();
        }
        for (int i = 0; i < examErrorsMoonEntityList.size(); i++) {
            examErrorsMoonEntityList.get(i).serialNo = i + 1;
        }
        return examErrorsMoonEntityList;
    }

  
    /**
     * ErrorBean version of getExamErrorsData, with the same removal, finish-on-empty and
     * renumbering.
     */
    private ArrayList<MyErrorSubEntity.ErrorBean> getErrorBeansData() {
        mineErrorSubList.remove(mineErrorSubList.get(serialNo - 1));
        if (mineErrorSubList.size() == 0) {
            finish();
        }
        for (int i = 0; i < mineErrorSubList.size(); i++) {
            mineErrorSubList.get(i).serialNo = i + 1;
        }
        return mineErrorSubList;
    }

  
    /**
     * Reads the type, sets the title and starts loading. The three server-backed types hide the
     * delete row and ask the presenter for data; the screen stays empty until a callback arrives.
     */
    @Override
    public void initViewAndData() {
        super.initViewAndData();
        intentType = mIntent.getStringExtra("type");
        if ("empTaskId".equals(mIntent.getStringExtra("empTaskId"))) {
            mMemberExamId = mIntent.getStringExtra("empTaskId");
        }
        if ("errorSub".equals(intentType)) {
            rl_delete.setVisibility(View.GONE);
            mTimeTitle.setText("本次错题");
            examId = mIntent.getStringExtra("examId");
            getPresenter().getExamErrors(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "3", true);
        } else if ("errorSub_moon".equals(intentType)) {
            rl_delete.setVisibility(View.GONE);
            mTimeTitle.setText("试卷回顾");
            examId = mIntent.getStringExtra("examId");
            getPresenter().getExamMoonErrors(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "6", LocalModle.getempTaskId(), true);

        } else if ("MyScoreActivity".equals(intentType)) {
            mTimeTitle.setText("试卷回顾");
            rl_delete.setVisibility(View.GONE);
            examId = mIntent.getStringExtra("examId");
            getPresenter().getPreviews(examId);
        } else {
            if ("mineErrorSub_radio".equals(intentType)) {
                mTimeTitle.setText("单选错题集");
            } else if ("mineErrorSub_mul".equals(intentType)) {
                mTimeTitle.setText("多选错题集");
            } else if ("mineErrorSub_judge".equals(intentType)) {
                mTimeTitle.setText("判断错题集");
            }

            String errorJson = getIntent().getStringExtra("data");
            mineErrorSubList = GsonUtil.parseJsonArrayStringToList(errorJson, MyErrorSubEntity.ErrorBean.class);
            serialNo = 1;
            initErrorBeansData(serialNo);
        }
    }



    /**
     * Builds the answer-sheet grid with one cell per question, numbered 1..totalNum. It relies on
     * totalNum matching the active list's size as set by the last init call, because each cell
     * reads that list at index i - 1.
     */
    @Override
    public void handleListView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));
        List<ExamItemEntity> list = new ArrayList<>();

        ExamItemEntity entity;
        for (int i = 1; i <= totalNum; i++) {
            if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)) {
                MonthShiti.listQuestions bean = examErrorsEntityList.get(i - 1);
                // Cell status: an answered question is right or error depending on whether it
                // matches the correct answer. An unanswered question is "doing" if it is the
                // current one and "undo" otherwise. For example, with serialNo 3, an unanswered
                // question 3 is marked doing.
                if (!TextUtils.isEmpty(bean.quesAnswerS)) {
                    if (bean.quesAnswerS.equals(bean.quesAnswerC)) {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_right);
                    } else {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_error);
                    }
                } else {
                    if (i == serialNo) {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                    } else {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                    }
                }
            } else if ("errorSub_moon".equals(intentType)) {
                MoonShiti.listQuestions bean = examErrorsMoonEntityList.get(i - 1);
                if (!TextUtils.isEmpty(bean.quesAnswerS)) {
                    if (bean.quesAnswerS.equals(bean.quesAnswerC)) {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_right);
                    } else {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_error);
                    }
                } else {
                    if (i == serialNo) {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                    } else {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                    }
                }
            } else {
                MyErrorSubEntity.ErrorBean bean = mineErrorSubList.get(i - 1);
                if (!TextUtils.isEmpty(bean.quesAnswerS)) {
                    if (bean.quesAnswerS.equals(bean.quesAnswerC)) {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_right);
                    } else {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_error);
                    }
                } else {
                    if (i == serialNo) {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                    } else {
                        entity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                    }
                }
            }

            list.add(entity);
        }
        MockExerciseSelectSubsAdapter mAdapter = new MockExerciseSelectSubsAdapter(R.layout.item_sele_subs, list, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGetAnswer(int pos, int type, MockExerciseAdapter adapter) {
    }

    /**
     * Called when an answer-sheet cell is picked. Only type 1 makes the view jump: serialNo
     * becomes pos, the 1-based question number, and the current mode re-renders there.
     */
    @Override
    public void onGetAnswer(int pos, int type) {
        if (popDialog != null) {
            popDialog.dismiss();
        }
        if (type == 1) {
            serialNo = pos;
            popDialog.dismiss();
            if ("errorSub".equals(intentType) || "MyScoreActivity".equals(intentType)) {
                initExamErrorsEntityData(serialNo);
            } else if ("errorSub_moon".equals(intentType)) {
                initExamMoonEntityData(serialNo);
       } else {
                initErrorBeansData(serialNo);
            }
        }
    }

    @Override
    public void onSelectSubject() {

    }

  
    /**
     * Fills the answer block from a MoonShiti question: the correct answer in tv3, the user answer
     * in tv5 or "未选择" when empty. The analysis row is hidden when the question has no analysis
     * text.
     */
    private void showMoonAnalyze(MoonShiti.listQuestions moonBean) {
        tv3.setText(ExciseUtils.getAns(moonBean.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(moonBean.quesAnswerS)) ? "未选择" : ExciseUtils.getAns(moonBean.quesAnswerS));
        if (TextUtils.isEmpty(moonBean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(moonBean.quesAnalysis);
        }
    }

    /**
     * Renders MoonShiti question number serialNo (1-based). It sets totalNum first, and returns
     * without drawing when the list is empty or the entry is null. The order matters: analysis,
     * navigation state, question header, media, options, then the user and correct selections, and
     * last the adapter refresh with mData.
     */
    public void initExamMoonEntityData(int serialNo) {

        totalNum = examErrorsMoonEntityList.size();
        if (totalNum == 0) {
            return;
        }
        mExamErrorsMoonEntity = examErrorsMoonEntityList.get(serialNo - 1);
        if (mExamErrorsMoonEntity == null) {
            return;
        }
        showAnalyze(ExciseUtils.getAns(mExamErrorsMoonEntity.quesAnswerS),
                ExciseUtils.getAns(mExamErrorsMoonEntity.quesAnswerC),
                mExamErrorsMoonEntity.quesAnalysis, mExamErrorsMoonEntity.quesType);
        setLastNextView();
        // The picture argument is "" and the collected flag is false in this mode. Only ErrorBean
        // mode passes real values for these.
        initData(mExamErrorsMoonEntity.quesId, serialNo, totalNum, mExamErrorsMoonEntity.quesSubject,
                mExamErrorsMoonEntity.quesType, "", false);
        // Uses quesPic when it is not empty and falls back to quesPicture otherwise.
        initPicVideo(Utils.isEmptyStr(mExamErrorsMoonEntity.quesPic) ? mExamErrorsMoonEntity.quesPicture : mExamErrorsMoonEntity.quesPic, mExamErrorsMoonEntity.quesVideo);
        // Options arrive as one string joined by "~!!~". For example, "A~!!~B~!!~C" becomes three
        // option rows.
        initRvData(Arrays.asList(mExamErrorsMoonEntity.quesOption.split("~!!~")));
        String mAnswer = mExamErrorsMoonEntity.quesAnswerS;
        String mCAnswer = mExamErrorsMoonEntity.quesAnswerC;

        // Type 2 is handled as multiple choice, and its answer strings are parsed with
        // getMultiChance. Every other type is handled as single choice through getSelectedPos.
        if (mExamErrorsMoonEntity.quesType == 2) {
            setMultiToView(false, ExciseUtils.getMultiChance(mAnswer), ExciseUtils.getMultiChance(mCAnswer));
        } else {
            setSingleToView(false, ExciseUtils.getSelectedPos(mAnswer), ExciseUtils.getSelectedPos(mCAnswer));
        }

        adapter.setNewData(mData);
        LogUtils.e("ans", ExciseUtils.getMultiChance(mAnswer) + "      " + ExciseUtils.getMultiChance(mCAnswer));
    }

  
    /**
     * MonthShiti version of initExamMoonEntityData, used by both the "errorSub" and
     * "MyScoreActivity" modes, with the same early returns and rendering order.
     */
    public void initExamErrorsEntityData(int serialNo) {

        totalNum = examErrorsEntityList.size();
        if (totalNum == 0) {
            return;
        }
        mExamErrorsEntity = examErrorsEntityList.get(serialNo - 1);
        if (mExamErrorsEntity == null) {
            return;
        }
        showAnalyze(ExciseUtils.getAns(mExamErrorsEntity.quesAnswerS), ExciseUtils.getAns(mExamErrorsEntity.quesAnswerC), mExamErrorsEntity.quesAnalysis, mExamErrorsEntity.quesType);
        setLastNextView();
        initData(mExamErrorsEntity.quesId, serialNo, totalNum, mExamErrorsEntity.quesSubject, mExamErrorsEntity.quesType, "", false);
        initPicVideo(Utils.isEmptyStr(mExamErrorsEntity.quesPic) ? mExamErrorsEntity.quesPicture : mExamErrorsEntity.quesPic, mExamErrorsEntity.quesVideo);
        initRvData(Arrays.asList(mExamErrorsEntity.quesOption.split("~!!~")));
        String mAnswer = mExamErrorsEntity.quesAnswerS;
        String mCAnswer = mExamErrorsEntity.quesAnswerC;

        if (mExamErrorsEntity.quesType == 2) {
            setMultiToView(false, ExciseUtils.getMultiChance(mAnswer), ExciseUtils.getMultiChance(mCAnswer));
        } else {
            setSingleToView(false, ExciseUtils.getSelectedPos(mAnswer), ExciseUtils.getSelectedPos(mCAnswer));
        }

        adapter.setNewData(mData);
        LogUtils.e("ans", ExciseUtils.getMultiChance(mAnswer) + "      " + ExciseUtils.getMultiChance(mCAnswer));
    }

  
    /**
     * ErrorBean version of the render methods. It differs in two ways: it passes the question's
     * picture and collected flag to initData, and its options are already a list, so no splitting
     * is needed.
     */
    public void initErrorBeansData(int serialNo) {

        totalNum = mineErrorSubList.size();
        if (totalNum == 0) {
            return;
        }
        mErrorBean = mineErrorSubList.get(serialNo - 1);
        if (mErrorBean == null) {
            return;
        }
        showAnalyze(ExciseUtils.getAns(mErrorBean.quesAnswerS), ExciseUtils.getAns(mErrorBean.quesAnswerC), mErrorBean.quesAnalysis, mErrorBean.quesType);
        setLastNextView();
        initData(mErrorBean.quesId, serialNo, totalNum, mErrorBean.quesSubject, mErrorBean.quesType, mErrorBean.quesPicture, mErrorBean.isCollection);
        initPicVideo(Utils.isEmptyStr(mErrorBean.quesPic) ? mErrorBean.quesPicture : mErrorBean.quesPic, mErrorBean.quesVideo);
        initRvData(mErrorBean.quesOption);
        String mAnswer = mErrorBean.quesAnswerS;
        String mCAnswer = mErrorBean.quesAnswerC;

        if (mErrorBean.quesType == 2) {
            setMultiToView(false, ExciseUtils.getMultiChance(mAnswer), ExciseUtils.getMultiChance(mCAnswer));
        } else {
            setSingleToView(false, ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS), ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
        }

        adapter.setNewData(mData);
        LogUtils.e("ans", ExciseUtils.getMultiChance(mAnswer) + "      " + ExciseUtils.getMultiChance(mCAnswer));
    }

  
    /**
     * Opens a new answer-sheet dialog with this activity as the listener. The submit button is
     * hidden because this screen only reviews answers, and showNow shows it at once.
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        popDialog.showNow(getSupportFragmentManager(), popDialog.getTag());
    }

}
