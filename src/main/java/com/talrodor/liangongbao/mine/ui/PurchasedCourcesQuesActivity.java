/*
 * Shows question counts by category for one purchased course and opens the practice screen for a
 * category the user taps. The course id comes from the launching intent. Each onResume asks the
 * presenter for fresh statistics, and so does any main-thread EventBus setTabEvent whose count is
 * 1221. The presenter answers through onGetQuesStatistics, which stores the entity and writes each
 * count and its title background. The stored entity gates every click: nothing happens before it
 * arrives, and a row whose count is zero or below does not launch ChapterExeActivity.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntity;
import com.talrodor.liangongbao.mine.contacts.PurchasedCoursesQuesContract;
import com.talrodor.liangongbao.mine.presenters.PurchasedCoursesQuesPresenter;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已购课程题库
 */

public class PurchasedCourcesQuesActivity extends BaseActivityNew<PurchasedCoursesQuesContract.p> implements PurchasedCoursesQuesContract.v {

    /**
     * The views come in pairs per category, a count TextView and its title TextView. data2View
     * writes the number into the first and picks the second's background from whether that number
     * is above zero. Some field names differ from their ids, such as tvOrderMulti bound to
     * tv_type_multi and tvOrderChangkao bound to tv_order_changkaoti.
     */
    @BindView(R.id.tv_order_all_title)
    TextView tvOrderAllTitle;
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_order_changkaoti)
    TextView tvOrderChangkao;
    @BindView(R.id.tv_order_changkaoti_title)
    TextView tvOrderChangkaoTitle;
    @BindView(R.id.tv_order_error)
    TextView tvOrderError;
    @BindView(R.id.tv_order_error_title)
    TextView tvOrderErrorTitle;
    @BindView(R.id.tv_order_collect)
    TextView tvOrderCollect;
    @BindView(R.id.tv_order_collect_title)
    TextView tvOrderCollectTitle;
    @BindView(R.id.tv_type_judge_title)
    TextView tvTypeJudgeTitle;
    @BindView(R.id.tv_type_judge)
    TextView tvTypeJudge;
    @BindView(R.id.tv_type_radio_title)
    TextView tvTypeRadioTitle;
    @BindView(R.id.tv_type_radio)
    TextView tvTypeRadio;
    @BindView(R.id.tv_type_multi_title)
    TextView tvOrderMultiTitle;
    @BindView(R.id.tv_type_multi)
    TextView tvOrderMulti;
    @BindView(R.id.tv_content_pic_title)
    TextView tvContentPicTitle;
    @BindView(R.id.tv_content_pic)
    TextView tvContentPic;
    @BindView(R.id.tv_content_video_title)
    TextView tvContentVideoTitle;
    @BindView(R.id.tv_content_video)
    TextView tvContentVideo;
    @BindView(R.id.tv_content_txt_title)
    TextView tvContentTxtTitle;
    @BindView(R.id.tv_content_txt)
    TextView tvContentTxt;
    @BindView(R.id.tv_answer_a_title)
    TextView tvAnswerATitle;
    @BindView(R.id.tv_answer_a)
    TextView tvAnswerA;
    @BindView(R.id.tv_answer_b_title)
    TextView tvAnswerBTitle;
    @BindView(R.id.tv_answer_b)
    TextView tvAnswerB;
    @BindView(R.id.tv_answer_c_title)
    TextView tvAnswerCTitle;
    @BindView(R.id.tv_answer_c)
    TextView tvAnswerC;
    @BindView(R.id.tv_answer_d_title)
    TextView tvAnswerDTitle;
    @BindView(R.id.tv_answer_d)
    TextView tvAnswerD;
    @BindView(R.id.tv_answer_e_title)
    TextView tvAnswerETitle;
    @BindView(R.id.tv_answer_e)
    TextView tvAnswerE;
    @BindView(R.id.tv_answer_f_title)
    TextView tvAnswerFTitle;
    @BindView(R.id.tv_answer_f)
    TextView tvAnswerF;
    /**
     * Course id read once in initViewAndData and passed unchanged to every statistics request and
     * every launched practice screen.
     */
    private String memberCourseId;
    /**
     * Last statistics received. It stays null until the first non-null response, which
     * onViewClicked checks before doing anything, and each later response replaces it.
     */
    private PurchasedCoursesQuestionEntity entity;

    @Override
    public PurchasedCoursesQuesContract.p initPresenter() {
        // The presenter gets this activity as its view, so its results come back through
        // onGetQuesStatistics.
        return new PurchasedCoursesQuesPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // getStringExtra gives null when the extra is absent, and that null is then passed on as
        // is to the presenter and to launched intents.
        memberCourseId = getIntent().getStringExtra("memberCourseId");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, and EventBus rejects a second
        // registration of the same subscriber, so registration is skipped when already done.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps EventTab subscribed while the activity is stopped in the
        // background, so matching events still trigger a reload until it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the counts are requested again after the
        // user comes back from a practice screen.
        getPresenter().getQuesStatistics(memberCourseId);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.setTabEvent event) {
        // Only a setTabEvent with count 1221 triggers a reload, and any other count is ignored
        // here. The subscriber runs on the main thread, so the presenter call starts from the UI
        // thread just as the onResume call does.
        if(event.count==1221){
            getPresenter().getQuesStatistics(memberCourseId);
        }
    }

    @Override
    public void onGetQuesStatistics(PurchasedCoursesQuestionEntity entity) {
        // A null result is dropped, leaving the views and the stored entity from the last good
        // response in place.
        if(entity!=null){
            data2View(entity);
        }
    }

    /**
     * Each category follows one rule: the count is shown as text, and its title gets
     * shape_solid_f4f8ff_4 when the count is above zero, otherwise shape_solid_f9f9f9_4. For
     * example, errorNum 3 shows "3" with the first background, while errorNum 0 shows "0" with the
     * second, and onViewClicked then ignores taps on that row.
     */
    private void data2View(PurchasedCoursesQuestionEntity entity) {
        // Stored before the views are written, so clicks are checked against the same numbers that
        // are drawn.
        this.entity = entity;
        tvOrderAll.setText(entity.totalNum+"");
        tvOrderAllTitle.setBackgroundResource(entity.totalNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvOrderChangkao.setText(entity.highFrequencyNum+"");
        tvOrderChangkaoTitle.setBackgroundResource(entity.highFrequencyNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvOrderError.setText(entity.errorNum+"");
        tvOrderErrorTitle.setBackgroundResource(entity.errorNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvOrderCollect.setText(entity.collectNum+"");
        tvOrderCollectTitle.setBackgroundResource(entity.collectNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvTypeJudge.setText(entity.judgeNum+"");
        tvTypeJudgeTitle.setBackgroundResource(entity.judgeNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvTypeRadio.setText(entity.radioNum+"");
        tvTypeRadioTitle.setBackgroundResource(entity.radioNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvOrderMulti.setText(entity.multiNum+"");
        tvOrderMultiTitle.setBackgroundResource(entity.multiNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvContentPic.setText(entity.picNum+"");
        tvContentPicTitle.setBackgroundResource(entity.picNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvContentVideo.setText(entity.videoNum+"");
        tvContentVideoTitle.setBackgroundResource(entity.videoNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvContentTxt.setText(entity.wordNum+"");
        tvContentTxtTitle.setBackgroundResource(entity.wordNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvAnswerA.setText(entity.aNum+"");
        tvAnswerATitle.setBackgroundResource(entity.aNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvAnswerB.setText(entity.bNum+"");
        tvAnswerBTitle.setBackgroundResource(entity.bNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvAnswerC.setText(entity.cNum+"");
        tvAnswerCTitle.setBackgroundResource(entity.cNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvAnswerD.setText(entity.dNum+"");
        tvAnswerDTitle.setBackgroundResource(entity.dNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvAnswerE.setText(entity.eNum+"");
        tvAnswerETitle.setBackgroundResource(entity.eNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
        tvAnswerF.setText(entity.fNum+"");
        tvAnswerFTitle.setBackgroundResource(entity.fNum>0?R.drawable.shape_solid_f4f8ff_4:R.drawable.shape_solid_f9f9f9_4);
    }

    /**
     * All 16 rows share this handler. Each case checks its own count, sets the extras for its
     * category and breaks to the shared startActivity call.
     */
    @OnClick({R.id.ll_order_all, R.id.ll_order_changkaoti, R.id.ll_order_collect,
            R.id.ll_order_error, R.id.ll_type_judge, R.id.ll_type_multi, R.id.ll_type_radio,
            R.id.ll_content_video, R.id.ll_content_pic, R.id.ll_content_txt,
            R.id.ll_answer_a, R.id.ll_answer_b,R.id.ll_answer_c, R.id.ll_answer_d, R.id.ll_answer_e, R.id.ll_answer_f})
    public void onViewClicked(View view) {
        // statistics not loaded yet
        if(entity==null){
            return;
        }
        // The intent is built before the switch, but a case that returns early discards it without
        // starting anything.
        Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
        switch (view.getId()) {
            case R.id.ll_order_all:
                if(entity.totalNum<=0){
                    return;
                }
                // Most categories send from "order_study" with fromChild naming this screen, and
                // only the questionKind value tells them apart.
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "total");
                break;
            case R.id.ll_order_changkaoti:
                if(entity.highFrequencyNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "highFrequency");
                break;
            case R.id.ll_order_error:
                if(entity.errorNum<=0){
                    return;
                }
                // Error questions use a different from value and a fromPage extra in place of
                // fromChild.
                intent.putExtra("from", "MyErrorSubsActivity");
                intent.putExtra("fromPage", "tiku");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "error");
                break;
            case R.id.ll_order_collect:
                if(entity.collectNum<=0){
                    return;
                }
                // Collected questions likewise use their own from value, with subFrom in place of
                // fromChild.
                intent.putExtra("from", "mine_collection");
                intent.putExtra("subFrom","tiku");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "collect");
                break;
            // Content rows for pictures, text and video map to questionKind "pic", "word" and
            // "video"; the text row is gated by wordNum.
            case R.id.ll_content_pic:
                if(entity.picNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "pic");
                break;
            case R.id.ll_content_txt:
                if(entity.wordNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "word");
                break;
            case R.id.ll_content_video:
                if(entity.videoNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "video");
                break;
            case R.id.ll_type_multi:
                if(entity.multiNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "multi");
                break;
            case R.id.ll_type_judge:
                if(entity.judgeNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "judge");
                break;
            case R.id.ll_type_radio:
                if(entity.radioNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "radio");
                break;
            // The answer rows a to f follow the same pattern, with questionKind set to the single
            // letter and gated by the matching aNum to fNum count.
            case R.id.ll_answer_a:
                if(entity.aNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "a");
                break;
            case R.id.ll_answer_b:
                if(entity.bNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "b");
                break;
            case R.id.ll_answer_c:
                if(entity.cNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "c");
                break;
            case R.id.ll_answer_d:
                if(entity.dNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "d");
                break;
            case R.id.ll_answer_e:
                if(entity.eNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "e");
                break;
            case R.id.ll_answer_f:
                if(entity.fNum<=0){
                    return;
                }
                intent.putExtra("from", "order_study");
                intent.putExtra("fromChild","PurchasedCourcesQuesActivity");
                intent.putExtra("memberCourseId",memberCourseId);
                intent.putExtra("questionKind", "f");
                break;
        }
        // Reached only after a case breaks, so the practice screen opens only for a loaded entity
        // and a positive count.
        startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        // ButterKnife needs every bound id above in this layout, and the OnClick ids must be in it
        // for their rows to respond.
        return R.layout.purchased_cources_ques_activity;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        // Screen title supplied to the base activity.
        return "题库练习";
    }



}
