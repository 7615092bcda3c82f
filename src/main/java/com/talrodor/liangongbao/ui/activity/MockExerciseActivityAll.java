/*
 * Runs a timed mock exam that shows one question at a time. The questions arrive as JSON in the
 * "list" extra and are kept in mEntities. serialNo (1-based) selects the question that
 * ininExerciseData draws. Option taps and jumps from the grid dialog come back through
 * onGetAnswer, which writes answers into the matching entity and records the number in doneList. A
 * CountDownTimer built from totalsec submits on expiry, or the user confirms in EndExamDialog;
 * either way the whole list is posted as JSON through the presenter, and ongetSubmitResult then
 * opens the result screen. When answerFaceSwitch is set, a photo screen from getJupIntent opens at
 * the start and at each point number reported by onfindExamPoin.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.questions.ui.ExamResultActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.adapters.ExamAdapter;
import com.talrodor.liangongbao.adapters.SelectSubsAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ExerciseContactAll;
import com.talrodor.liangongbao.questions.view.ChangeFontSizeDialog;
import com.talrodor.liangongbao.questions.view.EndExamDialog;
import com.talrodor.liangongbao.questions.view.ShowAllSubjectsDialog;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.entity.OnlineBean;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.interfaces.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.questions.interfaces.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;
import com.talrodor.liangongbao.presenters.ExercisePresenterAll;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view and as the listener for answer taps, grid picks, font or eye-mode
 * clicks and the end-exam request, so every user action on this screen comes back to one of its
 * callbacks.
 */
public class MockExerciseActivityAll extends BaseActivity<ExerciseContactAll.presenter> implements ExerciseContactAll.view, OnGetSubjectAnswerListener, onChangeFontSizeDialogCilckListener, onSelectSubjectListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.end_test)
    TextView mEndTest;
    @BindView(R.id.cuurent_pos_tip)
    TextView cuurent_pos_tip;
    @BindView(R.id.all_exe_num)
    TextView all_exe_num;
    @BindView(R.id.daoti)
    TextView daoti;
    @BindView(R.id.di)
    TextView di;
    @BindView(R.id.xiegang)
    TextView xiegang;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.select_pos)
    RelativeLayout mSelectPos;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.next)
    TextView mNext;


    /**
     * Set by selectSubs and dismissed in onGetAnswer when a question is picked from the grid (type
     * 1).
     */
    private ShowAllSubjectsDialog popDialog;
    /**
     * Option rows for the current question only. ininExerciseData clears and refills this same
     * list each time, and the adapter is handed this list.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * Created on the first ininExerciseData call and reused afterwards; changeTextSize skips its
     * refresh while it is still null.
     */
    private ExamAdapter adapter;
    //记录答过的题目
    private Set<Integer> doneList = new HashSet<>();
    //题号，进来的时候一定是1
    private int serialNo = 1;

    //考试总时长（秒）
    private int totalsec;
    /**
     * Taken from the first question and forwarded to the result screen.
     */
    private String examId;
    /**
     * Equal to mEntities.size(). It bounds serialNo, decides Last/Next visibility and is the base
     * of the unanswered count.
     */
    private int totalNum;
    //倒计时
    private CountDownTimer timer;
    //倒计时总时长
    private long allTime;
    //倒计时剩余时长
    private long leftTime;

    //考试题目信息
    private List<ExamInfoEntity> mEntities = new ArrayList<>();
    //专项考试时选择模拟考试的情况
    private boolean isMonthly;
    //公共模块模拟考试memberExamId
    private String mMemberExamId;
    /**
     * Read from the intent; when true, photo screens open at the start and at matching point
     * numbers on Next.
     */
    private boolean answerFaceSwitch;
    /**
     * Passed straight to getJupIntent for every photo screen.
     */
    private boolean isDetectLive;
    /**
     * Filled by onfindExamPoin; each point string is compared with serialNo as text when Next is
     * pressed.
     */
    private List<OnlineBean> onlineBeanList = new ArrayList<OnlineBean>();


    /**
     * Only delegates to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加载考试数据
     *
     * @param serialNo
     */
    private void ininExerciseData(int serialNo) {
        // Returns before indexing when no questions were parsed.
        if (mEntities.size() == 0) {
            return;
        }
        // serialNo is 1-based, so the entity index is serialNo - 1, and serialNo must stay within
        // 1..totalNum or get throws.
        ExamInfoEntity entity = mEntities.get(serialNo - 1);
        if (entity == null) {
            return;
        }
        cuurent_pos_tip.setText(String.valueOf(serialNo));
        // Button visibility keeps serialNo in range, because Next and Last do no bounds check.
        // Example: with totalNum 10, question 1 shows only Next, question 10 only Last, 2 to 9
        // both. With totalNum 1, both are hidden.
        if (serialNo <= 1) {
            mNext.setVisibility(serialNo < totalNum ? View.VISIBLE : View.GONE);
            mLast.setVisibility(View.GONE);
        } else if (serialNo >= totalNum) {
            mNext.setVisibility(View.GONE);
            mLast.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.VISIBLE);
            mLast.setVisibility(View.VISIBLE);
        }
        // The number in the title comes from the entity's own serialNo field, not from the local
        // position.
        test_title.setText(ExciseUtils.getSpanString(entity.serialNo + "、" + entity.quesSubject, entity.quesType));

        // An empty picture name hides the image; otherwise the bitmap is loaded from the app
        // assets by that name.
        if (TextUtils.isEmpty(entity.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            Bitmap bitMapFromAssets = AssetsUtils.getBitMapFromAssets(MockExerciseActivityAll.this, entity.quesPicture);
            test_img.setImageBitmap(bitMapFromAssets);
        }
        // A new vertical layout manager is set on every call.
        mRecycle.setLayoutManager(new LinearLayoutManager(MockExerciseActivityAll.this, RecyclerView.VERTICAL, false));
        // Each option string becomes one row. mData is cleared and refilled in place, so the list
        // the adapter already holds gets the new rows.
        List<String> strings = new ArrayList<>(Arrays.asList(entity.quesOption));
        mData.clear();
        for (int i = 0; i < strings.size(); i++) {
            ExamItemEntity examItemEntity = new ExamItemEntity(strings.get(i));
            mData.add(examItemEntity);
        }
        // quesAnswerS holds whatever onGetAnswer stored, so revisiting a question restores its
        // selection. quesType 2 is treated as multiple choice and decoded by getMultiChance; any
        // other type is treated as a single position.
        String quesAnswerS = entity.quesAnswerS;
        // The first call builds the adapter in mock-exam mode and attaches it. Later calls only
        // switch the choice mode and preselection, then pass the refreshed list through
        // setNewData.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setMcoExam(true);
            if (entity.quesType == 2) {
                adapter.setMultiChance(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
            } else {
                adapter.setMultiChance(false);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
            }
            mRecycle.setAdapter(adapter);
        } else {
            if (entity.quesType == 2) {
                adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                adapter.setMultiChance(true);
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                adapter.setMultiChance(false);
            }
            adapter.setNewData(mData);
        }
    }


    /**
     * Called by the presenter after submission. It forwards the result JSON, examId, the
     * configured totalsec (not the elapsed time), isMonthly and integral as a string, then
     * finishes so Back cannot return to the finished exam.
     */
    @Override
    public void ongetSubmitResult(ExeResultEntity entity) {
        Intent intent = new Intent(MockExerciseActivityAll.this, ExamResultActivity.class);
        intent.putExtra("resultData", GsonUtil.parseTypeToString(entity));
        intent.putExtra("examId", examId);
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("isMonthly", isMonthly);
        intent.putExtra("integral", entity.integral + "");
        startActivity(intent);
        finish();
    }

    /**
     * Appends one OnlineBean per point string without clearing earlier entries; initViewAndData
     * requests it only when answerFaceSwitch is on.
     */
    @Override
    public void onfindExamPoin(List<String> data) {
        Log.e("onlineBeanList", data + "");
        for (int i = 0; i < data.size(); i++) {
            OnlineBean onlineBean = new OnlineBean();
            onlineBean.point = data.get(i);
            onlineBeanList.add(onlineBean);
        }
    }


    /**
     * Sets up the exam from the intent. It turns eye-protection mode off, reapplies the saved text
     * size, parses the questions, starts the timer and draws question 1.
     */
    @Override
    public void initViewAndData() {
        LocalModle.setProtectEyesMode(false);
        changeTextSize(LocalModle.getExerciseTextsize());
        //修改状态栏颜色
        BarUtils.setStatusBarColor(MockExerciseActivityAll.this, getResources().getColor(R.color.main_color), 0, false);
        mSelectPos.setVisibility(View.VISIBLE);
        // The "list" extra must hold at least one question, since mEntities.get(0) and
        // get(serialNo - 1) below index it directly.
        mEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("list"), ExamInfoEntity.class);
        answerFaceSwitch = mIntent.getBooleanExtra("answerFaceSwitch", false);
        isDetectLive = mIntent.getBooleanExtra("isDetectLive", false);
        Log.e("answerFaceSwitch", answerFaceSwitch + "---mock");
        // With face capture on, the first photo screen opens before any question is shown, with
        // point and serial "0". The point list for later questions is requested at the same time.
        if (answerFaceSwitch) {
            Intent intent = getJupIntent(isDetectLive);
            intent.putExtra("photoPoint", "0");
            intent.putExtra("serialno", "0");
            intent.putExtra("examId", mEntities.get(0).examId);
            intent.putExtra("from", "Online");
            startActivity(intent);
            getPresenter().findExamPoin(mEntities.get(0).examId);
        }
        // Only PublicMockExamInfoActivity supplies mMemberExamId and only MonthlyExam sets
        // isMonthly. Every other type leaves mMemberExamId null and isMonthly false, and both are
        // sent as-is later.
        if ("zhu_an".equals(mIntent.getStringExtra("type")) || "startinfo".equals(mIntent.getStringExtra("type"))) {

        } else if ("PublicMockExamInfoActivity".equals(mIntent.getStringExtra("type"))) {
            mMemberExamId = mIntent.getStringExtra("memberExamId");
        } else if ("MonthlyExam".equals(mIntent.getStringExtra("type"))) {
            //从专项考试选择模拟考试过来的
            isMonthly = true;
        } else if ("OnlineExamActivity".equals(mIntent.getStringExtra("type"))) {
        }

        // Defaults to -1 when the extra is absent.
        totalsec = mIntent.getIntExtra("totalsec", -1);
        totalNum = mEntities.size();
        all_exe_num.setText(String.valueOf(totalNum));
        examId = mEntities.get(serialNo - 1).examId;
        ininExerciseData(serialNo);
        // Seconds become milliseconds for the timer. Example: totalsec 5400 gives allTime
        // 5,400,000 with one tick per second.
        allTime = totalsec * 1000;
        timer = new CountDownTimer(allTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // leftTime is updated only here; sunmitTestResult subtracts it from allTime to get
                // the time used.
                leftTime = millisUntilFinished;
                // The null check skips the label update if the bound view is gone.
                if (mTimeTitle != null)
                    mTimeTitle.setText("剩余时间 " + TimeUtils.getLeftTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Expiry submits straight away, without the confirmation dialog.
                sunmitTestResult();
            }
        };
        timer.start();
    }

    /**
     * Supplies the presenter that BaseActivity exposes through getPresenter().
     */
    @Override
    public ExerciseContactAll.presenter initPresenter() {
        return new ExercisePresenterAll(this);
    }


    /**
     * Back and End both open the submit dialog rather than leaving.
     */
    @OnClick({R.id.back, R.id.end_test, R.id.select_pos, R.id.select_font_size, R.id.last, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // serialNo is incremented first, so the photo check matches the question about to
                // be shown. Example: moving from 4 to 5 opens a photo screen if a point "5" was
                // received.
                serialNo++;
                if (answerFaceSwitch) {
                    for (int i = 0; i < onlineBeanList.size(); i++) {
                        if (onlineBeanList.get(i).point.equals(serialNo + "")) {
                            Log.e("onlineBean", onlineBeanList.get(i).point + "");
                            Intent phontoIntent = getJupIntent(isDetectLive);
                            phontoIntent.putExtra("photoPoint", serialNo + "");
                            phontoIntent.putExtra("serialno", serialNo + "");
                            // The examId is read from the entity at the same index as the matching
                            // point, not from the current question.
                            phontoIntent.putExtra("examId", mEntities.get(i).examId);
                            phontoIntent.putExtra("from", "Online");
                            startActivity(phontoIntent);
                        }
                    }
                }
                // No range check is made here; the visibility rules in ininExerciseData stop Next
                // and Last from moving past the ends.
                ininExerciseData(serialNo);
                break;
            case R.id.last:
                serialNo--;
                ininExerciseData(serialNo);
                break;
            case R.id.select_font_size:
                initSelectedTextsize();
                break;
            case R.id.back:
                showSubmitDialog();
                break;
            case R.id.select_pos:
                selectSubs();
                break;
            case R.id.end_test:
                showSubmitDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new jump dialog on each open. commitAllowingStateLoss lets the add go through even
     * after the activity state is saved.
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(popDialog, popDialog.getTag());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Fills the grid in the jump dialog's view, six question numbers per row.
     */
    @Override
    public void handleListView(View view) {
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));


        List<ExamItemEntity> datas = new ArrayList<>();
        // Numbers run from 1 to totalNum. "Done" outranks "doing": if question 3 is both current
        // and answered, it shows as done.
        for (int i = 1; i <= totalNum; i++) {

            if (doneList.contains(i)) {
                datas.add(new ExamItemEntity(i, ExamItemEntity.quesType_done));
            } else if (i == serialNo) {
                datas.add(new ExamItemEntity(i, ExamItemEntity.quesType_doing));
            } else {
                datas.add(new ExamItemEntity(i, ExamItemEntity.quesType_undo));
            }
        }
        // This activity is the adapter's listener; a pick comes back as onGetAnswer with type 1.
        mRecyclerView.setAdapter(new SelectSubsAdapter(R.layout.item_sele_subs, datas, this));
    }

    /**
     * The overload that receives the adapter does nothing on this screen.
     */
    @Override
    public void onGetAnswer(int pos, int type, ExamAdapter adapter) {

    }

    /**
     * type 0 is an option tap on the current question. type 1 is a jump from the grid, where pos
     * is the 1-based question number.
     */
    @Override
    public void onGetAnswer(int pos, int type) {
        if (type == 0) {
            // An empty answer string for the tapped position is ignored, and the question is not
            // marked done.
            String selectedPos = ExciseUtils.getSelectedAns(pos);
            if (TextUtils.isEmpty(selectedPos)) {
                return;
            }
            doneList.add(serialNo);
            ExamInfoEntity entity = mEntities.get(serialNo - 1);
            // Multiple choice merges the new pick with the stored answer through getQuesAnswerS;
            // single choice replaces it.
            if (entity.quesType == 2) {
                if (TextUtils.isEmpty(entity.quesAnswerS)) {
                    entity.quesAnswerS = selectedPos;
                } else {
                    entity.quesAnswerS = ExciseUtils.getQuesAnswerS(entity.quesAnswerS, selectedPos);
                }
            } else {
                entity.quesAnswerS = selectedPos;
            }
            // Stamps the time of the latest answer change on the question.
            entity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
            LogUtils.e("entity", "-----" + entity.toString());
            // Redraws the question so the adapter shows the updated selection.
            ininExerciseData(serialNo);
        }
        if (type == 1) {
            // Jumps directly, then closes the dialog that produced the pick.
            serialNo = pos;
            ininExerciseData(serialNo);
            popDialog.dismiss();
        }
    }


    /**
     * Cancelling the timer first stops onFinish from submitting a second time after a manual
     * submit.
     */
    public void sunmitTestResult() {
        if (timer != null) {
            timer.cancel();
        }
        for (int i = 0; i < mEntities.size(); i++) {
            // The same elapsed seconds, member id and memberExamId are stamped on every question.
            // Example: allTime 600000 and leftTime 450000 give 150.
            mEntities.get(i).examDuration = (int) (allTime - leftTime) / 1000;
            mEntities.get(i).memberId = LocalModle.getMemberId();
            mEntities.get(i).memberExamId = mMemberExamId;
        }
        String s = GsonUtil.parseTypeToString(mEntities);
        LogUtils.e("json", s);
        // The whole question list, with its stored answers, is posted as UTF-8 JSON. The presenter
        // reports back through ongetSubmitResult.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        getPresenter().submitExam(requestBody);
    }

    /**
     * Stops the countdown so it cannot tick or submit after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the submit dialog instead of closing the screen. Other keys keep their
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showSubmitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Day mode hides the overlay. Eye-protection mode shows framelayout with a soft tint over the
     * content. The four size buttons map to levels 1 to 4.
     */
    @Override
    public void onCildViewCilck(View view) {
        switch (view.getId()) {
            case R.id.ll_rijian:
                framelayout.setVisibility(View.GONE);
                break;
            case R.id.ll_huyan:
                framelayout.setVisibility(View.VISIBLE);
                framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30));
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
            default:
                break;
        }

    }

    /**
     * A request from the subject listener leads to the same confirmation as End.
     */
    @Override
    public void onSelectSubject() {
        showSubmitDialog();
    }

    /**
     * Example: with totalNum 20 and 17 answered, the dialog warns that 3 are unanswered. When none
     * remain, it only asks whether to hand in. Confirming submits; cancelling keeps the exam and
     * timer running.
     */
    private void showSubmitDialog() {
        EndExamDialog endExamDialog;
        if ((totalNum - doneList.size()) > 0) {
            endExamDialog = EndExamDialog.newInstance("您还有" + (totalNum - doneList.size()) + "题没做!");
        } else {
            endExamDialog = EndExamDialog.newInstance("是否交卷？");
        }
        endExamDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... args) {
                //去提交结果
                sunmitTestResult();
            }

            @Override
            public void onClickCancle(Object... args) {
                //暂不提交
            }
        });
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(endExamDialog, endExamDialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mcok_exercise;
    }

    /**
     * Uses the framework FragmentManager from getFragmentManager, while the other dialogs here use
     * the support manager.
     */
    private void initSelectedTextsize() {
        ChangeFontSizeDialog changeFontSizeDialog = ChangeFontSizeDialog.newInstance("", "");
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        changeFontSizeDialog.setDialogCilckListener(this);
        transaction.add(changeFontSizeDialog, changeFontSizeDialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Levels 1 to 4 raise each label by 1dp per step. The question title stays 1dp above the type
     * label and 2dp above the counters and End button. Any other value changes no view but is
     * still saved. The saved level is read back in initViewAndData, and the adapter refresh
     * rebinds the option rows.
     */
    public void changeTextSize(int type) {

        if (type == 1) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (type == 2) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (type == 3) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else if (type == 4) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
        LocalModle.setExerciseTextsize(type);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


}
