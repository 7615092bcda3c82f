/*
 * Shows a list of already-answered questions one at a time for review, with the stem, the options,
 * the correct and chosen answers and any analysis. The "type" extra picks one of three sources: a
 * MonthShiti list that the presenter loads for "errorSub" and "MyScoreActivity", a MoonShiti list
 * it loads for "errorSub_moon", or for any other type a MyErrorSubEntity.ErrorBean list parsed
 * from the "data" extra. The shared 1-based cursor serialNo is moved by the last/next buttons, by
 * the answer-card dialog and by deletion. After each move the init method for the active source
 * re-renders every view from that list. Presenter callbacks store the fetched list and reset the
 * cursor to the first question, and the font-size and answer-card dialogs call back into this
 * activity through the listener interfaces it implements.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ExamAdapter;
import com.talrodor.liangongbao.adapters.SelectSubsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.LookMonthOverErrorSubContact;
import com.talrodor.liangongbao.dialogFragment.ChangeFontSizeDialog;
import com.talrodor.liangongbao.dialogFragment.ShowAllSubjectsDialog;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.entity.MonthShiti;
import com.talrodor.liangongbao.entity.MoonShiti;
import com.talrodor.liangongbao.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.interfc.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.interfc.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.interfc.onSelectSubjectListener;
import com.talrodor.liangongbao.presenters.LookMonthOverErrorSubiectPresenter;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.utils.BarUtils;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view, the font-size dialog's click listener, and the listener for the
 * answer-card dialog and its grid adapter, which handleListView builds with this activity as its
 * callback.
 */
public class MonthLookOverErrorSubjectsActivity extends BaseActivity<LookMonthOverErrorSubContact.presenter> implements LookMonthOverErrorSubContact.view,onChangeFontSizeDialogCilckListener,onSelectSubjectListener, OnGetSubjectAnswerListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.rl_tv_right)
    TextView rl_tv_right;
    @BindView(R.id.rl_tv_cha)
    TextView rl_tv_cha;
    @BindView(R.id.rl_tv_abandon)
    TextView rl_tv_abandon;
    @BindView(R.id.rl_tv_current)
    TextView rl_tv_current;
    @BindView(R.id.rl_tv_all)
    TextView rl_tv_all;
    @BindView(R.id.title_collection)
    ImageView title_collection;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.report_error)
    TextView report_error;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.tv1)
    TextView tv1;//正确答案:
    @BindView(R.id.tv2)
    TextView tv2;//你的答案:
    @BindView(R.id.tv3)
    TextView tv3;//正确答案
    @BindView(R.id.tv4)
    TextView tv4;//您的答案:
    @BindView(R.id.tv5)
    TextView tv5;//您选择的答案
    @BindView(R.id.tv6)
    TextView tv6;//题目解析:
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Id of the question on screen, set by each init method and sent with the error-report, delete
     * and collect actions, so it always refers to the last rendered item.
     */
    private String mQuesId;
    /**
     * Size of the list that was rendered last, recomputed by each init method. handleListView uses
     * it as the cell count of the answer card.
     */
    private int totalNum;
    /**
     * Created on the first render and then reused, so the RecyclerView gets its layout manager
     * only once and later renders only push new answers and call setNewData.
     */
    private ExamAdapter adapter;
    private List<MonthShiti.listQuestions> examErrorsEntityList = new ArrayList<>();
    private List<MoonShiti.listQuestions> examErrorsMoonEntityList = new ArrayList<>();
    /**
     * 1-based position in the active list: the item index is serialNo - 1, so serialNo 3 reads
     * get(2).
     */
    private int serialNo = 1;
    /**
     * Value of the "type" extra; every branch in this class compares against it to pick the source
     * list and render method.
     */
    private String intentType;
    private ArrayList<MyErrorSubEntity.ErrorBean> mineErrorSubList = new ArrayList<>();
    /**
     * Option rows for the question on screen. The adapter is built with this same list, and each
     * render clears and refills it.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * Kept so onGetAnswer can dismiss the answer card after a question is picked there.
     */
    private ShowAllSubjectsDialog popDialog;

    private String examId;

    /**
     * Stays empty unless the "empTaskId" extra holds exactly the text "empTaskId".
     */
    private String mMemberExamId = "";
    /**
     * The three fields below hold the item currently rendered for each source; the collect button
     * checks them, and onCollectSubject flips the ErrorBean flag.
     */
    private MyErrorSubEntity.ErrorBean mErrorBean;
    private MonthShiti.listQuestions mExamErrorsEntity;
    private MoonShiti.listQuestions mExamErrorsMoonEntity;
    @BindView(R.id.rl_img_delete)
    TextView rl_img_delete;

    /**
     * Stores the presenter's MonthShiti questions and, only for "MyScoreActivity", shows a
     * right/wrong/abandoned tally before rendering the first one.
     */
    @Override
    public void onGetExamErrors(MonthShiti entity) {
        examErrorsEntityList = entity.listQuestions;
        if("MyScoreActivity".equals(intentType)){
            rl_left.setVisibility(View.VISIBLE);
            int right = 0, wrong = 0, abandon = 0;
            for (int i = 0; i < examErrorsEntityList.size(); i++) {
                // Counts as right when the chosen answer equals the correct one, abandoned when
                // the choice is empty, and wrong otherwise. For example, correct "A" with choice
                // "" is abandoned, and with choice "B" it is wrong.
                if (examErrorsEntityList.get(i).quesAnswerC.equals(examErrorsEntityList.get(i).quesAnswerS)) {
                    right++;
                } else if (TextUtils.isEmpty(examErrorsEntityList.get(i).quesAnswerS)) {
                    abandon++;
                }
                else {
                    wrong++;
                }
            }
            rl_tv_right.setText(String.valueOf(right));
            rl_tv_cha.setText(String.valueOf(wrong));
            rl_tv_abandon.setText(String.valueOf(abandon));
        }
        // The cursor returns to the first item because the new list may be shorter than the old
        // position.
        serialNo = 1;
        initExamErrorsEntityData(serialNo);
    }
    /**
     * MoonShiti counterpart of onGetExamErrors; here the tally is shown only for "errorSub_moon".
     */
    @Override
    public void onGetMoonExamErrors(MoonShiti entity) {
        examErrorsMoonEntityList = entity.listQuestions;
        if("errorSub_moon".equals(intentType)){
            rl_left.setVisibility(View.VISIBLE);
            int right = 0, wrong = 0, abandon = 0;
            for (int i = 0; i < examErrorsMoonEntityList.size(); i++) {
                if (examErrorsMoonEntityList.get(i).quesAnswerC.equals(examErrorsMoonEntityList.get(i).quesAnswerS)) {
                    right++;
                } else if (TextUtils.isEmpty(examErrorsMoonEntityList.get(i).quesAnswerS)) {
                    abandon++;
                }
                else {
                    wrong++;
                }
            }
            Log.i("ssss1",right+"");
            Log.i("ssss2",wrong+"");
            Log.i("ssss3",abandon+"");
            rl_tv_right.setText(String.valueOf(right));
            rl_tv_cha.setText(String.valueOf(wrong));
            rl_tv_abandon.setText(String.valueOf(abandon));

        }
        serialNo = 1;
        initExamMoonEntityData(serialNo);

    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_lookover_error_sub;
    }

    @OnClick({R.id.back,R.id.last,R.id.next,R.id.rl, R.id.rl_img_delete, R.id.select_font_size, R.id.title_collection, R.id.report_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.last://上一题
                serialNo--;
                if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
                    initExamErrorsEntityData(serialNo);
                }
                else if("errorSub_moon".equals(intentType)) {
                    initExamMoonEntityData(serialNo); }
                else {
                    initErrorBeansData(serialNo);
                }
                break;
            case R.id.next://下一题
                serialNo++;
                if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
                    initExamErrorsEntityData(serialNo);

                } else if("errorSub_moon".equals(intentType)){
                    initExamMoonEntityData(serialNo);
                }
                else {
                    initErrorBeansData(serialNo);
                }

                break;
            case R.id.report_error://纠错
                // Opens the error-report screen for the question on screen, passing its id under
                // "quesId".
                Intent intent = new Intent(this, ExaminationErrorReportActivity.class);
                intent.putExtra("quesId", mQuesId);
                startActivity(intent);
                break;
            case R.id.rl://答题卡
                selectSubs();
                break;
            case R.id.rl_img_delete://删除
                // Only sends the request; the local list and the cursor change in onDeleteSubject
                // once the presenter reports back.
                getPresenter().deleteSubject(LocalModle.getClassStuID(),mQuesId);
                break;
            case R.id.select_font_size://字号
                // commitAllowingStateLoss lets the dialog be added even if the activity state has
                // already been saved, at the cost of the transaction not being kept across a
                // restore.
                ChangeFontSizeDialog dialog = ChangeFontSizeDialog.newInstance("", "");
                dialog.setDialogCilckListener(this);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.title_collection://收藏
                // For the three exam-review types no request is ever sent. For ErrorBean lists the
                // flag passed is 0 when the question is not yet collected and 1 when it is, so one
                // button both adds and removes.
                if ("errorSub".equals(intentType) || "errorSub_moon".equals(intentType) || "MyScoreActivity".equals(intentType)) {
                    // exam review questions cannot be collected here
                    if (mExamErrorsEntity == null||mExamErrorsMoonEntity==null) return;
                } else {
                    if (mErrorBean == null) return;
                    if (!mErrorBean.isCollection)
                        getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 0);
                    else getPresenter().collectSubject(LocalModle.getClassStuID(), mQuesId, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCollectSubject(String entity) {
        // Shows the server message, then re-renders. Only the ErrorBean path flips isCollection
        // locally first, so the icon set in initErrorBeansData shows the new state without
        // reloading the list.
        ToastUtils.show(entity);
        if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
            initExamErrorsEntityData(serialNo);
        }
        else if("errorSub_moon".equals(intentType))
        {
            initExamMoonEntityData(serialNo);

        }


        else {
            mErrorBean.isCollection = !mErrorBean.isCollection;
            initErrorBeansData(serialNo);
        }

    }

    @Override
    public void onDeleteSubject(String entity) {
        ToastUtils.show("已移除该题");
        if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
            // The check runs before removal: serialNo equals the old size only when the last item
            // is being deleted.
            if (serialNo == examErrorsEntityList.size()) {
                examErrorsEntityList = getExamErrorsData();
                serialNo--;
            } else examErrorsEntityList = getExamErrorsData();
            initExamErrorsEntityData(serialNo);
        }
        else if("errorSub_moon".equals(intentType)){
            if (serialNo == examErrorsMoonEntityList.size()) {
                examErrorsMoonEntityList = getExamMoonData();
                serialNo--;
            } else examErrorsMoonEntityList = getExamMoonData();
            initExamErrorsEntityData(serialNo);
        }
        else {
            if (serialNo == mineErrorSubList.size()) {
                mineErrorSubList = getErrorBeansData();
                serialNo--;
            } else mineErrorSubList = getErrorBeansData();
            initErrorBeansData(serialNo);
        }
    }

    private List<MonthShiti.listQuestions> getExamErrorsData() {
        // Removes the item at serialNo - 1 from the list itself, then renumbers each item's
        // serialNo field from 1 and returns the same list instance. When the list becomes empty,
        // finish() is called but the method still returns. With one item at serialNo 1, the caller
        // then sets serialNo to 0 and the render returns early because the size is 0.
        examErrorsEntityList.remove(examErrorsEntityList.get(serialNo - 1));
        if (examErrorsEntityList.size() == 0) finish();
        for (int i = 0; i < examErrorsEntityList.size(); i++) {
            examErrorsEntityList.get(i).serialNo = (i + 1);
        }
        return examErrorsEntityList;
    }
    private List<MoonShiti.listQuestions> getExamMoonData() {
        // Same removal and renumbering for the MoonShiti list.
        examErrorsMoonEntityList.remove(examErrorsMoonEntityList.get(serialNo - 1));
        if (examErrorsMoonEntityList.size() == 0) finish();
        for (int i = 0; i < examErrorsMoonEntityList.size(); i++) {
            examErrorsMoonEntityList.get(i).serialNo = (i + 1);
        }
        return examErrorsMoonEntityList;
    }
    private ArrayList<MyErrorSubEntity.ErrorBean> getErrorBeansData() {
        // Same removal and renumbering for the ErrorBean list.
        mineErrorSubList.remove(mineErrorSubList.get(serialNo - 1));
        if (mineErrorSubList.size() == 0) finish();
        for (int i = 0; i < mineErrorSubList.size(); i++) {
            mineErrorSubList.get(i).serialNo = (i + 1);
        }
        return mineErrorSubList;
    }

    @Override
    public void initViewAndData() {
        LocalModle.setProtectEyesMode(false);
        intentType = mIntent.getStringExtra("type");
        if ("empTaskId".equals(mIntent.getStringExtra("empTaskId"))) {
            mMemberExamId = mIntent.getStringExtra("empTaskId");
        }
        if ("errorSub".equals(intentType)) {
            //错题集
            rl_img_delete.setVisibility(View.GONE);
            mTimeTitle.setText("本次错题");
            examId = mIntent.getStringExtra("examId");
            // The presenter call takes the member and department ids from LocalModle plus fixed
            // arguments; rendering happens later in onGetExamErrors.
            getPresenter().getExamErrors(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "3",true);
        }
        else if ("errorSub_moon".equals(intentType)) {
            rl_img_delete.setVisibility(View.GONE);
            mTimeTitle.setText("试卷回顾");
            examId = mIntent.getStringExtra("examId");
            // Also passes the task id from LocalModle; the result arrives in onGetMoonExamErrors.
            getPresenter().getExamMoonErrors(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "6",LocalModle.getempTaskId(),true);
        }
        else if("MyScoreActivity".equals(intentType)){
            mTimeTitle.setText("试卷回顾");
            rl_img_delete.setVisibility(View.GONE);
            examId = mIntent.getStringExtra("examId");
            // Fetches by the examId extra; the result is expected through onGetExamErrors, which
            // is the only callback here that tallies for this type.
            getPresenter().getPreviews(examId);

        }
        else {
            if ("mineErrorSub_radio".equals(intentType)) {
                mTimeTitle.setText("单选错题集");
            }
            else if ("mineErrorSub_mul".equals(intentType)) {
                mTimeTitle.setText("多选错题集");
            }
            else if ("mineErrorSub_judge".equals(intentType)) {
                mTimeTitle.setText("判断错题集");
            }
            // The "data" extra must be a JSON array of ErrorBean; serialNo is reset so the first
            // question shows.
            mineErrorSubList = GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("data"), MyErrorSubEntity.ErrorBean.class);
            serialNo = 1;
            initErrorBeansData(serialNo);
        }

        // Applies the stored font level after the first render is started; changeTextSize also
        // writes the same level back to LocalModle.
        changeTextSize(LocalModle.getExerciseTextsize());
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_color), 0);
    }

    @Override
    public LookMonthOverErrorSubContact.presenter initPresenter() {
        return new LookMonthOverErrorSubiectPresenter(this);
    }
    //月度的解析
    private void showAnalyze(MonthShiti.listQuestions entity) {
        // Fills the answer panel for a MonthShiti item: the correct answer as formatted by
        // ExciseUtils.getAns, and the chosen answer or "未选择" when the formatted choice is empty.
        // The analysis label and text are hidden together when there is no analysis.
        tv3.setText(ExciseUtils.getAns(entity.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(entity.quesAnswerS))?"未选择":ExciseUtils.getAns(entity.quesAnswerS));
        if (TextUtils.isEmpty(entity.quesAnalysis)){
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        }
        else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(entity.quesAnalysis);
        }
    }
    //月度背题后的解析
    private void showMoonAnalyze(MoonShiti.listQuestions entity) {
        // Same answer panel as the MonthShiti version, filled from a MoonShiti item.
        tv3.setText(ExciseUtils.getAns(entity.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(entity.quesAnswerS))?"未选择":ExciseUtils.getAns(entity.quesAnswerS));
        if (TextUtils.isEmpty(entity.quesAnalysis)){
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        }
        else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(entity.quesAnalysis);
        }
    }
    /**
     * Renders the MoonShiti item at serialNo. The parameter hides the field, and callers pass the
     * field's value. The steps are: answer panel, counters and navigation, title, option rows,
     * then adapter answers.
     */
    public void initExamMoonEntityData(int serialNo){
        totalNum = examErrorsMoonEntityList.size();
        // An empty list returns before any view changes, so the previous question stays on screen.
        if (totalNum == 0) return;
        mExamErrorsMoonEntity = examErrorsMoonEntityList.get(serialNo - 1);
        if (mExamErrorsMoonEntity == null) return;
        showMoonAnalyze(mExamErrorsMoonEntity);
        rl_tv_all.setText(String.valueOf(totalNum));
        // Navigation follows the position. With 5 items, serialNo 1 shows only "next", serialNo 5
        // only "last", and serialNo 3 both; a single item hides both.
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if(totalNum>1){
            if (serialNo<=1){
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.GONE);
            }
            else if (serialNo>=totalNum){
                mNext.setVisibility(View.GONE);
                mLast.setVisibility(View.VISIBLE);
            }
            else {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.VISIBLE);
            }
        }
        rl_tv_current.setText(String.valueOf(serialNo));
        mQuesId = mExamErrorsMoonEntity.quesId;
        // The title is the position, "、" and the stem, styled by ExciseUtils.getSpanString from
        // quesType.
        test_title.setText(ExciseUtils.getSpanString(serialNo + "、" + mExamErrorsMoonEntity.quesSubject, mExamErrorsMoonEntity.quesType));
        //将data数据放入到mData中
        mData.clear();
        // Options arrive as one string separated by "~!!~", so "A~!!~B~!!~C" yields three rows.
        List<String> arr = Arrays.asList(mExamErrorsMoonEntity.quesOption.split("~!!~"));
        for (int i = 0; i < arr.size(); i++) {
            ExamItemEntity e = new ExamItemEntity(arr.get(i));
            mData.add(e);
        }
        String ans = mExamErrorsMoonEntity.quesAnswerS;
        String ans_std = mExamErrorsMoonEntity.quesAnswerC;
        // The first render creates the adapter over mData and attaches it. Later renders set the
        // answers first and then call setNewData, so rows bind with the new question's selections.
        if (adapter == null) {
            mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ExamAdapter(R.layout.item_question, mData);
            // For quesType 2 the adapter is switched to multi-selection and gets sets from
            // ExciseUtils.getMultiChance; other types get single positions from
            // ExciseUtils.getSelectedPos for both the chosen and the correct answer.
            if (mExamErrorsMoonEntity.quesType == 2) {
                adapter.setMultiChance(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(ans));
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ans_std));
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(ans));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(ans_std));
                adapter.setMultiChance(false);
            }
            mRecycle.setAdapter(adapter);
        } else {
            if (mExamErrorsMoonEntity.quesType == 2) {
                adapter.setMultichance(ExciseUtils.getMultiChance(ans));
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ans_std));
                adapter.setMultiChance(true);
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(ans));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(ans_std));
                adapter.setMultiChance(false);
            }
            adapter.setNewData(mData);
        }
        LogUtils.e("ans", ExciseUtils.getMultiChance(ans) + "      " + ExciseUtils.getMultiChance(ans_std));
    }

    public void initExamErrorsEntityData(int serialNo) {
        // MonthShiti counterpart of initExamMoonEntityData, used by "errorSub" and
        // "MyScoreActivity". Like the MoonShiti path it sets no picture and no collection icon.
        totalNum = examErrorsEntityList.size();
        if (totalNum == 0) return;
        // serialNo must be between 1 and totalNum here, otherwise get throws.
        mExamErrorsEntity = examErrorsEntityList.get(serialNo - 1);
        if (mExamErrorsEntity == null) return;
        showAnalyze(mExamErrorsEntity);
        rl_tv_all.setText(String.valueOf(totalNum));
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if(totalNum>1){
            if (serialNo<=1){
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.GONE);
            }
            else if (serialNo>=totalNum){
                mNext.setVisibility(View.GONE);
                mLast.setVisibility(View.VISIBLE);
            }
            else {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.VISIBLE);
            }
        }
        rl_tv_current.setText(String.valueOf(serialNo));
        mQuesId = mExamErrorsEntity.quesId;
        test_title.setText(ExciseUtils.getSpanString(serialNo + "、" + mExamErrorsEntity.quesSubject, mExamErrorsEntity.quesType));
        //将data数据放入到mData中
        mData.clear();
        // Same "~!!~" split of the option string into rows.
        List<String> arr = Arrays.asList(mExamErrorsEntity.quesOption.split("~!!~"));
        for (int i = 0; i < arr.size(); i++) {
            ExamItemEntity e = new ExamItemEntity(arr.get(i));
            mData.add(e);
        }
        String ans = mExamErrorsEntity.quesAnswerS;
        String ans_std = mExamErrorsEntity.quesAnswerC;
        // Same create-once, then update-and-setNewData handling of the adapter as in the MoonShiti
        // path.
        if (adapter == null) {
            mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ExamAdapter(R.layout.item_question, mData);
            if (mExamErrorsEntity.quesType == 2) {
                adapter.setMultiChance(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(ans));
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ans_std));
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(ans));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(ans_std));
                adapter.setMultiChance(false);
            }
            mRecycle.setAdapter(adapter);
        } else {
            if (mExamErrorsEntity.quesType == 2) {
                adapter.setMultichance(ExciseUtils.getMultiChance(ans));
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ans_std));
                adapter.setMultiChance(true);
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(ans));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(ans_std));
                adapter.setMultiChance(false);
            }
            adapter.setNewData(mData);
        }
        LogUtils.e("ans", ExciseUtils.getMultiChance(ans) + "      " + ExciseUtils.getMultiChance(ans_std));
    }

    private void showAnalyze(MyErrorSubEntity.ErrorBean entity) {
        // Answer panel for an ErrorBean, with the same "未选择" fallback and the same hiding of empty
        // analysis.
        tv3.setText(ExciseUtils.getAns(entity.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(entity.quesAnswerS))?"未选择":ExciseUtils.getAns(entity.quesAnswerS));
        if (TextUtils.isEmpty(entity.quesAnalysis)){
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        }
        else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(entity.quesAnalysis);
        }
    }

    /**
     * Renders the ErrorBean at serialNo. Unlike the other two paths it writes the total before the
     * empty check, so an empty list still shows 0. It also sets the collection icon and a question
     * picture.
     */
    public void initErrorBeansData(int serialNo) {
        totalNum = mineErrorSubList.size();
        rl_tv_all.setText(String.valueOf(totalNum));
        if (totalNum == 0) return;
        mErrorBean = mineErrorSubList.get(serialNo - 1);
        if (mErrorBean == null) return;
        showAnalyze(mErrorBean);
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if(totalNum>1){
            if (serialNo<=1){
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.GONE);
            }
            else if (serialNo>=totalNum){
                mNext.setVisibility(View.GONE);
                mLast.setVisibility(View.VISIBLE);
            }
            else {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.VISIBLE);
            }
        }
        // The icon mirrors isCollection, which onCollectSubject flips before calling this method.
        if (mErrorBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        rl_tv_current.setText(String.valueOf(serialNo));
        mQuesId = mErrorBean.quesId;
        test_title.setText(ExciseUtils.getSpanString(serialNo + "、" + mErrorBean.quesSubject, mErrorBean.quesType));
        // quesPicture is treated as an asset file name; with no name the image view is hidden, so
        // a previous question's picture does not linger.
        if (TextUtils.isEmpty(mErrorBean.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            Bitmap bitMapFromAssets = AssetsUtils.getBitMapFromAssets(this, mErrorBean.quesPicture);
            test_img.setImageBitmap(bitMapFromAssets);
        }
        //将data数据放入到mData中
        mData.clear();
        // Here options are already a list, so no splitting is needed.
        List<String> arr = mErrorBean.quesOption;
        for (int i = 0; i < arr.size(); i++) {
            ExamItemEntity e = new ExamItemEntity(arr.get(i));
            mData.add(e);
        }
        String ans = mErrorBean.quesAnswerS;
        String ans_std = mErrorBean.quesAnswerC;
        if (adapter == null) {
            mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ExamAdapter(R.layout.item_question, mData);
            // The same single-versus-multi split on quesType 2 as in the other paths; the multi
            // setters run before setNewData or setAdapter.
            if (mErrorBean.quesType == 2) {
                adapter.setMultiChance(true);
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ans_std));
                adapter.setMultichance(ExciseUtils.getMultiChance(ans));
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
                adapter.setMultiChance(false);
            }
            mRecycle.setAdapter(adapter);
        } else {
            if (mErrorBean.quesType == 2) {
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(ans_std));
                adapter.setMultichance(ExciseUtils.getMultiChance(ans));
                adapter.setMultiChance(true);
            } else {
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
                adapter.setMultiChance(false);
            }
            adapter.setNewData(mData);
        }
        LogUtils.e("ans", ExciseUtils.getMultiChance(ans) + "      " + ExciseUtils.getMultiChance(ans_std));
    }

    @Override
    public void onCildViewCilck(View view) {
        switch (view.getId()) {
            case R.id.protect_eyes://护眼
                framelayout.setVisibility(View.VISIBLE);
                framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30));
                break;
            case R.id.no_protect_eyes://不护眼
                framelayout.setVisibility(View.GONE);
                break;
            case R.id.textsize_standard://标准
                changeTextSize(1);
                break;
            case R.id.textsize_mild://适中
                changeTextSize(2);
                break;
            case R.id.textsize_large://较大
                changeTextSize(3);
                break;
            case R.id.textsize_largest://最大
                changeTextSize(4);
                break;
        }

    }

    /**
     * Each level adds 1sp to every view: the stem and tv1 use 15 + level, tv6 uses 11 + level, and
     * the rest use 14 + level, so level 3 gives 18, 17 and 14.
     */
    public void changeTextSize(int size) {
        if (size == 1) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//试题题干
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else if (size == 2) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);//试题题干
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else if (size == 3) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//试题题干
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else if (size == 4) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);//试题题干
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        // The level is stored even when it is outside 1 to 4, in which case no sizes changed.
        LocalModle.setExerciseTextsize(size);
        // Rebinds the option rows after the change; it is skipped before the first render, when no
        // adapter exists yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void selectSubs() {
        // Opens the answer card with its submit button hidden and keeps the instance in popDialog;
        // its grid is filled by handleListView.
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(popDialog,popDialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onSelectSubject() {
    }

    @Override
    public void handleListView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        // This local list hides the mData field, so building the grid leaves the option rows
        // untouched.
        List<ExamItemEntity> mData = new ArrayList<>();
        // Uses totalNum from the last render, so it matches the active list only once a render has
        // run.
        for (int i = 1; i <= totalNum; i++) {
            ExamItemEntity dataBean = null;
            if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
                MonthShiti.listQuestions exercise = examErrorsEntityList.get(i - 1);
                if (!TextUtils.isEmpty(exercise.quesAnswerS)) {
                    if (exercise.quesAnswerS.equals(exercise.quesAnswerC)) {
                        dataBean = new ExamItemEntity(i, 3);
                    }
                    else {
                        dataBean = new ExamItemEntity(i, 4);
                    }
                } else if (i == serialNo) {
                    dataBean = new ExamItemEntity(i, 1);
                } else {
                    dataBean = new ExamItemEntity(i, 2);
                }
            }
            else if("errorSub_moon".equals(intentType)){
                MoonShiti.listQuestions exercise = examErrorsMoonEntityList.get(i - 1);
                if (!TextUtils.isEmpty(exercise.quesAnswerS)) {
                    if (exercise.quesAnswerS.equals(exercise.quesAnswerC)) {
                        dataBean = new ExamItemEntity(i, 3);
                    }
                    else {
                        dataBean = new ExamItemEntity(i, 4);
                    }
                } else if (i == serialNo) {
                    dataBean = new ExamItemEntity(i, 1);
                } else {
                    dataBean = new ExamItemEntity(i, 2);
                }
            }
            else {
                MyErrorSubEntity.ErrorBean exercise = mineErrorSubList.get(i - 1);
                if (!TextUtils.isEmpty(exercise.quesAnswerS)) {
                    if (exercise.quesAnswerS.equals(exercise.quesAnswerC)) {
                        dataBean = new ExamItemEntity(i, 3);
                    }
                    else {
                        dataBean = new ExamItemEntity(i, 4);
                    }
                } else if (i == serialNo) {
                    dataBean = new ExamItemEntity(i, 1);
                } else {
                    dataBean = new ExamItemEntity(i, 2);
                }
            }
            mData.add(dataBean);
        }
        // This activity is passed as the adapter's callback.
        SelectSubsAdapter adapter = new SelectSubsAdapter(R.layout.item_sele_subs, mData, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGetAnswer(int position, int serialNo, ExamAdapter mAdapter) {

    }

    @Override
    public void onGetAnswer(int serialNo, int isPass) {
        if (isPass == 1) {
            this.serialNo = serialNo;
            popDialog.dismiss();
            if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
                initExamErrorsEntityData(this.serialNo);
            }
            else if("errorSub_moon".equals(intentType)){
                initExamMoonEntityData(this.serialNo);

            }
            else {
                initErrorBeansData(this.serialNo);
            }
        }
    }

}
