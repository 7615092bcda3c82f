/*
 * Shows one interactive question over the video in full-screen and records the learner's answer.
 * initViewAndData parses the "data" extra and fills the title, picture and options. A choice comes
 * back through onGetAnswer, which logs it, marks the correct and chosen options, shows the
 * analysis and relabels next_right as "continue watching" or "answer again". onViewClicked acts on
 * that label: continuing finishes with result 100 and an InteractLogEntity row, answering again
 * rebuilds the adapter, and the back icon either finishes or asks through a dialog. selepos and
 * the next_right text are the state shared by these paths.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.interfaces.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.dao.InteractLogEntity;
import com.talrodor.liangongbao.questions.adapters.ExamAdapter;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.view.ExamSettingView;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;
import com.talrodor.liangongbao.videoplay.view.HnHumanDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class InteractActivity extends BaseActivityNew implements OnGetSubjectAnswerListener, CancelAdapt {
    /**
     * Sentinel for selepos meaning no option has been reported yet; no real position equals it.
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
    @BindView(R.id.toolbar_back)
    ImageView im_back;
    @BindView(R.id.container)
    public RelativeLayout container;

    /**
     * Option rows behind the adapter, one per entry of mBean.quesOption, rebuilt in
     * initViewAndData.
     */
    private List<ExamItemEntity> mData = new ArrayList<>();

    private ExamAdapter adapter;
    /**
     * The single question parsed from the "data" extra; later steps read and also write it
     * (quesAnswerS).
     */
    private InteractBean mBean;
    private int currentNumber;
    private int totalNumber;
    private String questionId;
    //从Intent中获取的stuHourDetailId
    public String stuHourDetailId;
    /**
     * Kept so the same Intent goes back to the caller through setResult(100, mIntent).
     */
    private Intent mIntent;

    @Override
    public String setTitle() {
        return "互动答题";
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .fullScreen(true)
                .init();//全屏模式状态栏不变色
        // Full-screen is set on the window before super.onCreate, and the navigation bar is hidden
        // only after it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        BarUtils.hideNavBar(this);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_interact;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void initViewAndData() {
        ExamSettingView examSettingView = new ExamSettingView();
        LocalModle.setProtectEyesMode(false);
        examSettingView.changeTextSize(this, 1, container, adapter);

        LogUtils.e("data", getIntent().getStringExtra("data"));
        mIntent = getIntent();
        stuHourDetailId = mIntent.getStringExtra("stuHourDetailId");
        // A missing or malformed "data" extra leaves nothing usable for the quesId read that
        // follows.
        mBean = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), InteractBean.class);
        // Only one question is shown, so the count and the current number are both 1.
        totalNumber = 1;
        questionId = mBean.quesId;

        // For area code 410000 the back icon is shown and next_right starts hidden; for every
        // other code the reverse. onGetAnswer makes next_right visible in both cases.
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
        // The answer panel stays hidden until onGetAnswer reveals it.
        hideAnlaysis();


        next.setVisibility(View.GONE);
        last.setVisibility(View.GONE);

        //把题目内容以span的形式添加到textview上面，并在题目开头添加类型(单选,多选,不定项~)
        mTestTitle.setText(ExciseUtils.getSpanString(currentNumber + "、" + mBean.quesSubject, mBean.quesType));


        // A non-empty quesPicture is read from the app's assets as a bitmap; an empty one removes
        // the image from the layout.
        if (TextUtils.isEmpty(mBean.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            Bitmap bitmap = ImgUtils.getBitMapFromAssets(InteractActivity.this, mBean.quesPicture);
            test_img.setImageBitmap(bitmap);
        }

        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //初始化列表数据
        List<String> listOption = mBean.quesOption;
        mData.clear();
        for (int i = 0; i < listOption.size(); i++) {
            ExamItemEntity s = new ExamItemEntity(listOption.get(i));
            mData.add(s);
        }

        // The adapter gets `this` as its callback, so taps on an option arrive in onGetAnswer.
        adapter = new ExamAdapter(R.layout.item_question, mData, this);

        mRecycle.setAdapter(adapter);
    }

    /**
     * Splits milliseconds into minutes and seconds with no zero padding. For 125000: min is 2 and
     * sec is (125000 - 120000) / 1000 % 60 = 5, giving "2:5". For 45000, min is 0, so the result
     * is just "45".
     */
    public String getLeftTime(long leftmill) {
        String timeText = "";
        int min = (int) (leftmill / 1000 / 60);
        int sec = (int) (leftmill - min * 60 * 1000) / 1000 % 60;

        if (min == 0) {
            timeText += sec;
        } else {
            timeText += min + ":" + sec;

        }
        return timeText;
    }

    public boolean isAllDone() {
        // True once onGetAnswer has stored the chosen answer in mBean.quesAnswerS.
        return !TextUtils.isEmpty(mBean.quesAnswerS);
    }

    @OnClick({R.id.report_error, R.id.next_right, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_right:
                if (next_right.getText().toString().equals("继续观看")) {
                    // selepos is set only by onGetAnswer, so leaving is refused until an option
                    // has been chosen.
                    if (selepos == NO_SELECT_ANSWER) {
                        ToastUtils.show("选择答案后才能返回!");
                        return;
                    }
                    // Portrait orientation is requested before finishing, then result 100 is
                    // returned with the original Intent. A row recording this courseware, detail
                    // id and question is inserted with a null id.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    setResult(100, mIntent);
                    App.getDaoSession().getInteractLogEntityDao().insert(new InteractLogEntity(null, mBean.coursewareId, stuHourDetailId, questionId));
                    finish();

                } else if (next_right.getText().toString().equals("重新答题")) {
                    // A fresh adapter over the same mData clears the marks made after the last
                    // answer and reattaches this activity as listener, which onGetAnswer had
                    // removed.
                    adapter = new ExamAdapter(R.layout.item_question, mData, this);
                    mRecycle.setAdapter(adapter);
                    adapter.setListener(this);
                    adapter.setNewData(mData);
                    adapter.notifyDataSetChanged();

                    hideAnlaysis();
                }
                break;
            case R.id.report_error:
                Intent intent = new Intent(this, ExaminationErrorReportActivity.class);
                intent.putExtra("quesId", questionId);
                startActivity(intent);
                break;

            case R.id.toolbar_back:
                // After a wrong answer the back icon opens the confirmation dialog instead of
                // finishing; otherwise it returns and logs as "continue watching" does.
                if (next_right.getText().toString().equals("重新答题")) {
                    onPostDataFailed();
                } else {
                    setResult(100, mIntent);
                    App.getDaoSession().getInteractLogEntityDao().insert(new InteractLogEntity(null, mBean.coursewareId, stuHourDetailId, questionId));
                    finish();
                }
                break;
        }
    }

    /**
     * Position last reported by the adapter, or NO_SELECT_ANSWER before any choice.
     */
    private int selepos = NO_SELECT_ANSWER;

    @Override
    public void onGetAnswer(int pos, int totalsize) {
        //选择答案之后的事件监听
        selepos = pos;
        // Only a call whose totalsize is 0 records the answer and grades it; other calls just
        // update selepos.
        if (totalsize == 0) {
            AnswerLogEntity logEntity = new AnswerLogEntity();
            logEntity.classStuId = LocalModle.getClassStuID();
            logEntity.memberId = LocalModle.getMemberId();
            logEntity.businessQuesId = mBean.interactId;

            logEntity.quesId = mBean.quesId;
            logEntity.quesType = mBean.quesType + "";


            String options = "";

            // Joins the options with "~!!~" and then cuts the final four characters, the trailing
            // separator. For ["A","B"] the loop gives "A~!!~B~!!~", stored as "A~!!~B". At least
            // one option is needed here.
            for (int i = 0; i < mBean.quesOption.size(); i++) {
                String s = mBean.quesOption.get(i);
                options += s + "~!!~";
            }
            logEntity.quesOption = options.substring(0, options.length() - 4);
            logEntity.quesAnswerC = mBean.quesAnswerC;
            logEntity.quesAnswerS = ExciseUtils.getSelectedAns(pos);
            logEntity.id = null;
            //做对一道题：1；做错一道题：2
            if (logEntity.quesAnswerC.equals(logEntity.quesAnswerS)) {
                logEntity.quesStatus = 1;
                next_right.setVisibility(View.VISIBLE);
                next_right.setText("继续观看");
            } else {
                next_right.setText("重新答题");
                next_right.setVisibility(View.VISIBLE);
                logEntity.quesStatus = 2;
            }
            logEntity.source = 1;
            logEntity.isUpodata = false;
            //答题时间
            String timeString = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
            logEntity.answerTime = timeString;

            // The answer row is inserted on every graded attempt, so each "answer again" adds
            // another row.
            App.getDaoSession().getAnswerLogEntityDao().insert(logEntity);


            // Storing the answer on the bean makes isAllDone true and supplies showAnlaysis with
            // the chosen letters.
            mBean.quesAnswerS = ExciseUtils.getSelectedAns(pos);
            // With no listener and both modes turned off, further taps on options no longer reach
            // onGetAnswer until "answer again" builds a new adapter.
            adapter.setListener(null);
            adapter.setMcoExam(false);
            adapter.setMultiChance(false);


            // The correct and chosen answers are turned back into positions so the list can mark
            // both.
            adapter.setStandardPos(ExciseUtils.getSelectedPos(logEntity.quesAnswerC));
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(logEntity.quesAnswerS));
            adapter.notifyDataSetChanged();

            showAnlaysis(mBean);


        }
    }

    @Override
    public void onGetAnswer(int pos, int totalSize, ExamAdapter adapter) {
    }

    private void showAnlaysis(InteractBean bean) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        // tv3 gets the correct answer formatted by ExciseUtils.getAns, while tv5 shows the chosen
        // letters unchanged.
        tv3.setText(ExciseUtils.getAns(bean.quesAnswerC));
        tv5.setText(bean.quesAnswerS);

        // tv6 and tv_analyze are hidden or shown together, depending only on whether analysis text
        // exists.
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
     * Confirming closes VideoPlayerActivity through ActivityManager and then this screen;
     * cancelling leaves both open.
     */
    public void onPostDataFailed() {
        HnHumanDialog dialog = HnHumanDialog.newInstance();
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... s) {
                ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                InteractActivity.this.finish();
            }

            @Override
            public void onClickCancle(Object... s) {
            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }
}
