/*
 * Runs a timed exam screen, shown one question at a time, whose question source, timer and submit
 * call all depend on the fromPage extra. Monthly and sample pages use MonthShiti questions from
 * the data extra, the guangdongStageExam page copies a chapter's questions into ExamInfoEntity
 * objects, and every other page parses ExamInfoEntity JSON from the list extra. initViewAndData
 * reads the intent, then ininExerciseData renders the question at serialNo; button, adapter and
 * answer-card callbacks write answers onto those entities and render again. Optional face checks
 * run through startActivityForResult, and needCheck blocks answering and moving between questions
 * until a check succeeds. Submitting, whether from the timer, the dialog or the back key, turns
 * the entities into a JSON body for the presenter, whose callbacks open a result screen and finish
 * this one.
 */
package com.talrodor.liangongbao.questions.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.entity.shanxi.SxQuestionsEntity;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.MockExerciseAdapter;
import com.talrodor.liangongbao.questions.adapters.MockExerciseSelectSubsAdapter;
import com.talrodor.liangongbao.questions.contacts.ExerciseContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.questions.entity.GuangdongExamEntity;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.OnlineBean;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;
import com.talrodor.liangongbao.questions.presenters.ExercisePresenter;
import com.talrodor.liangongbao.questions.view.AnswerRange;
import com.talrodor.liangongbao.questions.view.ShowAllSubjectsDialog;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MockExerciseActivity extends BaseAnswerQuestionActivity<MockExerciseAdapter, ExercisePresenter> implements ExerciseContact.view, MockExerciseAdapter.OnGetSubjectAnswerListener, onSelectSubjectListener {

    /**
     * Wall-clock start of the exam countdown, set only in the non-Guangdong timer setup; monthly
     * submissions stamp it on every question as answerTime.
     */
    private long startExamTIme;
    /**
     * Passed to getJupIntent to choose the face-check intent; it is read from the extras only in
     * the general branch of initViewAndData.
     */
    private boolean isDetectLive;
    private ShowAllSubjectsDialog popDialog;
    private String type;
    /**
     * One-based serial numbers shown as done in the answer card. A number is added when an option
     * is picked and also when a type 3 or 4 question is merely displayed. compulateProgress does
     * not use this set; it checks the stored answers instead.
     */
    private Set<Integer> doneList = new HashSet<>();
    /**
     * Questions for every page except MoonListActivity2 and sample_exam. Answers are written onto
     * these objects and later serialized as the submit body.
     */
    private List<ExamInfoEntity> mEntities = new ArrayList<>();
    /**
     * Questions for the MoonListActivity2 and sample_exam pages only, kept apart because they use
     * a different entity type and a different submit call.
     */
    private List<MonthShiti.listQuestions> mMoonEntities = new ArrayList<>();
    /**
     * Question currently shown by the general branch of ininExerciseData. The edit-text listener
     * writes into it, so it must always point at the visible question.
     */
    ExamInfoEntity examInfoEntity;
    private boolean isMonthly;
    private CountDownTimer timer;
    /**
     * Time the screen opened; the Guangdong submit reports the seconds elapsed since then as both
     * answerTm and examDuration.
     */
    private long comeTime;
    /**
     * Whole-exam countdown in milliseconds (totalsec * 1000); the submits derive examDuration as
     * allTime minus leftTime.
     */
    private long allTime;
    /**
     * Milliseconds remaining, updated on every tick and 0 until the first tick. The Guangdong
     * paths treat a value under 1000 as timed out.
     */
    private long leftTime;
    private String fromPage;
    /**
     * Holds memberExamId for the PublicMockExamInfoActivity type, or empTaskId for monthly and
     * sample pages; submissions and the monthly result screen carry it.
     */
    private String mMemberExamId;
    /**
     * Face-check points returned by findExamPoin. Each point is a serial number as a string,
     * compared with serialNo, and isUp marks a point already passed.
     */
    private List<OnlineBean> onlineBeanList = new ArrayList<>();
    /**
     * Set after a failed or cancelled face check; while it is true, the last, card, next and
     * option actions launch the check again instead.
     */
    private boolean needCheck = false;
    /**
     * Index into onlineBeanList of the checkpoint whose face check is pending, so that a request
     * 111 result can mark that point as passed.
     */
    private int position;
    private boolean isFaceSwitchOpen;
    /**
     * Exam length in seconds, read from the totalsec or examDuration extra; it is -1 when the
     * extra is missing.
     */
    private int totalsec;
    /**
     * Chapter parsed from the list extra on the Guangdong page; its examNum and chapterId are used
     * once the submit result arrives.
     */
    private GdChapterEntity gdChapterEntity;
    private boolean answerFaceSwitch;
    @Override
    public ExercisePresenter initPresenter() {
        return new ExercisePresenter(this);
    }

    /**
     * Entry for general exams. Its extras are read in the general branch of initViewAndData, and
     * ruleDescription and lianxi are later forwarded to the result screen.
     */
    public static void start(Context from, String fromPage, String type, int totalsec, String memberExamId,
                             String lianxi, String list, String ruleDescription) {
        Intent intent = new Intent(from, MockExerciseActivity.class);
        //上页携带来详情描述数据
        intent.putExtra("ruleDescription", ruleDescription);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("type", type);
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("memberExamId", memberExamId);
        intent.putExtra("lianxi", lianxi);
        intent.putExtra("list", list);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * Entry that carries the face-check flags; answerFaceSwitch and isDetectLive are read only in
     * the general branch of initViewAndData.
     */
    public static void start(Context from, String fromPage, int totalsec, boolean answerFaceSwitch, boolean isDetectLive, String list, String type) {
        Intent intent = new Intent(from, MockExerciseActivity.class);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("answerFaceSwitch", answerFaceSwitch);
        intent.putExtra("isDetectLive", isDetectLive);
        intent.putExtra("list", list);
        intent.putExtra("type", type);
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    //月度s试题
    public static void start(Context from, String fromPage, String data, String empTaskId, String empTaskDetailId, String examId, int examDuration) {
        Intent intent = new Intent(from, MockExerciseActivity.class);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("data", data);
        intent.putExtra("empTaskId", empTaskId);
        intent.putExtra("empTaskDetailId", empTaskDetailId);
        intent.putExtra("examId", examId);
        intent.putExtra("examDuration", examDuration);
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
    /**
     * Same as the monthly entry plus examEmpId, which ongetMoonSubmitResult forwards only when
     * fromPage is sample_exam.
     */
    public static void start(Context from, String fromPage, String data, String empTaskId, String empTaskDetailId, String examId, int examDuration, String examEmpId) {
        Intent intent = new Intent(from, MockExerciseActivity.class);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("data", data);
        intent.putExtra("empTaskId", empTaskId);
        intent.putExtra("empTaskDetailId", empTaskDetailId);
        intent.putExtra("examId", examId);
        intent.putExtra("examDuration", examDuration);
        intent.putExtra("examEmpId", examEmpId);
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewAndData() {
        super.initViewAndData();
        // Recorded before any parsing, so the Guangdong submit times include setup.
        comeTime = System.currentTimeMillis();
        customProgress.setVisibility(View.VISIBLE);
        customProgress.setOuterColor(Color.parseColor("#1E5ADC"));
        customProgress.setProgress(0);
        customProgress.hideTxt(true);
        // A missing fromPage falls back to onlineQuestion, so every later fromPage.equals call has
        // a non-null receiver.
        fromPage = Utils.isEmptyStr(mIntent.getStringExtra("fromPage")) ? "onlineQuestion" :
                mIntent.getStringExtra("fromPage");
        if (fromPage.equals("guangdongStageExam")){
            for (int i = 0; i < llCount.getChildCount(); i++) {
                llCount.getChildAt(i).setVisibility(View.GONE);
            }
        }
        mEndTest.setVisibility(View.VISIBLE);
        // Monthly and sample pages take their questions from data and their duration from
        // examDuration; the other pages use list and totalsec.
        if (fromPage.equals("MoonListActivity2")||fromPage.equals("sample_exam")) {
            if (!TextUtils.isEmpty(mIntent.getStringExtra("empTaskId"))) {
                mMemberExamId = mIntent.getStringExtra("empTaskId");
            }
            mMoonEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), MonthShiti.listQuestions.class);
            totalsec = mIntent.getIntExtra("examDuration", -1);
            llCount.setVisibility(View.GONE);
        }else if (fromPage.equals("guangdongStageExam")){
            gdChapterEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("list"), GdChapterEntity.class);
            // Copies each chapter question into an ExamInfoEntity, so rendering and submitting
            // treat Guangdong like the general path. Options are split into an ordered array here,
            // and the correct answer goes into quesAnswerC.
            for (SxQuestionsEntity questionsBean : gdChapterEntity.getChapterQuestions()) {
                ExamInfoEntity infoEntity = new ExamInfoEntity();
                infoEntity.quesOption = ExciseUtils.getOrderQuesOptionStrings(questionsBean.getQuesOption());
                infoEntity.serialNo = questionsBean.getSerialNo();
                infoEntity.quesId = questionsBean.getQuesId();
                infoEntity.quesType = questionsBean.getQuesType();
                infoEntity.quesScore = questionsBean.getQuesScore();
                infoEntity.quesAnswerC = questionsBean.getQuesAnswer();
                infoEntity.quesSubject = questionsBean.getQuesSubject();
                mEntities.add(infoEntity);
            }
            totalsec = mIntent.getIntExtra("totalsec", -1);
        } else {
            // General path: list must be a JSON array of ExamInfoEntity. With a face switch on,
            // mEntities.get(0) needs at least one question.
            mEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("list"), ExamInfoEntity.class);
            answerFaceSwitch = mIntent.getBooleanExtra("answerFaceSwitch", false);
            isFaceSwitchOpen = mIntent.getBooleanExtra("isFaceSwitchOpen", false);
            isDetectLive = mIntent.getBooleanExtra("isDetectLive", false);
            type = mIntent.getStringExtra("type");
            totalsec = mIntent.getIntExtra("totalsec", -1);
            Log.e("answerFaceSwitch",answerFaceSwitch+"---mock");
            // For onlineQuestion, the opening face check waits for the checkpoint list (see
            // onfindExamPoin). Other pages launch it at once with serial 0 and also request the
            // checkpoints.
            if (fromPage.equals("onlineQuestion")){
                if (answerFaceSwitch||isFaceSwitchOpen){
                    getPresenter().findExamPoin(mEntities.get(0).examId);
                }
            }else {
                if (answerFaceSwitch || isFaceSwitchOpen) {
                    if (fromPage.equals("guangdongStageExam"))
                        if (timer != null)
                            timer.cancel();
                    jumpFaceCheck120("0", mEntities.get(0).examId);
                    getPresenter().findExamPoin(mEntities.get(0).examId);
                }
            }


            // Only PublicMockExamInfoActivity and MonthlyExam change any state here; the other
            // listed types keep the defaults.
            if ("zhu_an".equals(type) || "startinfo".equals(type)) {
            } else if ("PublicMockExamInfoActivity".equals(type)) {//公众专属
                mMemberExamId = mIntent.getStringExtra("memberExamId");
            } else if ("MonthlyExam".equals(type)) {//月度专属
                isMonthly = true;
            } else if ("OnlineExamActivity".equals(type)) {//公众专属
            }
        }


        // Registers this activity for option taps and answer-card jumps, which both arrive in
        // onGetAnswer.
        adapter.setListener(this);

        // totalNum sets the counter text, the progress ratio and the number of cells in the answer
        // card.
        totalNum = (fromPage.equals("MoonListActivity2")||fromPage.equals("sample_exam")) ? mMoonEntities.size() : mEntities.size();
        mRlTvAll.setText(String.valueOf(totalNum));
        // serialNo is the inherited current-question field. Passing true lets the Guangdong path
        // create its first per-question timer.
        ininExerciseData(serialNo,true);

        // Non-Guangdong pages run one countdown for the whole exam, which submits on finish. For
        // example, totalsec 1800 gives allTime 1800000 with a tick each second. Guangdong instead
        // builds a per-question timer inside ininExerciseData.
        if (!fromPage.equals("guangdongStageExam")){
            allTime = totalsec * 1000;
            Log.e("--->>",allTime+"::alltime");
            startExamTIme = System.currentTimeMillis();
            timer = new CountDownTimer(allTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    leftTime = millisUntilFinished;
                    if (mTimeTitle != null)
                        mTimeTitle.setText("倒计时 (" + TimeUtils.getLeftTime(millisUntilFinished) + ")");
                }

                @Override
                public void onFinish() {
                    sunmitTestResult();
                }
            }.start();
        }else {
            mLast.setVisibility(View.GONE);
        }
    }

    /**
     * Renders question serialNo (one-based): title, picture or video, options and the saved
     * answer, then updates the progress ring. On Guangdong it also rebuilds the per-question timer
     * when isfirstIn is true. Callers pass false after an answer or a backward step, so the clock
     * keeps running.
     */
    @SuppressLint("SetTextI18n")
    private void ininExerciseData(int serialNo, boolean isfirstIn) {
        if (fromPage.equals("MoonListActivity2")||fromPage.equals("sample_exam")) {
            // An empty list returns before the progress update. This branch does not clamp, so
            // serialNo must lie between 1 and the list size.
            if (mMoonEntities.size() == 0) return;

            MonthShiti.listQuestions moonEntity = mMoonEntities.get(serialNo - 1);
            if (moonEntity == null) {
                return;
            }

            initData("",serialNo,totalNum,moonEntity.quesSubject,moonEntity.quesType,"",false);
            initPicVideo(Utils.isEmptyStr(moonEntity.quesPic)?moonEntity.quesPicture:moonEntity.quesPic,moonEntity.quesVideo);

            //设置上下一题显示
            setLastNextView();

            // Options arrive as one string joined with the ~!!~ separator.
            initRvData(Arrays.asList(moonEntity.quesOption.split("~!!~")));

            String stringAns = moonEntity.quesAnswerS;
            // Type 2 is restored as a multiple selection; every other type is restored as a single
            // selected position.
            if (moonEntity.quesType == 2) {
                setMultiToView(true, ExciseUtils.getMultiChance(stringAns), null);
            } else {
                setSingleToView(true, ExciseUtils.getSelectedPos(stringAns), -2);
            }
            adapter.setNewData(mData);

        } else {
            if (Utils.isEmptyList(mEntities)) return;

            // Clamping changes only the local parameter; the inherited serialNo field keeps its
            // value. For example, with 5 questions a serialNo of 6 renders question 5.
            if (serialNo < 1) {
                serialNo = 1;
            }

            int index = serialNo - 1;
            if (index < 0) {
                examInfoEntity = mEntities.get(0);
            } else if (index >= mEntities.size()) {
                examInfoEntity = mEntities.get(mEntities.size() - 1);
            } else {
                examInfoEntity = mEntities.get(index);
            }
            if (examInfoEntity == null) {
                return;
            }
            // Clears the text answers of the previous question before the new one is rendered.
            if (adapter != null) {
                adapter.setJiandaS(null);
            }

            initData("",serialNo,totalNum,examInfoEntity.quesSubject,examInfoEntity.quesType,examInfoEntity.quesPicture,false);

            setLastNextView();
            // Type 3 shows fillBlankView in place of the title.
            if (examInfoEntity.quesType != 3) {
                test_title.setVisibility(View.VISIBLE);
                fillBlankView.setVisibility(View.GONE);
            } else {
                test_title.setVisibility(View.GONE);
                fillBlankView.setVisibility(View.VISIBLE);
            }

            // quesPic wins when it is non-empty; otherwise quesPicture is used.
            initPicVideo(Utils.isEmptyStr(examInfoEntity.quesPic)?examInfoEntity.quesPicture:examInfoEntity.quesPic,examInfoEntity.quesVideo);

            if (examInfoEntity.quesOption != null) {
                initRvData(Arrays.asList(examInfoEntity.quesOption));
            }

            // Creates the adapter only if none exists yet. Its text listener writes into
            // examInfoEntity, which is reassigned on every render, so edits land on the question
            // on screen.
            if (adapter == null) {
                mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                adapter = new MockExerciseAdapter(R.layout.item_question_mock, mData, this);
                adapter.setJiandaS(null);
                adapter.setOnEditTextListener(new MockExerciseAdapter.OnEditTextListener() {
                    @Override
                    public void onEditText(int selePos, String content) {
                        examInfoEntity.quesAnswerS = ExciseUtils.getFormatQuesOption(adapter.getJiandaS());
                        L.e("=====entity:" + examInfoEntity.quesAnswerS);
                        examInfoEntity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    }
                });
                adapter.setMcoExam(true);
                mRecycle.setAdapter(adapter);

            }

            String stringAns = examInfoEntity.quesAnswerS;
            L.e("=====stringAns:" + stringAns);
            adapter.setMcoExam(true);

            // quesType selects how the adapter shows and restores the answer. Types outside 0 to 5
            // get only the shared setup above.
            switch (examInfoEntity.quesType) {
                case 0:
                case 1:
                    llpaixu.setVisibility(View.GONE);
                    mRecycle.setVisibility(View.VISIBLE);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(stringAns));
                    adapter.setMultiChance(false);
                    adapter.setJianDa(false);
                    break;
                case 2:
                    llpaixu.setVisibility(View.GONE);
                    mRecycle.setVisibility(View.VISIBLE);
                    adapter.setMultiChance(true);
                    adapter.setJianDa(false);
                    adapter.setMultichance(ExciseUtils.getMultiChance(stringAns));
                    break;
                case 3:
                    // Showing a type 3 or 4 question marks it done in the answer card, even before
                    // any text is entered.
                    doneList.add(serialNo);
                    adapter.setJianDa(false);
                    llpaixu.setVisibility(View.GONE);
                    mRecycle.setVisibility(View.INVISIBLE);

                    // Each textarea marker becomes exactly eight underscores, matching the fixed
                    // width that getAnswerRanges assumes.
                    String replace = examInfoEntity.quesSubject.replaceAll("<textarea></textarea>", "________");
                    String showStr = "填空题" + examInfoEntity.serialNo + "、" + replace;
                    fillBlankView.setData(showStr, getAnswerRanges(showStr), examInfoEntity);
                    break;
                case 4:
                    doneList.add(serialNo);
                    llpaixu.setVisibility(View.GONE);
                    mRecycle.setVisibility(View.VISIBLE);
                    adapter.setJianDa(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(stringAns));

                    String[] jianS;
                    // With no saved answer, one empty string per option keeps the array length
                    // equal to mData.size().
                    if (TextUtils.isEmpty(stringAns)) {
                        jianS = new String[mData.size()];
                        for (int i = 0; i < mData.size(); i++) {
                            jianS[i] = "";
                        }
                    } else {
                        jianS = ExciseUtils.getOrderQuesOptionStrings(stringAns);
                    }
                    L.e("========jianS.length():" + jianS.length);
                    adapter.setJiandaS(jianS);
                    break;
                case 5:
                    adapter.setMultiChance(true);
                    adapter.setJianDa(false);
                    adapter.setMultichance(ExciseUtils.getMultiChance(stringAns));
                    mRecycle.setVisibility(View.VISIBLE);
                    llpaixu.setVisibility(View.VISIBLE);
                    // Shows the accumulated type 5 answer with its separators replaced by spaces.
                    if(!TextUtils.isEmpty(stringAns)){
                        tv_answer.setText(stringAns.replaceAll("~!!~"," "));
                    }else{
                        tv_answer.setText("");
                    }
                    break;
            }
            adapter.notifyDataSetChanged();
        }

        // Progress is the answered share in percent. With totalNum 10 and 8 unanswered it is (10 -
        // 8) / 10 * 100 = 20. Both branches return early on an empty list, so totalNum is not 0
        // here.
        customProgress.setProgress((totalNum - compulateProgress()) / Float.parseFloat("" + totalNum) * 100);
        //未设置时长时的默认倒计时
        long leftTimeTemp = 61000;
        if (fromPage.equals("guangdongStageExam")){
            // Only calls with isfirstIn true rebuild the timer, so answering or going back does
            // not reset the clock. The old timer is cancelled first so that two never run at once.
            if (isfirstIn){
                // Captured for onFinish: timing out on the last question submits the exam, while
                // an earlier question only shows a timeout toast. For example, with 10 questions,
                // question 10 gives serialNo1 = 11, and 11 - 1 >= 10 submits.
                int serialNo1 = serialNo + 1;
                if (timer!=null){
                    timer.cancel();
                    timer=null;
                }
                timer = new CountDownTimer(totalsec>0?totalsec*1000:leftTimeTemp, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        leftTime = millisUntilFinished;
                        if (mTimeTitle != null)
                            mTimeTitle.setText("剩余时间 (" + TimeUtils.getLeftTime(millisUntilFinished) + ")");
                    }

                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onFinish() {
                        if (serialNo1-1>=mEntities.size()){
                            sunmitTestResult();
                        }else {
                            ToastUtils.show("答题超时");
                        }
                    }
                };
                // answerFaceSwitch is assigned only in the general branch of initViewAndData, so
                // on Guangdong it stays false and the timer starts at once.
                if (answerFaceSwitch){
                    if (serialNo!=1){
                        timer.start();
                    }
                }else {
                    timer.start();
                }

            }
            mLast.setVisibility(View.GONE);
        }
    }
    /**
     * 设置文本中后面填空的范围
     */
    protected List<AnswerRange> getAnswerRanges(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }

        List<AnswerRange> ranges = new ArrayList<>();
        int tempStart = desc.indexOf("_");
        int end = tempStart;
        while (tempStart != -1) {
            end = tempStart + 8;
            ranges.add(new AnswerRange(tempStart, end));
            tempStart = desc.indexOf("_", end);

        }
        return ranges;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                // A passed checkpoint is marked isUp so that the scan in the next handler does not
                // ask for it again.
                if (onlineBeanList != null)
                    onlineBeanList.get(position).isUp = true;
                needCheck = false;
            } else {
                needCheck = true;
                Log.e("--------->>", "1111111111111111");
            }
        }
        if (requestCode == 120) {
            if (resultCode == Activity.RESULT_OK) {
                needCheck = false;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                needCheck = true;
                Log.e("--------->>", "2222222222222222");
                finish();
            } else {
                needCheck = true;
                Log.e("--------->>", "3333333333333333");
            }
        }
        // CountDownTimer.start restarts from the full duration, so on Guangdong the per-question
        // clock resets after any returned result.
        if (fromPage.equals("guangdongStageExam")&&timer!=null) {
            timer.start();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.end_test, R.id.ll_datika, R.id.last, R.id.next})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.end_test:
                showSubmitDialog();
                break;
            case R.id.last:
                if (needCheck) {
                    jumpFaceCheck(mEntities.get(serialNo - 1).examId);
                    return;
                }
                serialNo--;
                ininExerciseData(serialNo,false);
                break;
            case R.id.ll_datika:
                if (needCheck) {
                    jumpFaceCheck(mEntities.get(serialNo - 1).examId);
                    return;
                }
                // The Guangdong page has no answer card.
                if (fromPage.equals("guangdongStageExam")){
                    return;
                }
                popDialog = ShowAllSubjectsDialog.newInstance("");
                popDialog.setListener(this);
                popDialog.showNow(getSupportFragmentManager(), popDialog.getTag());
                break;
            case R.id.next:
                if (needCheck) {
                    jumpFaceCheck(mEntities.get(serialNo - 1).examId);
                    return;
                }
                // Guangdong needs an answer before moving on, except when less than one second
                // remains on the question timer.
                if (fromPage.equals("guangdongStageExam")&&Utils.isEmptyStr(mEntities.get(serialNo-1).quesAnswerS)&&leftTime>=1000){
                    ToastUtils.show("请先选择答案");
                    return;
                }
                serialNo++;
                // After advancing, every unpassed checkpoint equal to the new serial number
                // records its index and launches a face check with request 111. The braceless ifs
                // guard only timer.cancel, so jumpFaceCheck runs for every match, using the examId
                // of mEntities at the checkpoint's index.
                if ((fromPage.equals("NewFulStufActivity")||fromPage.equals("OnlineExamActivity_online")||fromPage.equals("OnlineExamActivity_HumanSpcietyFragment")||fromPage.equals("NewFulStufActivity"))&&(answerFaceSwitch||isFaceSwitchOpen)) {
                    for (int i = 0; i < onlineBeanList.size(); i++) {
                        if (onlineBeanList.get(i).point.equals("" + serialNo) && !onlineBeanList.get(i).isUp) {
                            position = i;
                            Log.e("onlineBean", "" + onlineBeanList.get(i).point);
                            if (fromPage.equals("guangdongStageExam"))
                                if (timer != null)
                                    timer.cancel();
                                jumpFaceCheck(mEntities.get(i).examId);
                        }
                    }
                }
                // Same checkpoint scan for the onlineQuestion page when a face switch is on.
                if (fromPage.equals("onlineQuestion")&&(answerFaceSwitch||isFaceSwitchOpen)) {
                    for (int i = 0; i < onlineBeanList.size(); i++) {
                        if (onlineBeanList.get(i).point.equals("" + serialNo) && !onlineBeanList.get(i).isUp) {
                            position = i;
                            Log.e("onlineBean", "" + onlineBeanList.get(i).point);
                            if (fromPage.equals("guangdongStageExam"))
                                if (timer != null)
                                    timer.cancel();
                                jumpFaceCheck(mEntities.get(i).examId);
                        }
                    }
                }
                // Passes true so that Guangdong starts a fresh timer for the newly shown question.
                ininExerciseData(serialNo,true);
                break;
        }
    }

    @Override
    public void handleListView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));
        List<ExamItemEntity> entities = new ArrayList<>();
        ExamItemEntity entity;
        for (int i = 1; i <= totalNum; i++) {
            if (doneList.contains(i)) {
                entity = new ExamItemEntity(i, ExamItemEntity.quesType_done);
            } else if (i == serialNo){
                entity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
            }else {
                entity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
            }
            entities.add(entity);
        }
        MockExerciseSelectSubsAdapter mockExerciseSelectSubsAdapter;
        if (fromPage.equals("guangdongStageExam")) {
            mockExerciseSelectSubsAdapter = new MockExerciseSelectSubsAdapter(R.layout.item_sele_subs, entities, null);
        } else {
            mockExerciseSelectSubsAdapter = new MockExerciseSelectSubsAdapter(R.layout.item_sele_subs, entities, this);
        }
        recyclerView.setAdapter(mockExerciseSelectSubsAdapter);
    }

    /*获取选择答案后的回调*/
    @Override
    public void onGetAnswer(int pos, int type) {
        // Type 0 is an option tap at pos, and type 1 is a jump from the answer card to question
        // pos. Both are blocked while needCheck is set. Guangdong also rejects them once less than
        // one second remains.
        if (needCheck) {
            jumpFaceCheck(mEntities.get(serialNo - 1).examId);
            return;
        }
        if (fromPage.equals("guangdongStageExam")&&leftTime<1000) {
            ToastUtils.show("答题超时，不支持选择");
            return;
        }
        if (popDialog != null) popDialog.dismiss();

        if (type == 0) {
            String answer = ExciseUtils.getSelectedAns(pos);
            if (!TextUtils.isEmpty(answer)) {
                doneList.add(serialNo);

                if (fromPage.equals("MoonListActivity2")||fromPage.equals("sample_exam")) {
                    MonthShiti.listQuestions moonEntity = mMoonEntities.get(serialNo - 1);
                    // A multiple-choice question merges the tapped answer into the stored one
                    // through getQuesAnswerS; a first tap, or any other type, simply stores it.
                    if (moonEntity.quesType == 2) {
                        if (TextUtils.isEmpty(moonEntity.quesAnswerS)) {
                            moonEntity.quesAnswerS = answer;
                        } else {
                            moonEntity.quesAnswerS = ExciseUtils.getQuesAnswerS(moonEntity.quesAnswerS, answer);
                        }
                    } else {
                        moonEntity.quesAnswerS = answer;
                    }
                    moonEntity.examDetailId = mMoonEntities.get(serialNo - 1).examDetailId;
                    moonEntity.answerTime = System.currentTimeMillis() + "";
                    LogUtils.e("entity", "-----" + moonEntity.toString());
                } else {
                    ExamInfoEntity entity = mEntities.get(serialNo - 1);
                    if (entity.quesType == 2) {
                        if (TextUtils.isEmpty(entity.quesAnswerS)) {
                            entity.quesAnswerS = answer;
                        } else {
                            entity.quesAnswerS = ExciseUtils.getQuesAnswerS(entity.quesAnswerS, answer);
                        }
                    }else if (entity.quesType ==5){
                        if (TextUtils.isEmpty(entity.quesAnswerS)) {
                            entity.quesAnswerS = answer;
                        } else {
                            entity.quesAnswerS = ExciseUtils.getQuesAnswerSd(entity.quesAnswerS, answer);
                        }
                        tv_answer.setText(entity.quesAnswerS.replaceAll("~!!~"," "));
                    } else {
                        entity.quesAnswerS = answer;
                    }
                    // Exam entities store a formatted timestamp, while monthly ones store epoch
                    // milliseconds as text.
                    entity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    LogUtils.e("entity", "-----" + entity.toString());
                }
                // Passes false so the new answer is re-rendered without resetting the Guangdong
                // timer.
                ininExerciseData(serialNo,false);
            }
        }

        if (type == 1) {
            // A card jump carries the target serial number in pos.
            serialNo = pos;
            ininExerciseData(serialNo,false);
            if (popDialog != null) popDialog.dismiss();
        }


    }

    @Override
    public void onGetAnswer(int s, int type, MockExerciseAdapter adapter) {

    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onbackClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_BACK) {
            showSubmitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*结束测试的回调*/
    @Override
    public void onSelectSubject() {
        showSubmitDialog();
    }

    /**
     * finishCount is the unanswered count from compulateProgress. Any nonzero count changes the
     * image, the message and both button labels. Only the positive button submits; the negative
     * one just closes the dialog.
     */
    private void showSubmitDialog() {
        int finishCount = compulateProgress();

        View mDialogView = LayoutInflater.from(this).inflate(R.layout.mock_exercise_dialog, null);
        ImageView imgTip = mDialogView.findViewById(R.id.iv);
        imgTip.setImageResource((finishCount > 0) ? R.drawable.mock_tip : R.drawable.mock_tip2);

        final SYDialog.Builder builder = new SYDialog.Builder(this)
                .setDialogView(mDialogView);
        String desc = "确定要提交试卷？一经提交，无法修改！";
        if (finishCount > 0) {
            // On Guangdong the count means questions that can still be answered, so the message is
            // worded differently.
            if (fromPage.equals("guangdongStageExam")){
                desc= "您当前有"+finishCount+"题仍可作答";
            }else {
                desc = "您还有" + finishCount + "题未做";
            }
        }

        builder.setContent(desc)
                .setTitle("提示")
                .setPositiveButton((finishCount > 0) ? "现在交卷" : "确认", (dialog) -> {
                    dialog.dismiss();
                    sunmitTestResult();
                })
                .setNegativeButton(finishCount > 0 ? "继续答题" : "取消", IDialog::dismiss)
                .show();
    }

    /**
     * @return 未做的题有几道
     */
    private int compulateProgress() {
        // Guangdong counts the questions after the current one, plus the current one if it is
        // empty and time remains. For example, 10 questions with question 3 unanswered give 10 - 3
        // + 1 = 8. Other pages count answers that are empty or hold only separators, so "~!!~~!!~"
        // counts as unanswered.
        int index = 0;
        if (fromPage.equals("guangdongStageExam")){
            index = mEntities.size()-serialNo;
            if (leftTime>1000&&Utils.isEmptyStr(mEntities.get(serialNo-1).quesAnswerS)){
                index++;
            }
        } else if (fromPage.equals("MoonListActivity2")||fromPage.equals("sample_exam")) {
            for (MonthShiti.listQuestions sub : mMoonEntities) {
                if (TextUtils.isEmpty(sub.quesAnswerS) || TextUtils.isEmpty(sub.quesAnswerS.replaceAll("~!!~", ""))) {
                    index++;
                }
            }
        } else {
            for (ExamInfoEntity sub : mEntities) {
                if (TextUtils.isEmpty(sub.quesAnswerS) || TextUtils.isEmpty(sub.quesAnswerS.replaceAll("~!!~", ""))) {
                    index++;
                }
            }
        }

        return index;
    }

    /**
     * Cancels the timer first, so onFinish cannot start a second submission, then builds the JSON
     * body for the submit call that matches fromPage.
     */
    public void sunmitTestResult() {
        if (timer != null)
            timer.cancel();
        if (fromPage.equals("MoonListActivity2")||fromPage.equals("sample_exam")) {
            // Every monthly question gets the same task, detail and exam ids from the intent, with
            // startExamTIme as answerTime.
            for (int i = 0; i < mMoonEntities.size(); i++) {
                mMoonEntities.get(i).empTaskDetailId = getIntent().getStringExtra("empTaskDetailId");
                mMoonEntities.get(i).empTaskId = getIntent().getStringExtra("empTaskId");
                mMoonEntities.get(i).examId = getIntent().getStringExtra("examId");
                mMoonEntities.get(i).answerTime = startExamTIme + "";
            }
            String json = GsonUtil.parseTypeToString(mMoonEntities);
            LogUtils.e("json", json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            getPresenter().moonSubmitExam(body);
        } else {
            if (fromPage.equals("zhuanxiang")) {
                for (int i = 0; i < mEntities.size(); i++) {
                    // Elapsed seconds from the countdown: allTime 600000 with leftTime 450000
                    // gives 150.
                    mEntities.get(i).examDuration = (int) (allTime - leftTime) / 1000;
                    mEntities.get(i).memberId = LocalModle.getMemberId();
                    mEntities.get(i).memberExamId = mMemberExamId;
                }

                String json = GsonUtil.parseTypeToString(mEntities);
                LogUtils.e("json", json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                getPresenter().submitExam(body);
            }else if (fromPage.equals("guangdongStageExam")){
                Log.e("aaa","交卷---");
                List<GuangdongExamEntity> list = new ArrayList<>();
                for (int i = 0; i < mEntities.size(); i++) {
                    GuangdongExamEntity entity = new GuangdongExamEntity();
                    // Guangdong reports wall-clock seconds since the screen opened. chapterId
                    // comes from the memberExamId extra, and the options are joined back into one
                    // string.
                    entity.answerTm= (int) (System.currentTimeMillis()-comeTime)/1000;
                    entity.examDuration= (int) (System.currentTimeMillis()-comeTime)/1000;
                    entity.chapterId=mIntent.getStringExtra("memberExamId");
                    entity.classStuId= LocalModle.getClassStuID();
                    entity.quesId=mEntities.get(i).quesId;
                    entity.quesType=mEntities.get(i).quesType;
                    entity.quesOption=ExciseUtils.getFormatQuesOption(mEntities.get(i).quesOption);
                    entity.quesAnswerC=mEntities.get(i).quesAnswerC;
                    entity.quesAnswerS=mEntities.get(i).quesAnswerS;
                    entity.quesSubject=mEntities.get(i).quesSubject;
                    entity.quesScore=mEntities.get(i).quesScore;
                    list.add(entity);
                }
                String json = GsonUtil.parseTypeToString(list);
                LogUtils.e("json", json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                getPresenter().submitGuangdongExam(body);
            }else {
                for (int i = 0; i < mEntities.size(); i++) {
                    mEntities.get(i).examDuration = (int) (allTime - leftTime) / 1000;
                    Log.e("lgb",(int) (System.currentTimeMillis()-comeTime)/1000+"_");
                    mEntities.get(i).memberId = LocalModle.getMemberId();
                    mEntities.get(i).memberExamId = mMemberExamId;
                }
                String json = GsonUtil.parseTypeToString(mEntities);
                LogUtils.e("json", json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                // NewFulStufActivity calls submitFullExam when the from extra equals full and
                // submitExamAll otherwise; every other page here calls submitExam.
                if (fromPage.equals("NewFulStufActivity")){
                    if (!Utils.isEmptyStr(this.getIntent().getStringExtra("from"))&&"full".equals(getIntent().getStringExtra("from"))){
                        getPresenter().submitFullExam(body);
                    }else{
                        getPresenter().submitExamAll(body);
                    }
                }else{
                    getPresenter().submitExam(body);
                }
            }
        }
    }

    @Override
    public void ongetSubmitResult(ExeResultEntity entity) {
        // Opens a result screen chosen by fromPage and finishes this one, so back navigation does
        // not return to a submitted exam.
        dismissLoadingDialog();
        if (fromPage.equals("zhuanxiang")) {
            Intent intent = new Intent(this, ExamResultActivity.class);
            intent.putExtra("resultData", GsonUtil.parseTypeToString(entity));
            intent.putExtra("examId", mEntities.get(0).examId);
            intent.putExtra("totalsec", totalsec);
            intent.putExtra("isMonthly", isMonthly);
            intent.putExtra("integral", entity.integral + "");
            startActivity(intent);
            finish();
        }else if (fromPage.equals("guangdongStageExam")){
            Log.e("--->>>",getIntent().getStringExtra("fromPage")+"::frompage");
            Log.e("--->>>",GsonUtil.parseTypeToString(getIntent().getStringExtra("ruleDescription")));
            // When at most one attempt remains and isPass is 2, two EventBus events are posted
            // before the result screen opens.
            int surplusNum = gdChapterEntity.getExamNum();
                int isPass = entity.isPass;
                if (surplusNum<=1&&isPass ==2){
                    Log.e("--->>>","surplusNum="+surplusNum+"   isPass="+isPass);
                    EventBus.getDefault().post(new EventBusUtils.setTabEvents(4000));
                    EventBus.getDefault().post(new EventBusUtils.poststuatMesEvent(3000, ""));
                }
                OnlineExamResultActivity.start(this,getIntent().getStringExtra("fromPage")
                        , getIntent().getStringExtra("ruleDescription")
                        , GsonUtil.parseTypeToString(entity)
                        , gdChapterEntity.getChapterId()
                        ,""
                );
            finish();
        } else {
            Log.e("--->>>",getIntent().getStringExtra("fromPage")+"::frompage");
            Log.e("---<<>>",GsonUtil.parseTypeToString(getIntent().getStringExtra("ruleDescription")));
            // lianxi is forwarded only for onlineQuestion, and the examId comes from the first
            // question.
            OnlineExamResultActivity.start(this,getIntent().getStringExtra("fromPage")
                    , getIntent().getStringExtra("ruleDescription")
                    , GsonUtil.parseTypeToString(entity)
                    , mEntities.get(0).examId
                    ,fromPage.equals("onlineQuestion")? getIntent().getStringExtra("lianxi"):""
                    , getIntent().getStringExtra("coursePackId")
                    , getIntent().getStringExtra("year")
            );
            finish();
        }
    }

    @Override
    public void onfindExamPoin(List<String> mes) {
        Log.e("onlineBeanList", "" + mes);
        if (mes == null) return;
        for (int i = 0; i < mes.size(); i++) {
            OnlineBean onlineBean = new OnlineBean();
            onlineBean.point = mes.get(i);
            onlineBeanList.add(onlineBean);
        }
        // On onlineQuestion, a checkpoint at question 1 starts the opening face check right away,
        // with request 120 and serial 0.
        if (fromPage.equals("onlineQuestion")&&!Utils.isEmptyList(onlineBeanList)&&onlineBeanList.get(0).point.equals("1")){
            if (fromPage.equals("guangdongStageExam"))
                if (timer != null)
                    timer.cancel();
            jumpFaceCheck120("0",mEntities.get(0).examId);
        }
    }

    @Override
    public void ongetMoonSubmitResult(ExeResultEntity entity) {
        Intent intent = new Intent(this, ExamMoonResultInfoActivity.class);
        Log.i("examScore2：", "" + entity.examScore);
        intent.putExtra("resultData", GsonUtil.parseTypeToString(entity));
        intent.putExtra("examId", getIntent().getStringExtra("examId"));
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("integral", entity.integral + "");
        intent.putExtra("size", mMoonEntities.size());
        intent.putExtra("ispass", entity.isPass);
        // mMemberExamId is set only when the empTaskId extra was present in initViewAndData.
        intent.putExtra("empTaskId", mMemberExamId);
        intent.putExtra("status", entity.status);
        intent.putExtra("fromPage", fromPage);
        if (fromPage.equals("sample_exam"))
        intent.putExtra("examEmpId", getIntent().getStringExtra("examEmpId"));
        startActivity(intent);
        finish();
    }

    /**
     * Checkpoint face check tagged with the current serialNo; its result comes back as request
     * 111.
     */
    private void jumpFaceCheck(String examId) {
        Intent intent = getJupIntent(isDetectLive);
        intent.putExtra("photoPoint", "" + serialNo);
        intent.putExtra("serialno", "" + serialNo);
        intent.putExtra("examId", examId);
        intent.putExtra("from", "Online");
        startActivityForResult(intent, 111);
    }

    /**
     * Opening face check; both callers pass serial 0. The result comes back as request 120, where
     * cancelling finishes the exam.
     */
    private void jumpFaceCheck120(String serialno, String examId) {
        Intent intent = getJupIntent(isDetectLive);
        intent.putExtra("photoPoint", serialno);
        intent.putExtra("serialno", serialno);
        intent.putExtra("examId", examId);
        intent.putExtra("from", "Online");
        startActivityForResult(intent, 120);
    }
}
