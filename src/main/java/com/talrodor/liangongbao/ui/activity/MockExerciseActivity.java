/*
 * Runs a timed mock exam over a list of questions that arrives as JSON in the launching intent,
 * showing one question at a time by its 1-based serialNo. ininExerciseData renders the current
 * question, and option taps, the navigation buttons and the question-grid dialog all change the
 * answer or serialNo and then call it again. Answers are written straight into the ExamInfoEntity
 * objects in mEntities, and doneList records visited serial numbers for the grid. A CountDownTimer
 * started in initViewAndData, the end-exam dialog or the back key lead to sunmitTestResult, which
 * posts every entity as JSON; the presenter's reply opens ExamResultActivity. When a face switch
 * flag is set, a photo screen is launched at the start and again on reaching any serial number the
 * presenter returned in onfindExamPoin.
 */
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ExamAdapter;
import com.talrodor.liangongbao.adapters.SelectSubsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ExerciseContact;
import com.talrodor.liangongbao.customView.AnswerRange;
import com.talrodor.liangongbao.customView.FillBlankView;
import com.talrodor.liangongbao.dialogFragment.ChangeFontSizeDialog;
import com.talrodor.liangongbao.dialogFragment.EndExamDialog;
import com.talrodor.liangongbao.dialogFragment.ShowAllSubjectsDialog;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.entity.ExeResultEntity;
import com.talrodor.liangongbao.entity.OnlineBean;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.interfc.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.interfc.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.interfc.onSelectSubjectListener;
import com.talrodor.liangongbao.presenters.ExercisePresenter;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.utils.BarUtils;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.TimeUtils;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 模拟考试
 */
public class MockExerciseActivity extends BaseActivity<ExerciseContact.presenter> implements ExerciseContact.view, OnGetSubjectAnswerListener, onChangeFontSizeDialogCilckListener, onSelectSubjectListener {

    /**
     * Option rows for the question on screen, rebuilt from quesOption on each render; the adapter
     * holds this same list, so it is cleared and refilled in place rather than replaced.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * 1-based serial numbers that count as done in the question grid; entries are only added,
     * never removed.
     */
    private Set<Integer> doneList = new HashSet<>();

    /**
     * 1-based number of the question on screen, so its entity is mEntities.get(serialNo - 1).
     */
    private int serialNo = 1;

    /**
     * Created once, on the first render, and reused for every later question.
     */
    private ExamAdapter adapter;

    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.end_test)
    TextView mEndTest;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.select_pos)
    RelativeLayout mSelectPos;

    @BindView(R.id.test_title_type)
    TextView test_title_type;


    @BindView(R.id.select_font_size)
    ImageView select_font_size;

    @BindView(R.id.cuurent_pos_tip)
    TextView cuurent_pos_tip;
    @BindView(R.id.all_exe_num)
    TextView all_exe_num;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.fillBlankView)
    FillBlankView fillBlankView;

    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @BindView(R.id.daoti)
    TextView daoti;
    @BindView(R.id.di)
    TextView di;
    @BindView(R.id.xiegang)
    TextView xiegang;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;
    @BindView(R.id.tv_answer)
    TextView tv_answer;

    /**
     * Kept so that picking a number in the grid (onGetAnswer with textView 1) can dismiss the
     * dialog.
     */
    private ShowAllSubjectsDialog popDialog;

    private int totalNum;



    /**
     * Replaced in initViewAndData by the list parsed from the intent; answers and submit fields
     * are written into these objects, and the whole list is what gets submitted.
     */
    private List<ExamInfoEntity> mEntities = new ArrayList<>();
    private String mMemberExamId;
    /**
     * Set only when the launch type is MonthlyExam; passed on to the result screen.
     */
    private boolean isMonthly;
    /**
     * Exam length in seconds from the intent, -1 when the extra is absent.
     */
    private int totalsec;
    /**
     * Entity of the question on screen; the adapter's edit listener writes to whatever this points
     * at when the edit fires.
     */
    ExamInfoEntity examInfoEntity;

    private CountDownTimer timer;
    /**
     * Total duration in milliseconds, totalsec * 1000.
     */
    private long allTime;

    /**
     * Milliseconds remaining as of the last timer tick; used with allTime to work out the time
     * spent.
     */
    private long leftTime;
    private boolean answerFaceSwitch;


    private String examId;
    /**
     * Photo points from the presenter, one per returned serial number string, with isUp marking a
     * point whose photo screen returned RESULT_OK.
     */
    private List<OnlineBean> onlineBeanList=new ArrayList<>();
    /**
     * Index into onlineBeanList of the point whose photo screen was last started for a result,
     * read back in onActivityResult.
     */
    private int position;
    private boolean isDetectLive;
    private boolean isFaceSwitchOpen;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 111 is the request code used when the next button starts the photo screen, and -1 is
        // Activity.RESULT_OK; only that pairing marks the point stored in position as done.
        if (requestCode==111&&resultCode==-1){
            if (onlineBeanList!=null){
                onlineBeanList.get(position).isUp=true;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化练习的数据
     *
     * @param pos
     */
    private void ininExerciseData(int pos) {
        if (mEntities.size() == 0) {
            return;
        }
        // pos is 1-based, hence the -1; callers keep it between 1 and totalNum because the next
        // and last buttons are hidden at the ends.
        examInfoEntity = mEntities.get(pos - 1);
        if (examInfoEntity == null) {
            return;
        }
        // Clears the previous question's free-text answers before the new question is bound; case
        // 4 below sets them again for its own type.
        if (adapter != null)
            adapter.setJiandaS(null);

        cuurent_pos_tip.setText(String.valueOf(pos));

        // Example: with totalNum 5, pos 1 shows only next, pos 5 only last, pos 3 both; with
        // totalNum 1, pos 1 hides both buttons.
        if (pos <= 1) {
            mNext.setVisibility(pos >= totalNum ? View.GONE : View.VISIBLE);
            mLast.setVisibility(View.GONE);
        } else if (pos >= totalNum) {
            mNext.setVisibility(View.GONE);
            mLast.setVisibility(View.VISIBLE);
        } else {
            mLast.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }

        /** 显示题目*/
        if (examInfoEntity.quesType != 3) {
            test_title.setVisibility(View.VISIBLE);
            fillBlankView.setVisibility(View.GONE);
            test_title.setText(ExciseUtils.getSpanStringCaseQue(examInfoEntity.serialNo + "、" + examInfoEntity.quesSubject, examInfoEntity.quesType,examInfoEntity.quesTypeName));
        } else {
            test_title.setVisibility(View.GONE);
            fillBlankView.setVisibility(View.VISIBLE);
        }
        /**显示配图*/
        //题目配图读取本地配图
        if (TextUtils.isEmpty(examInfoEntity.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            Bitmap bitMapFromAssets = AssetsUtils.getBitMapFromAssets(MockExerciseActivity.this, examInfoEntity.quesPicture);
            test_img.setImageBitmap(bitMapFromAssets);
        }

        mData.clear();
        for (String option : examInfoEntity.quesOption) {
            ExamItemEntity itemEntity = new ExamItemEntity(option);
            mData.add(itemEntity);
        }

        // The edit listener reads the examInfoEntity field at the moment of each edit, so one
        // listener serves every question without being set again.
        if (adapter == null) {
            mRecycle.setLayoutManager(new LinearLayoutManager(MockExerciseActivity.this, LinearLayoutManager.VERTICAL, false));
            adapter = new ExamAdapter(R.layout.item_question, mData, MockExerciseActivity.this);
            adapter.setJiandaS(null);
            adapter.setOnEditTextListener(new ExamAdapter.OnEditTextListener() {
                @Override
                public void onEditText(int p, String s) {
                    //s：就是答案
                    String[] jiandaS = adapter.getJiandaS();
                    // Joins the adapter's per-row text into one stored answer string and stamps
                    // the answer time.
                    examInfoEntity.quesAnswerS = ExciseUtils.getFormatQuesOption(jiandaS);
                    L.e("=====entity:" + examInfoEntity.quesAnswerS);
                    examInfoEntity.answerTime = TimeUtils.millis2String( "yyyy-MM-dd HH:mm:ss");
                }
            });
            adapter.setMcoExam(true);
            mRecycle.setAdapter(adapter);
        }

        // Stored answer decides what each layout shows as already chosen; it is empty or null for
        // a question not yet answered.
        String stringAns = examInfoEntity.quesAnswerS;
        L.e("=====stringAns:" + stringAns);

        // Type 0 and 1 use single selection, 2 multiple selection, 3 the fillBlankView in place of
        // the option list, 4 the adapter's text rows, and 5 multiple selection plus the joined
        // answer in tv_answer.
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
                // Types 3 and 4 are marked done as soon as they are shown, since their answers are
                // typed rather than picked.
                doneList.add(pos);
                adapter.setJianDa(false);
                llpaixu.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the list's space in the layout while the
                // fill-in view is used.
                mRecycle.setVisibility(View.INVISIBLE);

                // Each empty textarea tag becomes eight underscores, which is the width
                // getAnswerRanges assumes for every blank.
                String quesSubject = examInfoEntity.quesSubject.replaceAll("<textarea></textarea>", "________");
                String s2 = "填空题" + examInfoEntity.serialNo + "、" + quesSubject;
                fillBlankView.setData(s2, getAnswerRanges(s2),examInfoEntity);

                break;
            case 4:
                doneList.add(pos);
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setJianDa(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(stringAns));
                String[] strings;
                // With no answer yet, one empty string per option row is built so the adapter has
                // a slot for each row.
                if (TextUtils.isEmpty(stringAns)) {
                    strings = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        strings[i] = "";
                    }
                } else {
                    strings = ExciseUtils.getOrderQuesOptionStrings(stringAns);
                }
                L.e("========jianS.length():" + strings.length);
                adapter.setJiandaS(strings);
                break;
            case 5:
                adapter.setMultiChance(true);
                adapter.setJianDa(false);
                adapter.setMultichance(ExciseUtils.getMultiChance(stringAns));
                mRecycle.setVisibility(View.VISIBLE);
                llpaixu.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(stringAns)){
                    // The ~!!~ separators in the stored answer are shown as spaces; an empty
                    // answer clears text left by an earlier question.
                    tv_answer.setText(stringAns.replaceAll("~!!~"," "));
                }else {
                    tv_answer.setText("");
                }

                break;
            default:
                break;
        }

        // Redraws the rows after every setting above is applied for the new question.
        adapter.notifyDataSetChanged();
    }

    //根据题目内容，获取填空位置，算出答案填写的区域
    protected List<AnswerRange> getAnswerRanges(String s2) {
        // Returns null for empty text and an empty list when the text has no underscore.
        if (TextUtils.isEmpty(s2)) {
            return null;
        }
        // Each run found is taken as a blank of eight characters and the search resumes just after
        // it. Example: for "填空题1、A________B" the first underscore is at index 6, giving a range
        // from 6 to 14; searching from 14 finds none, so one range is returned. An underscore
        // anywhere else in the text also starts a range.
        int start = s2.indexOf("_");
        List<AnswerRange> list = new ArrayList<>();
        while (start != -1) {
            AnswerRange range = new AnswerRange(start, start + 8);
            list.add(range);
            start = s2.indexOf("_", start + 8);
        }
        return list;
    }

    @Override
    public void ongetSubmitResult(ExeResultEntity entity) {
        // Passes the serialized result, exam settings and the caller's lianxi extra on to the
        // result screen, then finishes so back does not return to the finished exam.
        Intent intent = new Intent(MockExerciseActivity.this, ExamResultActivity.class);
        String s = GsonUtil.parseTypeToString(entity);
        intent.putExtra("resultData", s);
        intent.putExtra("examId", examId);
        intent.putExtra("totalsec", totalsec);
        intent.putExtra("isMonthly", isMonthly);
        Intent intent2 = getIntent();
        String lianxi = intent2.getStringExtra("lianxi");
        intent.putExtra("lianxi", lianxi);
        intent.putExtra("integral", entity.integral+"");
        startActivity(intent);
        finish();

    }

    @Override
    public void onfindExamPoin(List<String> data) {
        Log.e("onlineBeanList",""+data);
        // Each returned string becomes a photo point matched against serial numbers when moving to
        // the next question; points are appended to the existing list.
        if (data==null){
            return;
        }
        for (int i=0;i<data.size();i++){
            OnlineBean onlineBean = new OnlineBean();
            onlineBean.point=data.get(i);
            onlineBeanList.add(onlineBean);
        }
    }

    @Override
    public void initViewAndData() {
        // Text size is applied before the question list is parsed so the first render already uses
        // the saved size.
        LocalModle.setProtectEyesMode(false);
        int zise = LocalModle.getExerciseTextsize();
        changeTextSize(zise);
        BarUtils.setStatusBarColor(MockExerciseActivity.this,getResources().getColor(R.color.main_color),0);
        mSelectPos.setVisibility(View.VISIBLE);

        // The list extra must parse to at least one entity, since index 0 is read below without a
        // check.
        String list = mIntent.getStringExtra("list");
        mEntities = GsonUtil.parseJsonArrayStringToList(list, ExamInfoEntity.class);
        answerFaceSwitch = mIntent.getBooleanExtra("answerFaceSwitch", false);
        isFaceSwitchOpen=mIntent.getBooleanExtra("isFaceSwitchOpen", false);
        isDetectLive=mIntent.getBooleanExtra("isDetectLive", false);

        Log.e("answerFaceSwitch",answerFaceSwitch+"---mock");


        // With either face switch on, a photo screen is started for point 0 at once (not for a
        // result, so it never sets isUp), and the remaining points are requested for the first
        // question's exam id.
        if (answerFaceSwitch||isFaceSwitchOpen) {
            Intent intent = getJupIntent(isDetectLive);
            intent.putExtra("photoPoint", "" + 0);
            intent.putExtra("serialno", "" + 0);
            intent.putExtra("examId", mEntities.get(0).examId);
            intent.putExtra("from","Online");
            startActivity(intent);
            getPresenter().findExamPoin(mEntities.get(0).examId);
        }


        String type = mIntent.getStringExtra("type");
        // These two types need no extra setup; only PublicMockExamInfoActivity supplies the
        // memberExamId that is sent with each answer.
        if ("zhu_an".equals(type) || "startinfo".equals(type)) {

        } else if ("PublicMockExamInfoActivity".equals(type)) {
            String mockexam = mIntent.getStringExtra("memberExamId");
            mMemberExamId = mockexam;
        } else if ("MonthlyExam".equals(type)) {
            isMonthly = true;
        }
        totalsec = mIntent.getIntExtra("totalsec", -1);

        totalNum = mEntities.size();
        all_exe_num.setText(String.valueOf(totalNum));
        // serialNo is still 1 here, so the exam id comes from the first question.
        examId = mEntities.get(serialNo - 1).examId;
        ininExerciseData(serialNo);


        allTime = totalsec * 1000;
        // Ticks every second; leftTime keeps the last remaining value so sunmitTestResult can
        // compute the time spent, and running out submits without asking.
        timer = new CountDownTimer(allTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                leftTime = millisUntilFinished;
                // The view is checked because ticks can still arrive while the activity is being
                // torn down.
                if (mTimeTitle != null)
                    mTimeTitle.setText("剩余时间 " + TimeUtils.getLeftTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                sunmitTestResult();
            }
        }.start();
    }



    @Override
    public ExerciseContact.presenter initPresenter() {
        return new ExercisePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mcok_exercise;
    }

    @OnClick({R.id.back, R.id.next, R.id.last, R.id.select_pos, R.id.end_test, R.id.select_font_size})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back and end test only open the confirmation dialog; the exam is not left
            // without submitting.
            case R.id.back:
            case R.id.end_test:
                showSubmitDialog();
                break;
            case R.id.next:
                // Incremented before the point check so the photo point is matched against the
                // question about to be shown.
                serialNo++;
                if (answerFaceSwitch||isFaceSwitchOpen){
                    for (int i=0;i<onlineBeanList.size();i++){
                        if (onlineBeanList.get(i).point.equals(""+serialNo)){
                            // A point whose photo screen already returned RESULT_OK is skipped, so
                            // each point asks for a photo until it succeeds.
                            if (!onlineBeanList.get(i).isUp){
                                position=i;
                                Log.e("onlineBean",""+onlineBeanList.get(i).point);
                                Intent intent = getJupIntent(isDetectLive);
                                intent.putExtra("photoPoint", "" + serialNo);
                                intent.putExtra("serialno", "" + serialNo);
                                intent.putExtra("examId", mEntities.get(i).examId);
                                intent.putExtra("from","Online");
                                startActivityForResult(intent,111);
                            }
                        }
                    }
                }
                // The question is shown whether or not a photo screen was started.
                ininExerciseData(serialNo);
                break;
            case R.id.last:
                // No lower bound here; the last button is hidden on question 1, which keeps
                // serialNo at least 1.
                serialNo--;
                ininExerciseData(serialNo);
                break;
            case R.id.select_pos:
                selectSubs();
                break;
            case R.id.select_font_size:
                initSelectedTextsize();
                break;
        }
    }

    /**
     * 弹出练习题目选择
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(popDialog, popDialog.getTag());
        /**加载另一个dialogFragment*/
        ft.commitAllowingStateLoss();
    }

    @Override
    public void handleListView(View contentView) {
        // Builds a six-column grid of numbers 1 to totalNum; state 0 marks a done question, 1 the
        // current one, 2 the rest. A done question shows as done even when it is the current one.
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(MockExerciseActivity.this, 6, LinearLayoutManager.VERTICAL, false));

        List<ExamItemEntity> mData = new ArrayList<>();
        for (int i = 1; i <= totalNum; i++) {
            if (doneList.contains(i)) {
                mData.add(new ExamItemEntity(i, 0));
                continue;
            }
            if (i == serialNo) {
                mData.add(new ExamItemEntity(i, 1));
            } else {
                mData.add(new ExamItemEntity(i, 2));
            }
        }
        recyclerView.setAdapter(new SelectSubsAdapter(R.layout.item_sele_subs, mData, MockExerciseActivity.this));

    }

    @Override
    public void onGetAnswer(int pos, int textView) {
        // textView 0 comes from tapping an option, where pos is turned into an option letter;
        // textView 1 comes from the grid, where pos is the chosen serial number.
        if (textView == 0) {
            //pos:代表当前点击的选项
            String option = ExciseUtils.getSelectedAns(pos);
            // An option that maps to nothing is ignored, leaving the answer and done state
            // unchanged.
            if (!TextUtils.isEmpty(option)) {
                doneList.add(serialNo);
                ExamInfoEntity entity = mEntities.get(serialNo - 1);
                // Types 2 and 5 merge the tapped option into the existing answer through different
                // helpers; every other type replaces the answer with the single option.
                if (entity.quesType == 2) {
                    //如果是多选题
                    if (TextUtils.isEmpty(entity.quesAnswerS)) {
                        entity.quesAnswerS = option;
                    } else {
                        entity.quesAnswerS = ExciseUtils.getQuesAnswerS(entity.quesAnswerS, option);
                    }
                } else if(entity.quesType == 5){
                    if (TextUtils.isEmpty(entity.quesAnswerS)) {
                        entity.quesAnswerS = option;
                    } else {
                        entity.quesAnswerS = ExciseUtils.getQuesAnswerSd(entity.quesAnswerS, option);
                    }
                    tv_answer.setText(entity.quesAnswerS.replaceAll("~!!~"," "));
                } else {
                    entity.quesAnswerS = option;
                }
                entity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("entity", "-----" + entity.toString());
                // Re-renders the same question so the adapter reflects the updated answer.
                ininExerciseData(serialNo);
            }
        }
        if (textView == 1) {
            serialNo = pos;
            ininExerciseData(serialNo);
            popDialog.dismiss();
        }
    }

    //提交考试结果
    public void sunmitTestResult() {
        // Stopped first so onFinish cannot trigger a second submission after this one.
        if (timer != null) {
            timer.cancel();
        }

        for (int a = 0; a < mEntities.size(); a++) {
            // Time spent in seconds, the same for every question. Example: allTime 3,600,000 and
            // leftTime 3,000,000 give 600.
            int surplusTime = (int) (allTime - leftTime) / 1000;
            mEntities.get(a).examDuration = surplusTime;
            mEntities.get(a).memberId = LocalModle.getMemberId();
            // Stays null unless the activity was started with the PublicMockExamInfoActivity type.
            mEntities.get(a).memberExamId = mMemberExamId;
        }


        // The whole list, answered or not, goes to the presenter as one JSON body.
        String json = GsonUtil.parseTypeToString(mEntities);
        LogUtils.e("json", json);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //提交考试结果

        getPresenter().submitExam(requestBody);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled after super so the timer stops ticking once the activity is gone.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens the submit dialog instead of closing the screen; true is returned for every
        // key code.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showSubmitDialog();
        }
        return true;
    }

    @Override
    public void onCildViewCilck(View schildView) {
        switch (schildView.getId()) {
            // Eye protection shows a tinted overlay over the content, and turning it off hides the
            // overlay.
            case R.id.protect_eyes:
                framelayout.setVisibility(View.VISIBLE);
                framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30));
                break;
            case R.id.no_protect_eyes:
                framelayout.setVisibility(View.GONE);
                break;
            case R.id.textsize_standard:
                // Levels 1 to 4 match the order of the four size choices in the dialog.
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
        // Reaches the same confirmation as the end test button.
        showSubmitDialog();
    }

    private void showSubmitDialog() {
        int noDoneNum = 0;
        for (ExamInfoEntity entity : mEntities) {
            // An answer made only of ~!!~ separators, such as "~!!~~!!~", still counts as not
            // done.
            if (TextUtils.isEmpty(entity.quesAnswerS) || TextUtils.isEmpty(entity.quesAnswerS.replaceAll("~!!~", ""))) {
                noDoneNum++;
            }
        }

        EndExamDialog endExamDialog;
        // The dialog text shows the number of unanswered questions, or a plain confirm prompt when
        // all are answered.
        if (noDoneNum > 0) {
            endExamDialog = EndExamDialog.newInstance("您还有" + noDoneNum + "题没做!");
        } else {
            endExamDialog = EndExamDialog.newInstance("是否交卷？");
        }
        // Only confirm submits; cancel leaves the exam running.
        endExamDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... obj) {
                sunmitTestResult();
            }

            @Override
            public void onClickCancle(Object... obj) {

            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(endExamDialog, endExamDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    private void initSelectedTextsize() {
        ChangeFontSizeDialog changeFontSizeDialog = ChangeFontSizeDialog.newInstance("", "");
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        changeFontSizeDialog.setDialogCilckListener(this);
        ft.add(changeFontSizeDialog, changeFontSizeDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    public void changeTextSize(int position) {
        /* 1 standard 标准、2 mild 温和、3 large 较大、4 largest 最大*/
        if (position == 1) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (position == 2) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (position == 3) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        } else if (position == 4) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            mEndTest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            cuurent_pos_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            all_exe_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            daoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            di.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            xiegang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
        // Saved even for values outside 1 to 4, which change no view; initViewAndData reads it
        // back on the next start.
        LocalModle.setExerciseTextsize(position);

        // Null on the first call from initViewAndData, which runs before the first render.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
    /**
     * This overload does nothing here; answers arrive through the two-argument onGetAnswer.
     */
    @Override
    public void onGetAnswer(int serialNo, int textView, ExamAdapter mAdapter) {

    }
}
