/*
 * Runs a timed exam screen. The question list arrives as JSON in the launching Intent, and one
 * question is shown at a time. Selections in the option list are written back into those same
 * question objects, and the whole list is posted as JSON when the user confirms or the countdown
 * ends. serialNo is a 1-based cursor shared by the prev/next buttons, the question-number grid
 * dialog and answer handling, while doneList records answered numbers for the grid and the submit
 * prompt. initViewAndData must run before any navigation because it fills mEntities and totalNum,
 * which ininExerciseData reads.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.questions.ui.ExamMoonResultInfoActivity;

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
 * Implements the view contract plus three listener interfaces so that the option adapter, the grid
 * dialog and the font-size dialog can call back into this screen.
 */
public class MoonExeActivity extends BaseActivity<ExerciseMonthContact.presenter> implements ExerciseMonthContact.view, OnGetMonthSubjectAnswerListener, onChangeFontSizeDialogCilckListener, onSelectSubjectListener {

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
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    private ExamMonthAdapter adapter;
    /**
     * Option rows for the current question; the adapter is built on this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();
    //当前序号
    private int serialNo = 1;

    /**
     * Parsed questions; each answer is stored back into its element, and this same list is
     * serialized on submit, including questions that were never answered.
     */
    private List<MonthShiti.listQuestions> mEntities = new ArrayList<>();
    private CountDownTimer timer;
    private long leftTime;
    /**
     * Exam length in seconds from the "examDuration" extra, -1 if the extra is absent; it is also
     * forwarded to the result screen.
     */
    private int totalsec;
    private ShowAllSubjectsDialog popDialog;
    /**
     * Set from the "empTaskId" extra only when that extra is present, otherwise it stays null; it
     * is forwarded to the result screen.
     */
    private String mMemberExamId;
    private long allTime;
    /**
     * Holds the 1-based numbers of answered questions; as a set, answering the same question again
     * does not raise its size, which is compared with totalNum.
     */
    private Set<Integer> doneList = new HashSet<>();
    private int totalNum;
    private String examId;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    private List<MonthsBean> monthsBeen = new ArrayList<>();
    private String empTaskDetailId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_month;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param curNum 当前序号
     */
    private void ininExerciseData(int curNum) {
        // Nothing is drawn before questions are loaded; curNum is 1-based and must lie in
        // 1..mEntities.size(), or get throws.
        if (mEntities.size() == 0) {
            return;
        }

        MonthShiti.listQuestions mEntity = mEntities.get(curNum - 1);
        if (mEntity == null) {
            return;
        }
        //设置布局
        cuurent_pos_tip.setText(String.valueOf(curNum));
        // The first question hides Prev and also hides Next when it is the only one; the last
        // hides Next. Example: totalNum 5, curNum 5 gives Next gone and Prev visible.
        if (curNum <= 1) {
            mNext.setVisibility(curNum >= totalNum ? View.GONE : View.VISIBLE);
            mLast.setVisibility(View.GONE);
        } else if (curNum >= totalNum) {
            mNext.setVisibility(View.GONE);
            mLast.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.VISIBLE);
            mLast.setVisibility(View.VISIBLE);
        }
        //设置试题
        test_title.setText(ExciseUtils.getSpanString(mEntity.serialNo + "、" + mEntity.quesSubject, mEntity.quesType));
        //设置选项
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Options come as one string joined by "~!!~", one row per piece; "A~!!~B~!!~C" yields
        // three rows.
        List<String> asList = Arrays.asList(mEntity.quesOption.split("~!!~"));
        mData.clear();
        for (int i = 0; i < asList.size(); i++) {
            ExamItemEntity entity = new ExamItemEntity(asList.get(i));
            mData.add(entity);
        }
        //设置答案
        String quesAnswerS = mEntity.quesAnswerS;
        //是否允许多选
        if (adapter == null) {
            // The first call builds the adapter; later calls reuse it, change its selection mode
            // and swap in the refilled rows.
            adapter = new ExamMonthAdapter(R.layout.item_question, mData, this);
            adapter.setMcoExam(true);
            // quesType 2 is handled as multiple choice here and in onGetAnswer; every other type
            // gets single selection with one default position.
            if (mEntity.quesType == 2) {
                adapter.setMultiChance(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
            } else {
                adapter.setMultiChance(false);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
            }
            mRecycle.setAdapter(adapter);
        } else {
            if (mEntity.quesType == 2) {
                adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                adapter.setMultiChance(true);
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                adapter.setMultiChance(false);
            }
            // Rebinds the rows from the refilled mData.
            adapter.setNewData(mData);
        }
    }

    @Override
    public void initViewAndData() {
        // Eye-protection mode is switched off every time this screen starts.
        LocalModle.setProtectEyesMode(false);
        // Restores the stored text-size level; changeTextSize stores it back, so the choice
        // carries over between screens.
        int exerciseTextsize = LocalModle.getExerciseTextsize();
        changeTextSize(exerciseTextsize);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_color), 0, false);
        mSelectPos.setVisibility(View.VISIBLE);
        if (mIntent.getStringExtra("empTaskId") != null) {
            mMemberExamId = mIntent.getStringExtra("empTaskId");
        }
        // Replaces the empty list with the parsed questions, and totalNum comes from its size.
        mEntities = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), MonthShiti.listQuestions.class);
        totalsec = mIntent.getIntExtra("examDuration", -1);
        examId = mIntent.getStringExtra("examId");
        empTaskDetailId = mIntent.getStringExtra("empTaskDetailId");

        totalNum = mEntities.size();
        all_exe_num.setText(String.valueOf(totalNum));

        ininExerciseData(serialNo);
        // Converts seconds to milliseconds for the countdown, which ticks once a second; 1800 s
        // gives 1,800,000 ms.
        allTime = totalsec * 1000;
        timer = new CountDownTimer(allTime, 1000) {
            @Override
            public void onTick(long l) {
                leftTime = l;
                // The null check covers ticks that arrive after unbind has cleared the view
                // fields.
                if (mTimeTitle != null) {
                    mTimeTitle.setText("剩余时间 " + TimeUtils.getLeftTime(l));
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the answers are submitted at once without the confirmation
                // prompt.
                sunmitTestResult();
            }
        };
        timer.start();
    }

    @OnClick({R.id.back, R.id.end_test, R.id.last, R.id.next, R.id.select_pos, R.id.select_font_size})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and end test both lead to the same submit prompt instead of leaving directly.
            case R.id.back:
                showSubmitDialog();
                break;
            case R.id.end_test:
                showSubmitDialog();
                break;
            case R.id.last:
                // Prev and Next are hidden at the ends of the list, which keeps serialNo within
                // 1..totalNum.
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
     * A new grid dialog is created on each open and kept in popDialog so that choosing a number in
     * onGetAnswer can dismiss it.
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(popDialog, popDialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void handleListView(View v) {
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        List<ExamItemEntity> entityList = new ArrayList<>();
        //初始化试题序号数组: 0 已做, 1 当前, 2 未做
        for (int i = 1; i <= totalNum; i++) {
            ExamItemEntity entity;
            // Done takes priority over current, so the question on screen shows as done once it
            // has an answer.
            if (doneList.contains(i)) {
                entity = new ExamItemEntity(i, ExamItemEntity.quesType_done);
            } else {
                if (i == serialNo) {
                    entity = new ExamItemEntity(i, ExamItemEntity.quesType_doing);
                } else {
                    entity = new ExamItemEntity(i, ExamItemEntity.quesType_undo);
                }
            }
            entityList.add(entity);
        }
        SelectMonthSubsAdapter adapter = new SelectMonthSubsAdapter(R.layout.item_sele_subs, entityList, this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * ---------------------------------------------------------
     * 序号及答案
     *
     * @param pos  答案位置
     * @param type 点击类型
     */
    @Override
    public void onGetAnswer(int pos, int type) {
        // pos -> 选中的pos
        //type -> 0 点击答案  1,点击序号
        if (type == 0) {
            //点击了答案
            String selectedAns = ExciseUtils.getSelectedAns(pos);
            // A position that maps to no answer letter is ignored: nothing is marked done or
            // stored.
            if (!TextUtils.isEmpty(selectedAns)) {
                // The question counts as done on its first valid selection; it is never removed,
                // even if selections are later changed.
                doneList.add(serialNo);
                //给对应试题设置答案
                MonthShiti.listQuestions entity = mEntities.get(serialNo - 1);
                if (entity.quesType == 2) {
                    //多选题
                    if (TextUtils.isEmpty(entity.quesAnswerS)) {
                        //第一次做
                        entity.quesAnswerS = selectedAns;
                    } else {
                        //拼接答案
                        String quesAnswerS = ExciseUtils.getQuesAnswerS(entity.quesAnswerS, selectedAns);
                        entity.quesAnswerS = quesAnswerS;
                    }
                } else {
                    //单选
                    entity.quesAnswerS = selectedAns;
                }
                entity.examDetailId = mEntities.get(serialNo - 1).examDetailId;
                // Stamped with the current epoch milliseconds on every selection, so it holds the
                // time of the last change.
                entity.answerTime = System.currentTimeMillis() + "";
                LogUtils.e("entity", "-----" + entity.toString());
                // Redraws the current question so the adapter shows the updated answer.
                ininExerciseData(serialNo);
            }
        }
        // Type 1 comes from the grid, where pos is the 1-based question number; popDialog was set
        // when selectSubs opened that grid.
        if (type == 1) {
            //点击了序号
            serialNo = pos;
            ininExerciseData(pos);
            popDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from submitting after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the submit prompt instead of closing the screen; other keys keep their
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showSubmitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCildViewCilck(View v) {
        switch (v.getId()) {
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
        }
    }


    @Override
    public void onSelectSubject() {
        showSubmitDialog();
    }

    private void showSubmitDialog() {
        EndExamDialog endExamDialog;
        // The message states how many questions are unanswered: with 10 questions and 7 done it
        // reports 3. When all are answered, it simply asks whether to hand in.
        if (totalNum - doneList.size() > 0) {
            endExamDialog = EndExamDialog.newInstance("您还有" + (totalNum - doneList.size()) + "题没做!");
        } else {
            endExamDialog = EndExamDialog.newInstance("是否交卷？");
        }
        endExamDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... o) {
                sunmitTestResult();
            }

            @Override
            public void onClickCancle(Object... o) {

            }
        });
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(endExamDialog, endExamDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void sunmitTestResult() {
        // The timer is stopped first so a manual submit is not followed by an automatic one when
        // time runs out.
        if (timer != null) {
            timer.cancel();
        }

        // Every question is stamped with the task and exam ids read again from the launching
        // Intent before serialization.
        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).empTaskDetailId = getIntent().getStringExtra("empTaskDetailId");
            mEntities.get(i).empTaskId = getIntent().getStringExtra("empTaskId");
            mEntities.get(i).examId = getIntent().getStringExtra("examId");
        }


        String json = GsonUtil.parseTypeToString(mEntities);
        LogUtils.e("json", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The presenter posts the body; its result arrives in ongetSubmitResult.
        getPresenter().submitExam(body);
    }

    private void initSelectedTextsize() {
        ChangeFontSizeDialog dialogFragment = ChangeFontSizeDialog.newInstance("", "");
        // This dialog goes through the platform FragmentManager, while the grid and submit dialogs
        // use the support manager.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        dialogFragment.setDialogCilckListener(this);
        fragmentTransaction.add(dialogFragment, dialogFragment.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Four levels; each one raises every label by 1 dp. Labels are 13+level dp, the type label is
     * one larger and the question text two larger, so level 1 gives 14, 15 and 16. Any other value
     * changes no size but is still stored.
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
        // Rebinds the option rows after a size change; before the first question is shown there is
        // no adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetAnswer(int pos, int type, ExamMonthAdapter adapter) {

    }

    @Override
    public ExerciseMonthContact.presenter initPresenter() {
        return new ExerciseMonthPresenter(this);
    }

    @Override
    public void ongetSubmitResult(ExeResultEntity entity) {
        Intent intent = new Intent(MoonExeActivity.this, ExamMoonResultInfoActivity.class);
        intent.putExtra("resultData", GsonUtil.parseTypeToString(entity));
        intent.putExtra("examId", examId);
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("integral", entity.integral + "");
        intent.putExtra("size", mEntities.size());
        intent.putExtra("ispass", entity.isPass);
        intent.putExtra("empTaskId", mMemberExamId);
        intent.putExtra("status", entity.status);
        startActivity(intent);
        finish();
    }
}
