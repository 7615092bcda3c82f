/*
 * Shows a list of questions one at a time for review, with the correct answer, the user's answer
 * and an analysis for each. The intent's "type" extra picks the data source: for "errorSub" and
 * "MyScoreActivity" a list of ExamErrorsEntity comes back from the presenter through
 * onGetExamErrors; for any other type ErrorBean items are parsed from the "data" JSON extra. Both
 * paths share the 1-based serialNo cursor, the adapter and mData. Every move, collect, delete or
 * jump ends by calling initExamErrorsEntityData or initErrorBeansData for the current serialNo.
 * Collect and delete go through the presenter, and their local effect is applied only in its
 * onCollectSubject and onDeleteSubject callbacks.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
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

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ExamAdapter;
import com.talrodor.liangongbao.adapters.SelectSubsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.LookOverErrorSubContact;
import com.talrodor.liangongbao.customView.AnswerRange;
import com.talrodor.liangongbao.customView.FillBlankView;
import com.talrodor.liangongbao.dialogFragment.ChangeFontSizeDialog;
import com.talrodor.liangongbao.dialogFragment.ShowAllSubjectsDialog;
import com.talrodor.liangongbao.entity.ExamErrorsEntity;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.interfc.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.interfc.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.interfc.onSelectSubjectListener;
import com.talrodor.liangongbao.presenters.LookOverErrorSubiectPresenter;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的错题集
 */
public class LookOverErrorSubjectsActivity extends BaseActivity<LookOverErrorSubContact.presenter> implements LookOverErrorSubContact.view, onChangeFontSizeDialogCilckListener, onSelectSubjectListener, OnGetSubjectAnswerListener {
    /**
     * Delete control. It is hidden in the "errorSub" and "MyScoreActivity" modes, so items can be
     * removed only from the personal error lists.
     */
    @BindView(R.id.rl_img_delete)
    TextView rl_img_delete;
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
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.fillBlankView)
    FillBlankView fillBlankView;
    /**
     * Question picker created by selectSubs. onGetAnswer dismisses it, so it must have been shown
     * before a pick arrives.
     */
    private ShowAllSubjectsDialog popDialog;
    /**
     * Right, wrong and unanswered summary. onGetExamErrors makes it visible only in the
     * "MyScoreActivity" mode.
     */
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;
    //保护眼睛
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.report_error)
    TextView report_error;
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
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    /**
     * Size of the list currently shown, refreshed at each render. handleListView uses it as the
     * number of grid cells.
     */
    private int totalNum;
    private ExamAdapter adapter;


    /**
     * Questions for the two exam modes. onGetExamErrors replaces the whole list, and
     * getExamErrorsData shrinks it in place.
     */
    private List<ExamErrorsEntity> examErrorsEntityList=new ArrayList<>();
    /**
     * 1-based position of the shown question in whichever list the mode uses. The item shown is
     * list.get(serialNo - 1).
     */
    private int serialNo = 1;
    private String examId;
    /**
     * Personal error list parsed from the "data" extra. It is used for every type other than
     * "errorSub" and "MyScoreActivity".
     */
    private ArrayList<MyErrorSubEntity.ErrorBean> mineErrorSubList=new ArrayList<>();
    /**
     * Mode string, assigned only in initViewAndData. Every branch that chooses between the two
     * lists compares this value.
     */
    private String intentType;//错题集类型

    /**
     * Option rows handed to the adapter. They are cleared and refilled for each question instead
     * of being replaced.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * Question currently shown in the personal-list mode, set by initErrorBeansData.
     */
    private MyErrorSubEntity.ErrorBean mErrorBean;
    /**
     * Question currently shown in the exam modes, set by initExamErrorsEntityData.
     */
    private ExamErrorsEntity mExamErrorsEntity;
    /**
     * Item captured when collect is pressed, so onCollectSubject flips that item even if the user
     * has moved to another question meanwhile.
     */
    private ExamErrorsEntity mCollectExamEntity;
    /**
     * Personal-list counterpart of mCollectExamEntity, captured at click time for
     * onCollectSubject.
     */
    private MyErrorSubEntity.ErrorBean mCollectErrorBean;
    /**
     * Item captured when delete is pressed. getErrorBeansData removes this object, and
     * onDeleteSubject looks up its index before the removal.
     */
    private MyErrorSubEntity.ErrorBean mDeleteErrorBean;
    /**
     * Id of the displayed question, copied at each render. It is sent with collect, delete and the
     * error report.
     */
    private String mQuesId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_lookover_error_sub;
    }


    /**
     * Stores the presenter's list and restarts at question 1. In the "MyScoreActivity" mode it
     * also fills the summary. An item counts right when its correct answer string equals the
     * user's; otherwise it counts unanswered if the user's answer is empty, and wrong if not. For
     * example, (C="A",S="A"), (C="B",S="") and (C="C",S="D") give 1 right, 1 unanswered and 1
     * wrong.
     */
    @Override
    public void onGetExamErrors(List<ExamErrorsEntity> examErrorsEntityList) {
        this.examErrorsEntityList = examErrorsEntityList;
        if ("MyScoreActivity".equals(intentType)){
            rl_left.setVisibility(View.VISIBLE);
            int rightNum = 0, wrongNum = 0,unAnswer=0;
            for (int i = 0; i < examErrorsEntityList.size(); i++) {
                // Correctness is plain string equality, so the user's answer must match the stored
                // correct answer character for character.
                if (examErrorsEntityList.get(i).quesAnswerC.equals(examErrorsEntityList.get(i).quesAnswerS)) {
                    rightNum++;
                }else {
                    if(TextUtils.isEmpty(examErrorsEntityList.get(i).quesAnswerS)){
                        unAnswer++;
                    }else {
                        wrongNum++;
                    }
                }
            }
           rl_tv_right.setText(String.valueOf(rightNum));
            rl_tv_cha.setText(String.valueOf(wrongNum));
            rl_tv_abandon.setText(String.valueOf(unAnswer));
        }
        serialNo = 1;
        initExamErrorsEntityData(serialNo);
    }


    /**
     * Dispatches the toolbar and footer buttons. Next and Last change serialNo without bounds
     * checks. They rely on the render methods hiding Next on the last question and Last on the
     * first, which keeps serialNo within 1..size.
     */
    @OnClick({R.id.back, R.id.next, R.id.last, R.id.select_font_size, R.id.title_collection, R.id.report_error,R.id.rl,R.id.rl_img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                serialNo++;
                // Both exam modes read examErrorsEntityList; every other type reads
                // mineErrorSubList.
                if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
                    initExamErrorsEntityData(serialNo);
                } else {
                    initErrorBeansData(serialNo);
                }
                break;
            case R.id.last:
                serialNo--;
                if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)) {
                    initExamErrorsEntityData(serialNo);
                } else {
                    initErrorBeansData(serialNo);
                }
                break;
            case R.id.select_font_size:
                // The font dialog reports the chosen option back through onCildViewCilck.
                ChangeFontSizeDialog fontSized = ChangeFontSizeDialog.newInstance("", "");
                fontSized.setDialogCilckListener(this);
                FragmentTransaction ft1 = getFragmentManager().beginTransaction();
                ft1.add(fontSized, fontSized.getTag());
                ft1.commitAllowingStateLoss();
                break;
            case R.id.title_collection:
                if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)){
                    if (mExamErrorsEntity == null) return;
                    // The flag sent is 0 when the item is not yet collected and 1 when it is. The
                    // local isCollection flag changes only after the presenter reports success.
                    mCollectExamEntity = mExamErrorsEntity;
                    if (!mExamErrorsEntity.isCollection) {
                        getPresenter().collectSubject(LocalModle.getClassStuID(),mQuesId, 0);
                    } else {
                        getPresenter().collectSubject(LocalModle.getClassStuID(),mQuesId, 1);
                    }
                }else {
                    if (mErrorBean == null) return;
                    mCollectErrorBean = mErrorBean;
                    if (!mErrorBean.isCollection) {
                        getPresenter().collectSubject(LocalModle.getClassStuID(),mQuesId, 0);
                    } else {
                        getPresenter().collectSubject(LocalModle.getClassStuID(),mQuesId, 1);
                    }
                }
                break;
            case R.id.report_error:
                Intent intent = new Intent(LookOverErrorSubjectsActivity.this, ExaminationErrorReportActivity.class);
                intent.putExtra("quesId",mQuesId);
                startActivity(intent);
                break;
            case R.id.rl://全部
                selectSubs();
                break;
            case R.id.rl_img_delete:
                // Only the personal-list mode shows this control, so mErrorBean is the item
                // deleted. The list itself changes only in onDeleteSubject.
                mDeleteErrorBean = mErrorBean;
                getPresenter().deleteSubject(LocalModle.getClassStuID(),mQuesId);
                break;
        }
    }

    /**
     * Presenter success callback for collect. It inverts isCollection on the item captured at
     * click time, then re-renders the current question so the collect icon follows.
     */
    @Override
    public void onCollectSubject(String message) {
        ToastUtils.show(message);
        if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)){
            mCollectExamEntity.isCollection=!mCollectExamEntity.isCollection;
            initExamErrorsEntityData(serialNo);
        }else {
            mCollectErrorBean.isCollection=!mCollectErrorBean.isCollection;
            initErrorBeansData(serialNo);
        }
    }

    @Override
    public void onDeleteSubject(String message) {
        ToastUtils.show("已移除该题");
        //删除的是最后一题时，题号前移一位
        if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)){
            // The size is compared before removal. With 4 items and serialNo 4, removing the
            // fourth leaves 3 items and serialNo 3. Otherwise the following item slides into the
            // same position and serialNo stays.
            if (serialNo==examErrorsEntityList.size()) {
                examErrorsEntityList=getExamErrorsData();
                serialNo--;
            }else {
                examErrorsEntityList=getExamErrorsData();
            }
            // If the list is now empty, finish() has already been called. The render then returns
            // early because its size check sees 0.
            initExamErrorsEntityData(serialNo);
        }else {
            // The index is taken before removal. The cursor moves back when the last question was
            // deleted, or when the deleted item sat before the current one, so the same item stays
            // shown. For example, with 5 items, serialNo 3 and the deleted item at index 0, the
            // shown item moves to index 1 and serialNo becomes 2.
            int deletedIndex = mineErrorSubList.indexOf(mDeleteErrorBean);
            if (serialNo==mineErrorSubList.size() || (deletedIndex >= 0 && deletedIndex < serialNo - 1)) {
                mineErrorSubList=getErrorBeansData();
                serialNo--;
            }else {
                mineErrorSubList=getErrorBeansData();
            }
            initErrorBeansData(serialNo);
        }
    }

    /**
     * Removes the question at serialNo - 1 and finishes the activity when none remain. It then
     * rewrites each remaining item's serialNo field to its new 1-based position. finish() does not
     * end this method; it still returns the list, which may be empty, to onDeleteSubject.
     */
    private List<ExamErrorsEntity> getExamErrorsData() {
        examErrorsEntityList.remove(examErrorsEntityList.get(serialNo - 1));
        //        若删完没数据了，关闭页面
       if (examErrorsEntityList.size()==0){
            finish();
        }
        //        序号重排
        for (int i = 0; i < examErrorsEntityList.size(); i++) {
            ExamErrorsEntity entity = examErrorsEntityList.get(i);
            entity.serialNo = i + 1;
        }
        return examErrorsEntityList;
    }

    /**
     * Same as getExamErrorsData, for the personal error list: remove the item whose delete was
     * sent, finish if empty, renumber the remainder from 1.
     */
    private ArrayList<MyErrorSubEntity.ErrorBean> getErrorBeansData() {
        // Removal goes by equals() on the captured bean, not by position.
        mineErrorSubList.remove(mDeleteErrorBean);
        //        若删完没数据了，关闭页面
        if (mineErrorSubList.size() == 0) {
            finish();
        }
        //        序号重排
        for (int i = 0; i < mineErrorSubList.size(); i++) {
            MyErrorSubEntity.ErrorBean entity = mineErrorSubList.get(i);
            entity.serialNo = i + 1;
        }
        return mineErrorSubList;
    }



    /**
     * Forces day mode, then picks the data source from the "type" extra. The exam modes request
     * data from the presenter and render later, in onGetExamErrors. The personal modes parse the
     * "data" extra and render at once. The saved font size is applied last in every mode.
     */
    @Override
    public void initViewAndData() {
//        设置日间模式
        LocalModle.setProtectEyesMode(false);
        intentType = mIntent.getStringExtra("type");
        //        若来自本次考试错题集
        if ("errorSub".equals(intentType)) {
            // Both exam modes hide delete, so getExamErrorsData is not reached through this
            // screen's controls.
            rl_img_delete.setVisibility(View.GONE);
            mTimeTitle.setText("本次答题记录");
            examId = mIntent.getStringExtra("examId");
            getPresenter().getExamErrors(examId);
        }else if ("MyScoreActivity".equals(intentType)){
            mTimeTitle.setText("试卷回顾");
            rl_img_delete.setVisibility(View.GONE);
            examId = mIntent.getStringExtra("examId");
            getPresenter().getPreviews(examId);
        } else {
//        否则intentType为"mineErrorSub_"+("radio","mul","judge")
            if ("mineErrorSub_radio".equals(intentType)) {
                mTimeTitle.setText("单选错题集");
            } else if ("mineErrorSub_mul".equals(intentType)) {
                mTimeTitle.setText("多选错题集");
            } else if ("mineErrorSub_judge".equals(intentType)) {
                mTimeTitle.setText("判断错题集");
            }
            // This parse runs for any remaining type, including one with no matching title above.
            mineErrorSubList = GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("data")
                    , MyErrorSubEntity.ErrorBean.class);
            serialNo = 1;
            initErrorBeansData(serialNo);
        }
        changeTextSize(LocalModle.getExerciseTextsize());

    }

    @Override
    public LookOverErrorSubContact.presenter initPresenter() {
        return new LookOverErrorSubiectPresenter(this);
    }

  
    /**
     * Fills the answer panel. tv3 gets the correct answer, and tv5 gets the user's answer, or
     * "未选择" when ExciseUtils.getAns returns empty. Types 3 and 4 hide tv4 and tv5. The analysis
     * label and text are shown or hidden together, depending on whether an analysis exists.
     */
    private void showAnalyze(ExamErrorsEntity bean) {

        if (bean.quesType==3|| bean.quesType==4){
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else {
            tv4.setVisibility(View.VISIBLE);
            tv5.setVisibility(View.VISIBLE);
        }
        tv3.setText(ExciseUtils.getAnsT(bean.quesAnswerC));
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(bean.quesAnswerS))?"未选择":ExciseUtils.getAnsT(bean.quesAnswerS));
        if (TextUtils.isEmpty(bean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(bean.quesAnalysis);
        }
    }



    /**
     * Renders the exam-mode question at the 1-based serialNo, in this order: answer panel,
     * navigation, counter, collect icon, stem, picture, options, type-specific adapter state, and
     * a final list refresh. When the list is empty it returns before touching any view.
     */
    public void initExamErrorsEntityData(int serialNo) {
        totalNum = examErrorsEntityList.size();
        if (totalNum==0)return;
        mExamErrorsEntity = examErrorsEntityList.get(serialNo - 1);
        if (mExamErrorsEntity==null)return;
        showAnalyze(mExamErrorsEntity);
//            当前题目总题号
        rl_tv_all.setText(String.valueOf(totalNum));

        // With a single question both buttons are hidden. Otherwise Last is hidden at position 1
        // and Next at the end; for example, 5 questions at serialNo 5 show only Last.
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if (totalNum > 1) {
            if (serialNo <= 1) {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.GONE);
            } else if (serialNo >= totalNum) {
                mNext.setVisibility(View.GONE);
                mLast.setVisibility(View.VISIBLE);

            } else {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.VISIBLE);
            }
        }

//        是否收藏
        if (mExamErrorsEntity.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
//        当前题号
        rl_tv_current.setText(String.valueOf(serialNo));
        mQuesId=mExamErrorsEntity.quesId;
        // Type 3 draws its stem in fillBlankView instead of test_title.
        if (mExamErrorsEntity.quesType!=3){
            test_title.setVisibility(View.VISIBLE);
            fillBlankView.setVisibility(View.GONE);
            test_title.setText(ExciseUtils.getSpanStringCaseQue(serialNo + "、" + mExamErrorsEntity.quesSubject, mExamErrorsEntity.quesType, mExamErrorsEntity.quesTypeName));
        }else {
            test_title.setVisibility(View.GONE);
            fillBlankView.setVisibility(View.VISIBLE);
        }

        // The picture is loaded from the app's assets by the name in quesPicture.
        if (TextUtils.isEmpty(mExamErrorsEntity.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            Bitmap img = AssetsUtils.getBitMapFromAssets(this, mExamErrorsEntity.quesPicture);
            test_img.setImageBitmap(img);
        }
        // mData is rebuilt in place with one row per option string.
        mData.clear();
        List<String> quesOption = mExamErrorsEntity.quesOption;
        for (int i = 0; i < quesOption.size(); i++) {
            ExamItemEntity item = new ExamItemEntity(quesOption.get(i));
            mData.add(item);
        }
        // The layout manager and adapter are built once. Later renders reconfigure the adapter's
        // flags and end with notifyDataSetChanged.
        if (adapter == null) {
            mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new ExamAdapter(R.layout.item_question, mData);
            adapter.setJiandaS(null);
            mRecycle.setAdapter(adapter);
        }

        String defaultAns = mExamErrorsEntity.quesAnswerS;
        String standardAns = mExamErrorsEntity.quesAnswerC;
        // Every case sets setJianDa, so the true value left by a type-4 question does not carry
        // over when the reused adapter shows another type.
        switch (mExamErrorsEntity.quesType) {
            case 0:
            case 1:
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setMultiChance(false);
                adapter.setJianDa(false);
                // Single-answer types mark one chosen position and one correct position, both
                // derived from the answer strings.
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(defaultAns));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(standardAns));
                break;
            case 2:
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setMultiChance(true);
                adapter.setJianDa(false);
                // The multi-answer type passes both answers as position collections from
                // ExciseUtils.getMultiChance.
                adapter.setMultichance(ExciseUtils.getMultiChance(defaultAns));
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardAns));
                break;
            case 3:
                adapter.setJianDa(false);
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.INVISIBLE);
                // Each empty textarea becomes 8 underscores, which is the blank length
                // getAnswerRanges assumes. The number shown comes from the entity's own serialNo
                // field.
                String question = mExamErrorsEntity.quesSubject.replaceAll("<textarea></textarea>","________");
                String quesSub="填空题" + mExamErrorsEntity.serialNo + "、" + question;
                fillBlankView.setData(quesSub,getAnswerRanges(quesSub),mExamErrorsEntity);
                break;
            case 4:
                llpaixu.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setMultiChance(false);
                adapter.setJianDa(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(defaultAns));
                String[] jianS;
                // With no user answer, one empty string per option keeps the array the same length
                // as the options. Otherwise the answer string is split by
                // ExciseUtils.getOrderQuesOptionStrings.
                if (TextUtils.isEmpty(defaultAns)) {
                    jianS = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        jianS[i] = "";//未作答时每项默认为空
                    }
                } else {
                    jianS = ExciseUtils.getOrderQuesOptionStrings(defaultAns);
                }
                L.e("========jianS.length():" + jianS.length);
                adapter.setJiandaS(jianS);
                break;
            case 5:
                adapter.setMultiChance(true);
                adapter.setJianDa(false);
                // Clears the correct-answer positions left by an earlier multi-answer question.
                // The user's text is then shown with each "~!!~" replaced by a space.
                adapter.getmMultichance_standerd().clear();
                mRecycle.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(defaultAns)) {
                    tv_answer.setText(defaultAns.replaceAll("~!!~", " "));
                } else {
                    tv_answer.setText("");
                }
                break;
        }
        adapter.notifyDataSetChanged();
        LogUtils.e("ans", ExciseUtils.getMultiChance(defaultAns) + "      "+ExciseUtils.getMultiChance(standardAns));
    }

    /**
     * Returns null for an empty string. Otherwise each "_" found starts a range 8 characters long,
     * and the search resumes at the range's end, so each blank must be exactly 8 underscores, as
     * produced above. For example, "1、ab________c" gives one range (4, 12); searching again from
     * 12 finds nothing.
     */
    protected List<AnswerRange> getAnswerRanges(String question) {
        if (TextUtils.isEmpty(question)) {
            return null;
        }

        List<AnswerRange> ranges = new ArrayList<>();
        int index = question.indexOf("_");
        while (index != -1) {
            // 每个空替换成定长(8个)的_
            int start = index;
            int end = index + 8;
            ranges.add(new AnswerRange(start, end));
            index = question.indexOf("_", end);
        }
        return ranges;
    }




    /**
     * Personal-list version of the answer panel. Both answers go through ExciseUtils.getAns, and
     * tv4 and tv5 are shown for every type.
     */
    private void showAnalyze(MyErrorSubEntity.ErrorBean bean) {
        tv3.setText(ExciseUtils.getAns(bean.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(bean.quesAnswerS))?"未选择":ExciseUtils.getAns(bean.quesAnswerS));
        if (TextUtils.isEmpty(bean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(bean.quesAnalysis);
        }
    }

    /**
     * Personal-list counterpart of initExamErrorsEntityData. Here the total counter is written
     * before the empty check, so it reads 0 when no items remain. Only type 2 is treated as
     * multi-answer; every other type marks a single chosen position and a single correct position.
     */
    public void initErrorBeansData(int serialNo) {
        totalNum = mineErrorSubList.size();
        rl_tv_all.setText(String.valueOf(totalNum));
        if (totalNum==0)return;
        mErrorBean = mineErrorSubList.get(serialNo - 1);
        if (mErrorBean==null)return;
        showAnalyze(mErrorBean);
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if (totalNum > 1) {
            if (serialNo <= 1) {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.GONE);
            } else if (serialNo >= totalNum) {
                mNext.setVisibility(View.GONE);
                mLast.setVisibility(View.VISIBLE);

            } else {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.VISIBLE);
            }
        }

//        是否收藏
        if (mErrorBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
//        当前题号
        rl_tv_current.setText(String.valueOf(serialNo));
        mQuesId=mErrorBean.quesId;
        test_title.setText(ExciseUtils.getSpanStringCaseQue(serialNo+"、"+mErrorBean.quesSubject,mErrorBean.quesType,mErrorBean.quesTypeName));

        if (TextUtils.isEmpty(mErrorBean.quesPicture)){
            test_img.setVisibility(View.GONE);
        }else {
            test_img.setVisibility(View.VISIBLE);
            Bitmap img = AssetsUtils.getBitMapFromAssets(this, mErrorBean.quesPicture);
            test_img.setImageBitmap(img);
        }
        mData.clear();
        List<String> quesOption = mErrorBean.quesOption;
        for (int i = 0; i < quesOption.size(); i++) {
            ExamItemEntity item = new ExamItemEntity(quesOption.get(i));
            mData.add(item);
        }
        String defaultAns = mErrorBean.quesAnswerS;
        String standardAns = mErrorBean.quesAnswerC;
        //        判断错题集使用判断题样式的adapter
        if ("mineErrorSub_judge".equals(intentType)) {
            if (adapter == null) {
                mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                adapter = new ExamAdapter(R.layout.item_question, mData);
                adapter.isJudge(true);
                if (mErrorBean.quesType==2){
                    adapter.setMultiChance(true);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardAns));
                    adapter.setMultichance(ExciseUtils.getMultiChance(defaultAns));
                }else {
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
                    adapter.setMultiChance(false);
                }
                mRecycle.setAdapter(adapter);
            } else {
                if (mErrorBean.quesType==2){
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardAns));
                    adapter.setMultichance(ExciseUtils.getMultiChance(defaultAns));
                    adapter.setMultiChance(true);
                }else {
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
                    adapter.setMultiChance(false);
                }
                // A reused adapter receives the refilled mData through setNewData.
                adapter.setNewData(mData);
            }
        } else {
//            当intentType != "mineErrorSub_judge"时，新建或者复用adapter（默认）
            //设置单选、多选条目
            if (adapter == null) {
                mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                adapter = new ExamAdapter(R.layout.item_question, mData);
                if (mErrorBean.quesType==2){
                    adapter.setMultiChance(true);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardAns));
                    adapter.setMultichance(ExciseUtils.getMultiChance(defaultAns));
                }else {
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
                    adapter.setMultiChance(false);
                }
                mRecycle.setAdapter(adapter);
            } else {
                if (mErrorBean.quesType==2){
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardAns));
                    adapter.setMultichance(ExciseUtils.getMultiChance(defaultAns));
                    adapter.setMultiChance(true);
                }else {
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerS));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(mErrorBean.quesAnswerC));
                    adapter.setMultiChance(false);
                }
                adapter.setNewData(mData);
            }
        }
        LogUtils.e("ans", ExciseUtils.getMultiChance(defaultAns) + "      "+ExciseUtils.getMultiChance(standardAns));
    }

//字体大小与保护眼睛
    @Override
    public void onCildViewCilck(View view) {
        switch (view.getId()) {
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
            case R.id.protect_eyes://保护眼睛
                framelayout.setVisibility(View.VISIBLE);
                framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30));
                break;
            case R.id.no_protect_eyes://关闭保护眼睛
                framelayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Applies one of four levels. Each step adds 1dp to every text; the stem and tv1 are 1dp
     * larger than the rest and tv6 is 3dp smaller. For example, level 1 gives 16, 15 and 12, and
     * level 4 gives 19, 18 and 15. A value outside 1..4 changes no size but is still saved. The
     * option list is refreshed only once the adapter exists.
     */
    public void changeTextSize(int textsize) {

        if (textsize == 1) {
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else if (textsize == 2) {//中号
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (textsize == 3) {//大号
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (textsize == 4) {//超大号
            test_title_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            test_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
        LocalModle.setExerciseTextsize(textsize);
        if (adapter!=null){adapter.notifyDataSetChanged();}

    }
    /***********************弹窗*************************/
    //全部
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(popDialog, popDialog.getTag());
        ft.commitAllowingStateLoss();

    }
    /**
     * Builds one cell per question in a 6-column grid. Status 3 means the user's answer equals the
     * correct one and 4 means it differs. Unanswered items get 1 at the current position and 2
     * elsewhere, while an answered current question keeps 3 or 4. For example, at serialNo 2 with
     * answers ("A" vs "A"), empty and empty, the cells are 3, 1, 2.
     */
    @Override
    public void handleListView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));
        List<ExamItemEntity> subjectsEntityList = new ArrayList<>();
        for (int i = 1; i <= totalNum; i++) {
            ExamItemEntity itemEntity;

            if ("errorSub".equals(intentType)||"MyScoreActivity".equals(intentType)){
                ExamErrorsEntity errorBean = examErrorsEntityList.get(i - 1);
                if(!TextUtils.isEmpty(errorBean.quesAnswerS)){
                    if (errorBean.quesAnswerS.equals(errorBean.quesAnswerC)) {
//                            做对
                        itemEntity = new ExamItemEntity(i, 3);
                    } else {
//                            做错
                        itemEntity = new ExamItemEntity(i, 4);
                    }
                }else if (i==serialNo){//当前题目
                    itemEntity = new ExamItemEntity(i, 1);
                }else {//未作答
                    itemEntity = new ExamItemEntity(i, 2);
                }


            }else {
                MyErrorSubEntity.ErrorBean errorBean = mineErrorSubList.get(i - 1);
                if(!TextUtils.isEmpty(errorBean.quesAnswerS)){
                    if (errorBean.quesAnswerS.equals(errorBean.quesAnswerC)) {
//                            做对
                        itemEntity = new ExamItemEntity(i, 3);
                    } else {
//                            做错
                        itemEntity = new ExamItemEntity(i, 4);
                    }
                }else if (i==serialNo){//当前题目
                    itemEntity = new ExamItemEntity(i, 1);
                }else {//未作答
                    itemEntity = new ExamItemEntity(i, 2);
                }

            }
            subjectsEntityList.add(itemEntity);
        }

        recyclerView.setAdapter(new SelectSubsAdapter(R.layout.item_sele_subs, subjectsEntityList, this));

    }

    /**
     * Jump from the picker; only intentType 1 is acted on. The int parameter has the same name as
     * the mode field, so this.intentType is needed for the String checks. It sets serialNo,
     * dismisses the dialog and renders that question.
     */
    @Override
    public void onGetAnswer(int serialNo, int intentType) {
        if (intentType == 1) {
            this.serialNo = serialNo;
            popDialog.dismiss();
            if ("errorSub".equals(this.intentType)||"MyScoreActivity".equals(this.intentType)){
                initExamErrorsEntityData(this.serialNo);
            }else {
                initErrorBeansData(this.serialNo);
            }
        }
    }

    @Override
    public void onSelectSubject() {

    }
    @Override
    public void onGetAnswer(int serialNo, int intentType, ExamAdapter adapter) {

    }
}
