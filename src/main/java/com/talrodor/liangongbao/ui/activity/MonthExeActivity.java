/*
 * Runs a timed exam over a JSON list of questions passed in the launching Intent. It shows one
 * question at a time, writes the chosen answers back onto the question objects, and submits the
 * whole list through the presenter. The 1-based serialNo is the shared cursor: ininExerciseData
 * redraws the question, the prev/next buttons and the option list for it, and runs again after
 * each answer, step or jump from the question grid. doneList holds the answered numbers that feed
 * the grid and the unanswered count in the end dialog. Submission starts from that dialog's
 * confirm or when the countdown ends, and the server result opens the result screen and closes
 * this one.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.talrodor.liangongbao.questions.adapters.ExamMonthAdapter;
import com.talrodor.liangongbao.questions.adapters.SelectMonthSubsAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.questions.contacts.ExerciseMonthContact;
import com.talrodor.liangongbao.questions.view.ChangeFontSizeDialog;
import com.talrodor.liangongbao.questions.view.EndExamDialog;
import com.talrodor.liangongbao.questions.view.ShowAllSubjectsDialog;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.MonthsBean;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.questions.interfaces.OnGetMonthSubjectAnswerListener;
import com.talrodor.liangongbao.questions.interfaces.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;
import com.talrodor.liangongbao.questions.presenters.ExerciseMonthPresenter;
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
 * Serves as the presenter's view, which receives the submit result, and as the listener for answer
 * and grid callbacks, the font/eye-mode dialog and the question-grid dialog.
 */
public class MonthExeActivity extends BaseActivity<ExerciseMonthContact.presenter> implements
        ExerciseMonthContact.view,
        OnGetMonthSubjectAnswerListener,
        onChangeFontSizeDialogCilckListener, onSelectSubjectListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.end_test)
    TextView mEndTest;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.cuurent_pos_tip)
    TextView cuurent_pos_tip;
    @BindView(R.id.di)
    TextView di;
    @BindView(R.id.daoti)
    TextView daoti;
    @BindView(R.id.xiegang)
    TextView xiegang;
    @BindView(R.id.all_exe_num)
    TextView all_exe_num;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.select_pos)
    RelativeLayout mSelectPos;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Created by the first ininExerciseData call and reused afterwards; later questions only swap
     * its data and selection state.
     */
    private ExamMonthAdapter adapter;
    /**
     * Option rows of the question on screen; cleared and refilled for each question, and this same
     * list is handed to the adapter.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * 1-based number of the question on screen; the matching element is mEntities.get(serialNo -
     * 1).
     */
    private int serialNo = 1;
    private String mMemberExamId;
    /**
     * Questions parsed from the "data" extra; answers are stored on these objects and the whole
     * list is serialized on submit.
     */
    private List<MonthShiti.listQuestions> mEntities = new ArrayList<>();
    /**
     * Set to mEntities.size() in initViewAndData before the first redraw, because button
     * visibility compares against it.
     */
    private int totalNum;
    private long leftTime;
    private ShowAllSubjectsDialog popDialog;
    /**
     * Numbers (1-based) of questions with a recorded answer; entries are only added, and a set
     * keeps a re-answered question from counting twice.
     */
    private Set<Integer> doneList = new HashSet<>();
    private CountDownTimer timer;
    /**
     * Exam duration in seconds from the "examDuration" extra, or -1 when the extra is absent.
     */
    private int totalsec;
    private long allTime;
    private List<MonthsBean> monthsBeen = new ArrayList<>();

    private String examId;
    private String empTaskDetailId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Redraws the screen for question number position; returns early when no questions are loaded.
     */
    private void ininExerciseData(int position) {
        if (mEntities.size() == 0) {
            return;
        }
        MonthShiti.listQuestions exerciseBean = mEntities.get(position - 1);
        if (exerciseBean == null) {
            return;
        }

        cuurent_pos_tip.setText(String.valueOf(position));

        // Example: with 10 questions, position 1 hides Last and shows Next, 5 shows both, and 10
        // hides Next; with a single question both are hidden.
        if (position <= 1) {
            mNext.setVisibility(position >= totalNum ? View.GONE : View.VISIBLE);
            mLast.setVisibility(View.GONE);
        } else if (position >= totalNum) {
            mNext.setVisibility(View.GONE);
            mLast.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.VISIBLE);
            mLast.setVisibility(View.VISIBLE);
        }
        String title = exerciseBean.serialNo + "、" + exerciseBean.quesSubject;
        test_title.setText(ExciseUtils.getSpanString(title, exerciseBean.quesType));
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Options arrive as one string with "~!!~" between them; each piece becomes one row.
        List<String> mOptions = Arrays.asList(exerciseBean.quesOption.split("~!!~"));
        mData.clear();
        for (int j = 0; j < mOptions.size(); j++) {
            ExamItemEntity entity = new ExamItemEntity(mOptions.get(j));
            mData.add(entity);
        }

        // The answer stored earlier for this question restores its selection when the user returns
        // to it.
        String savedAns = exerciseBean.quesAnswerS;
        if (adapter == null) {
            adapter = new ExamMonthAdapter(R.layout.item_question, mData, this);
            adapter.setMcoExam(true);
            // quesType 2 takes the multi-select path and the other types take the single-choice
            // path.
            if (exerciseBean.quesType == 2) {
                adapter.setMultiChance(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(savedAns));
            } else {
                adapter.setMultiChance(false);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(savedAns));
            }
            mRecycle.setAdapter(adapter);
        } else {
            // Selection state is set before setNewData so the rebound rows show this question's
            // stored answer and not the previous one's.
            if (exerciseBean.quesType == 2) {
                adapter.setMultichance(ExciseUtils.getMultiChance(savedAns));
                adapter.setMultiChance(true);
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(savedAns));
                adapter.setMultiChance(false);
            }
            adapter.setNewData(mData);
        }
    }

    @Override
    public void initViewAndData() {
        LocalModle.setProtectEyesMode(false);
        changeTextSize(LocalModle.getExerciseTextsize());
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_color), 0, false);
        mSelectPos.setVisibility(View.VISIBLE);

        // mMemberExamId is set only when the extra's value equals this literal.
        if ("empTaskId".equals(mIntent.getStringExtra("empTaskId"))) {
            mMemberExamId = mIntent.getStringExtra("empTaskId");
        }

        mEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), MonthShiti.listQuestions.class);
        totalsec = mIntent.getIntExtra("examDuration", -1);
        examId = mIntent.getStringExtra("examId");
        empTaskDetailId = mIntent.getStringExtra("empTaskDetailId");
        // totalNum must be set before ininExerciseData because that method uses it for the button
        // visibility.
        totalNum = mEntities.size();
        all_exe_num.setText(String.valueOf(totalNum));
        ininExerciseData(serialNo);

        // Example: an examDuration of 1800 gives 1,800,000 ms, counted down in 1-second ticks.
        allTime = totalsec * 1000;
        timer = new CountDownTimer(allTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                leftTime = millisUntilFinished;
                // The view binding's unbind sets mTimeTitle to null, so this check keeps a late
                // tick from touching a cleared field.
                if (mTimeTitle != null) {
                    mTimeTitle.setText("剩余时间 " + TimeUtils.getLeftTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                sunmitTestResult();
            }
        };
        timer.start();
    }

    /**
     * Back and end_test both open the submit dialog. Last and next move the cursor by one, and
     * ininExerciseData hides these buttons at the ends, which keeps serialNo between 1 and
     * totalNum.
     */
    @OnClick({R.id.back, R.id.end_test, R.id.last, R.id.next, R.id.select_pos, R.id.select_font_size})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showSubmitDialog();
                break;
            case R.id.end_test:
                showSubmitDialog();
                break;
            case R.id.last:
                serialNo--;
                ininExerciseData(serialNo);
                break;
            case R.id.next:
                serialNo++;
                ininExerciseData(serialNo);
                break;
            case R.id.select_pos:
                selectSubs();
                break;
            case R.id.select_font_size:
                initSelectedTextsize();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the question-grid dialog with this activity as its listener; the grid itself is filled
     * in handleListView.
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(popDialog, popDialog.getTag());
        // commitAllowingStateLoss lets the dialog open even after the activity state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * Fills the grid with one cell per question in six columns. "done" takes precedence over
     * "doing". Example: totalNum 8, doneList {2,5}, serialNo 3 gives 2 and 5 done, 3 doing, and
     * the rest undo; if 3 were answered it would show as done.
     */
    @Override
    public void handleListView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        List<ExamItemEntity> subs = new ArrayList<>();
        for (int i = 1; i <= totalNum; i++) {
            if (doneList.contains(i)) {
                subs.add(new ExamItemEntity(i, ExamItemEntity.quesType_done));
            } else {
                if (i == serialNo) {
                    subs.add(new ExamItemEntity(i, ExamItemEntity.quesType_doing));
                } else {
                    subs.add(new ExamItemEntity(i, ExamItemEntity.quesType_undo));
                }
            }
        }
        recyclerView.setAdapter(new SelectMonthSubsAdapter(R.layout.item_sele_subs, subs, this));
    }

    /**
     * action 0 is an option selection on the current question and action 1 is a tap on a grid cell
     * whose number is serialNo. The answer string comes from the parameter, but it is stored on
     * this.serialNo, the question on screen. An empty answer records nothing and leaves doneList
     * unchanged.
     */
    @Override
    public void onGetAnswer(int serialNo, int action) {
        if (action == 0) {
            String ans = ExciseUtils.getSelectedAns(serialNo);
            if (!TextUtils.isEmpty(ans)) {
                doneList.add(this.serialNo);

                MonthShiti.listQuestions entity = mEntities.get(this.serialNo - 1);
                // Multi-select answers merge with any stored answer through getQuesAnswerS; for
                // other types the new answer replaces the old one.
                if (entity.quesType == 2) {
                    if (TextUtils.isEmpty(entity.quesAnswerS)) {
                        entity.quesAnswerS = ans;
                    } else {
                        String quesAnswerS = ExciseUtils.getQuesAnswerS(entity.quesAnswerS, ans);
                        entity.quesAnswerS = quesAnswerS;
                    }

                } else {
                    entity.quesAnswerS = ans;
                }
                entity.examDetailId = mEntities.get(this.serialNo - 1).examDetailId;
                // Answer time is stored as epoch milliseconds in string form.
                entity.answerTime = System.currentTimeMillis() + "";
                LogUtils.e("entity", "-----" + entity.toString());
                // Redrawing shows the updated selection from the stored answer.
                ininExerciseData(this.serialNo);
            }
        }

        // Jump from the grid: move the cursor, redraw, and close the grid dialog that selectSubs
        // stored in popDialog.
        if (action == 1) {
            this.serialNo = serialNo;
            ininExerciseData(serialNo);
            popDialog.dismiss();
        }


    }

    /**
     * Left empty; answers reach this activity only through the two-argument form.
     */
    @Override
    public void onGetAnswer(int serialNo, int action, ExamMonthAdapter adapter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from submitting after the activity is gone.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Back opens the submit dialog instead of closing. Returning true consumes the back key, so the
     * default back handling never runs; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showSubmitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Eye-protection mode shows the framelayout overlay tinted with getSoftColor(30), and day mode
     * hides it. The four size options map to levels 1 to 4.
     */
    @Override
    public void onCildViewCilck(View view) {
        switch (view.getId()) {
            case R.id.ll_huyan:
                framelayout.setVisibility(View.VISIBLE);
                framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30));
                break;
            case R.id.ll_rijian:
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
     * A call from the grid dialog opens the same submit dialog as the end-test button.
     */
    @Override
    public void onSelectSubject() {
        showSubmitDialog();

    }

    private void showSubmitDialog() {
        EndExamDialog endExamDialog;
        // Example: 20 questions with 17 answered shows a message that 3 questions are still
        // undone; with none left it only asks whether to hand in.
        if (totalNum - doneList.size() > 0) {
            endExamDialog = EndExamDialog.newInstance("您还有" + (totalNum - doneList.size()) + "题没做!");
        } else {
            endExamDialog = EndExamDialog.newInstance("是否交卷？");
        }
        endExamDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... paset) {
                sunmitTestResult();
            }

            // Cancel closes the dialog with the exam and countdown still running.
            @Override
            public void onClickCancle(Object... paset) {
            }
        });
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(endExamDialog, endExamDialog.getTag());
        ft.commitAllowingStateLoss();
    }


    /**
     * The timer is cancelled first so a manual submission is not followed by a second submission
     * from onFinish.
     */
    public void sunmitTestResult() {
        if (timer != null) {
            timer.cancel();
        }
        // Every question, answered or not, is stamped with the task and exam ids read straight
        // from the Intent extras.
        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).empTaskDetailId = getIntent().getStringExtra("empTaskDetailId");
            mEntities.get(i).empTaskId = getIntent().getStringExtra("empTaskId");
            mEntities.get(i).examId = getIntent().getStringExtra("examId");
        }
        String json = GsonUtil.parseTypeToString(mEntities);
        LogUtils.e("json", json);
        // The list goes as a JSON body; the presenter's result arrives in ongetSubmitResult.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getPresenter().submitExam(body);
    }

    /**
     * Opens the font/eye-mode dialog through the platform FragmentManager, unlike the other
     * dialogs here, which use the support manager. Its clicks come back through onCildViewCilck.
     */
    private void initSelectedTextsize() {
        ChangeFontSizeDialog changeFontSizeDialog = ChangeFontSizeDialog.newInstance("", "");
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        changeFontSizeDialog.setDialogCilckListener(this);
        ft.add(changeFontSizeDialog, changeFontSizeDialog.getTag());
        ft.commitAllowingStateLoss();

    }

    /**
     * Levels 1 to 4 raise every label by 1dp per level. The type label is 1dp above the small
     * labels and the title 2dp above; for example, level 3 gives labels 16dp, type 17dp and title
     * 18dp. A value outside 1 to 4 changes no sizes but is still saved.
     */
    public void changeTextSize(int textSize) {
        if (textSize == 1) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (textSize == 2) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (textSize == 3) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else if (textSize == 4) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
        LocalModle.setExerciseTextsize(textSize);
        // initViewAndData calls this before any adapter exists, so the null check covers the first
        // call; later calls rebind the option rows.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ExerciseMonthContact.presenter initPresenter() {
        return new ExerciseMonthPresenter(this);
    }


    /**
     * Passes the result JSON, exam id, duration, score as text, question count and pass flag to
     * the result screen. finish() removes the exam from the back stack so Back cannot return to
     * it.
     */
    @Override
    public void ongetSubmitResult(ExeResultEntity obj) {
        Intent intent = new Intent(this, ExamMonthResultInfoActivity.class);
        intent.putExtra("resultData", GsonUtil.parseTypeToString(obj));
        intent.putExtra("examId", examId);
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("integral", obj.integral + "");
        intent.putExtra("size", mEntities.size());
        intent.putExtra("ispass", obj.isPass);
        startActivity(intent);
        finish();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_month;
    }

}
