/*
 * Shows one interactive multiple-choice question, parsed from the JSON "data" intent extra into an
 * InteractBean, and records the learner's answer. initViewAndData applies the saved text size,
 * fills the title, the optional asset image and the option list, and hands the options to an
 * ExamAdapter; picks arrive through onGetAnswer. A first-chance pick is stored as an
 * AnswerLogEntity, the adapter is locked to show the correct and chosen options, and the analysis
 * panel appears. The top-right button then either leaves with result code 100 after inserting an
 * InteractLogEntity row, or rebuilds the adapter for another try.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ExamAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.dao.InteractLogEntity;
import com.talrodor.liangongbao.dialogFragment.HnHumanDialog;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.entity.InteractBean;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.interfc.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class InteractActivity extends BaseActivityMvc implements OnGetSubjectAnswerListener {
    /**
     * Sentinel held in selepos until onGetAnswer stores a pick; while it is still set, the
     * continue button shows a toast instead of finishing.
     */
    public static final int NO_SELECT_ANSWER = -2;
    @BindView(R.id.left)
    TextView mTime;
    @BindView(R.id.next_right)
    TextView next_right;
    @BindView(R.id.test_title_type)
    TextView mTestTitleType;
    @BindView(R.id.test_title)
    TextView mTestTitle;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    @BindView(R.id.report_error)
    TextView report_error;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.last)
    TextView last;
    @BindView(R.id.re)
    RelativeLayout mRelaAnalysis;
    @BindView(R.id.im_back)
    ImageView im_back;


    private InteractBean mBean;
    private Intent mIntent;
    public String stuHourDetailId;

    private String questionId;



    private ExamAdapter adapter;
    private int currentNumber;//题号
    private int totalNumber;//总题数



    private List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * Last position passed to onGetAnswer, stored whatever the chance value was.
     */
    private int selepos = NO_SELECT_ANSWER;




    @Override
    protected int getContentViewId() {
        return R.layout.activity_interact;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Formats milliseconds as minutes and seconds without zero padding, e.g. 125000 gives min 2,
     * second 5, so "2:5"; 45000 gives min 0, so only "45".
     */
    public String getLeftTime(long l) {
        int min = (int) (l / 1000 / 60);
        // Subtracts the whole minutes in milliseconds before dividing, so only the leftover
        // seconds remain; the % 60 keeps the value in 0..59.
        int second = (int) (l - min * 1000 * 60) / 1000 % 60;
        return min == 0 ? second + "" : min + ":" + second;
    }


    @Override
    protected void initViewAndData() {
        LogUtils.e("data", getIntent().getStringExtra("data"));
        /**文字大小*/
        int TextsizeOption = LocalModle.getExerciseTextsize();
        // Runs before the adapter exists, which is why changeTextSize checks adapter for null.
        changeTextSize(TextsizeOption);

        mIntent = getIntent();
        stuHourDetailId = mIntent.getStringExtra("stuHourDetailId");


        Intent intent = getIntent();
        // Every later method reads the question from mBean, so this parse must happen before
        // anything touches it.
        mBean = GsonUtil.parseJsonStringToType(intent.getStringExtra("data"), InteractBean.class);

        // The screen holds one question, so both counters are fixed at 1 and the title is prefixed
        // "1、".
        totalNumber = 1;
        questionId = mBean.quesId;


        // When the stored area code equals this literal, the top-right button is hidden and the
        // back icon shown; otherwise the reverse. onGetAnswer makes the button visible again after
        // an answer in either case.
        if ("410000".equals(LocalModle.getAreaCode())) {
            next_right.setText("继续观看");
            next_right.setVisibility(View.INVISIBLE);
            im_back.setVisibility(View.VISIBLE);
        } else {
            next_right.setVisibility(View.VISIBLE);
            next_right.setText("继续观看");
            im_back.setVisibility(View.INVISIBLE);
        }
        currentNumber = 1;

        // The analysis panel stays hidden until an answer is given, and next/last are hidden
        // because there is no other question to move to.
        hideAnlaysis();
        next.setVisibility(View.GONE);
        last.setVisibility(View.GONE);

        mTestTitle.setText(ExciseUtils.getSpanString(currentNumber + "、" + mBean.quesSubject, mBean.quesType));


        if (TextUtils.isEmpty(mBean.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            // quesPicture is read as a path inside the app assets, not a URL.
            Bitmap bm = AssetsUtils.getBitMapFromAssets(this, mBean.quesPicture);
            test_img.setImageBitmap(bm);
        }

        mRecycle.setLayoutManager(new LinearLayoutManager(InteractActivity.this, LinearLayoutManager.VERTICAL, false));
        List<String> optionList = mBean.quesOption;
        // Cleared first so a repeated call does not append the options twice.
        mData.clear();
        for (int i = 0; i < optionList.size(); i++) {
            ExamItemEntity item = new ExamItemEntity(optionList.get(i));
            mData.add(item);
        }
        adapter = new ExamAdapter(R.layout.item_question, mData, InteractActivity.this);
        mRecycle.setAdapter(adapter);

    }


    /**
     * 判断是否完成全部答题
     */
    public boolean isAllDone() {
        // Becomes true once onGetAnswer has written the chosen answer into mBean.quesAnswerS.
        if (TextUtils.isEmpty(mBean.quesAnswerS)) {
            return false;
        }
        return true;
    }


    @OnClick({R.id.im_back, R.id.next_right,R.id.report_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                // The back icon checks the button label: after a wrong answer it shows the confirm
                // dialog instead of returning to the caller.
                if (next_right.getText().toString().equals("重新答题")) {
                    onPostDataFailed();
                } else {
                    // Result code 100 plus the inserted InteractLogEntity row (courseware,
                    // stuHourDetailId, question id) mark the interaction as done for the caller.
                    setResult(100, mIntent);
                    App.getDaoSession().getInteractLogEntityDao().insert(new InteractLogEntity(null, mBean.coursewareId, stuHourDetailId, questionId));
                    InteractActivity.this.finish();
                }

                break;
            case R.id.next_right:
                if (next_right.getText().toString().equals("继续观看")) {
                    // Leaving is blocked until at least one pick has reached onGetAnswer.
                    if (selepos == NO_SELECT_ANSWER) {
                        ToastUtils.show("选择答案后才能返回!");
                    } else {
                        setResult(100, mIntent);
                        //本地保存互动题数据
                        App.getDaoSession().getInteractLogEntityDao().insert(new InteractLogEntity(null, mBean.coursewareId, stuHourDetailId, questionId));
                        InteractActivity.this.finish();
                    }
                } else if (next_right.getText().toString().equals("重新答题")) {
                    // Replaces the locked adapter (listener removed, answers marked) with a new
                    // one over the same mData and re-attaches this activity, so the next pick
                    // calls onGetAnswer again.
                    adapter = new ExamAdapter(R.layout.item_question, mData, InteractActivity.this);
                    mRecycle.setAdapter(adapter);
                    adapter.setListener(InteractActivity.this);
                    adapter.setNewData(mData);
                    adapter.notifyDataSetChanged();
                    hideAnlaysis();
                }
                break;
            case R.id.report_error:
                Intent intent=new Intent(InteractActivity.this, ExaminationErrorReportActivity.class);
                intent.putExtra("quesId",questionId);
                startActivity(intent);
                break;
        }
    }

    /**
     * This three-argument overload does nothing; the two-argument version below handles picks.
     */
    @Override
    public void onGetAnswer(int pos, int chance, ExamAdapter examAdapter) {

    }

    @Override
    public void onGetAnswer(int pos, int chance) {
        // The pick is stored before the chance check, so any callback unblocks the continue
        // button.
        selepos = pos;
        // Only a chance value of 0 logs the answer and reveals the result.
        if (chance == 0) {
            AnswerLogEntity answerLogEntity = new AnswerLogEntity();
            answerLogEntity.classStuId = LocalModle.getClassStuID();
            answerLogEntity.memberId = LocalModle.getMemberId();
            answerLogEntity.businessQuesId = mBean.interactId;
            answerLogEntity.quesId = mBean.quesId;
            answerLogEntity.quesType = mBean.quesType + "";

            //题目选项
            String str = "";
            for (int i = 0; i < mBean.quesOption.size(); i++) {
                str += mBean.quesOption.get(i) + "~!!~";
            }

            // Strips the trailing separator, e.g. options "A","B" build "A~!!~B~!!~" and become
            // "A~!!~B"; this needs at least one option, since an empty string would give substring
            // a negative end and throw.
            answerLogEntity.quesOption = str.substring(0, str.length() - 4);  //去除最后一位的 ~!!~

            answerLogEntity.quesAnswerC = mBean.quesAnswerC;
            answerLogEntity.quesAnswerS = ExciseUtils.getSelectedAns(pos);
            answerLogEntity.id = null;
            // An exact string match with the correct answer gives status 1 and the continue label;
            // any other pick gives status 2 and the retry label.
            if (answerLogEntity.quesAnswerC.equals(answerLogEntity.quesAnswerS)){
                answerLogEntity.quesStatus = 1;
                next_right.setVisibility(View.VISIBLE);
                next_right.setText("继续观看");
            } else {
                next_right.setText("重新答题");
                next_right.setVisibility(View.VISIBLE);
                answerLogEntity.quesStatus = 2;
            }
            answerLogEntity.source = 1;
            answerLogEntity.isUpodata = false;
            // The timestamp uses the current time in the given pattern; isUpodata false keeps the
            // row marked as not yet sent.
            answerLogEntity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
            App.getDaoSession().getAnswerLogEntityDao().insert(answerLogEntity);

            // Stored on the bean so isAllDone turns true and showAnlaysis can show the chosen
            // answer.
            mBean.quesAnswerS = ExciseUtils.getSelectedAns(pos);
            // Removing the listener and turning off both exam flags stops further picks from
            // reaching this activity; the standard and default positions let the adapter mark the
            // correct and chosen options.
            adapter.setListener(null);
            adapter.setMcoExam(false);
            adapter.setMultiChance(false);
            adapter.setStandardPos(ExciseUtils.getSelectedPos(answerLogEntity.quesAnswerC));
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(answerLogEntity.quesAnswerS));
            adapter.notifyDataSetChanged();
            showAnlaysis(mBean);
        }
    }



    private void showAnlaysis(InteractBean bean) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        // tv3 shows the correct answer converted by ExciseUtils.getAns, while tv5 shows the chosen
        // answer as stored.
        tv3.setText(ExciseUtils.getAns(bean.quesAnswerC));
        tv5.setText(bean.quesAnswerS);
        // With no analysis text, both its label and its body are hidden rather than left empty.
        if (TextUtils.isEmpty(bean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(bean.quesAnalysis);
        }

    }

    private void hideAnlaysis() {
        mRelaAnalysis.setVisibility(View.GONE);
    }


    /**
     * 动态改变Text字体
     */
    public void changeTextSize(int tag) {
        // Tags 1 to 4 step every size up by 1 dp, with tv6 kept 3 dp below the rest; any other tag
        // leaves the sizes unchanged.
        if (tag == 1) {
            mTestTitleType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            mTestTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else if (tag == 2) {
            mTestTitleType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mTestTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (tag == 3) {
            mTestTitleType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            mTestTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (tag == 4) {
            mTestTitleType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            mTestTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv_analyze.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            report_error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
        // The tag is persisted even when it matched no branch.
        LocalModle.setExerciseTextsize(tag);
        // Null on the first call from initViewAndData; later calls refresh the option rows so they
        // pick up the new size.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {

    }

    //上传失败
    public void onPostDataFailed() {
        // Confirm finishes the VideoPlayerActivity through ActivityManager and then this screen;
        // cancel only dismisses the dialog.
        HnHumanDialog mHnHumanDialog = HnHumanDialog.newInstance();
        mHnHumanDialog.setListener(new DialogfragmentClickListener() {

            @Override
            public void onClickConfirm(Object... objects) {
                ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                InteractActivity.this.finish();
            }

            @Override
            public void onClickCancle(Object... objects) {

            }
        });
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(mHnHumanDialog, mHnHumanDialog.getTag());
        // Commits even if the activity state has already been saved, where a plain commit would
        // throw.
        transaction.commitAllowingStateLoss();
    }

}
