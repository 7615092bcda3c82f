/*
 * Shows question-bank counts for one of two modes, theory (理论) or practical (实操), and opens
 * practice screens from them. newInstance passes the mode string in the arguments, and
 * initViewAndData reads it, adjusts the layout and wires up the keyword search box. On every
 * onResume, and on every matching EventBus tab event, the presenter is asked for statistics with
 * the nature code "0" or "1". onGetQuesStatistics caches the returned entity and data2View paints
 * each count and its tile background. A tile click reads that cached entity and starts
 * ChapterExeActivity with extras that describe the subset to practise, or does nothing when the
 * count is zero or has not loaded yet.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.SearchQuesActivity;
import com.talrodor.liangongbao.study.contacts.ExerciseOfQuestionBankContract;
import com.talrodor.liangongbao.study.presenters.ExerciseOfQuestionBankPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * exercise_of_question_bank页面 (理论/实操 题库)
 */
public class ExerciseOfQuestionBankFragment extends BaseFragmentNew<ExerciseOfQuestionBankContract.p> implements ExerciseOfQuestionBankContract.v {

    /**
     * ButterKnife binds these views from exercise_of_question_bank_fragment. Each count TextView
     * has a matching _title view, and data2View sets that view's background by whether the count
     * is above zero.
     */
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.tv_order_all_title)
    TextView tvOrderAllTitle;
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
    @BindView(R.id.tv_order_xtsd)
    TextView tvOrderXtsd;
    @BindView(R.id.tv_order_xtsd_title)
    TextView tvOrderXtsdTitle;
    @BindView(R.id.tv_type_radio)
    TextView tvTypeRadio;
    @BindView(R.id.tv_type_radio_title)
    TextView tvTypeRadioTitle;
    @BindView(R.id.tv_type_judge)
    TextView tvTypeJudge;
    @BindView(R.id.tv_type_judge_title)
    TextView tvTypeJudgeTitle;
    @BindView(R.id.tv_type_multi)
    TextView tvOrderMulti;
    @BindView(R.id.tv_type_multi_title)
    TextView tvOrderMultiTitle;
    @BindView(R.id.tv_content_pic)
    TextView tvContentPic;
    @BindView(R.id.tv_content_pic_title)
    TextView tvContentPicTitle;
    @BindView(R.id.tv_content_video)
    TextView tvContentVideo;
    @BindView(R.id.tv_content_video_title)
    TextView tvContentVideoTitle;
    @BindView(R.id.tv_content_txt)
    TextView tvContentTxt;
    @BindView(R.id.tv_content_txt_title)
    TextView tvContentTxtTitle;
    @BindView(R.id.tv_answer_a)
    TextView tvAnswerA;
    @BindView(R.id.tv_answer_a_title)
    TextView tvAnswerATitle;
    @BindView(R.id.tv_answer_b)
    TextView tvAnswerB;
    @BindView(R.id.tv_answer_b_title)
    TextView tvAnswerBTitle;
    @BindView(R.id.tv_answer_c)
    TextView tvAnswerC;
    @BindView(R.id.tv_answer_c_title)
    TextView tvAnswerCTitle;
    @BindView(R.id.tv_answer_d)
    TextView tvAnswerD;
    @BindView(R.id.tv_answer_d_title)
    TextView tvAnswerDTitle;
    @BindView(R.id.tv_answer_e)
    TextView tvAnswerE;
    @BindView(R.id.tv_answer_e_title)
    TextView tvAnswerETitle;
    @BindView(R.id.tv_answer_f)
    TextView tvAnswerF;
    @BindView(R.id.tv_answer_f_title)
    TextView tvAnswerFTitle;
    @BindView(R.id.tv_judge_true)
    TextView tvJudgeTrue;
    @BindView(R.id.tv_judge_true_title)
    TextView tvJudgeTrueTitle;
    @BindView(R.id.tv_judge_false)
    TextView tvJudgeFalse;
    @BindView(R.id.tv_judge_false_title)
    TextView tvJudgeFalseTitle;
    /**
     * Keyword search bar. initViewAndData hides it in 实操 mode and shows it in every other mode.
     */
    @BindView(R.id.root_search_layout)
    LinearLayout root_search_layout;
    @BindView(R.id.searchedit)
    EditText searchedit;
    @BindView(R.id.search_go_btn)
    TextView search_go_btn;
    @BindView(R.id.search_header_clear)
    ImageView search_header_clear;

    /**
     * Mode string. It defaults to 理论, and initViewAndData replaces it with the argument. Only 理论
     * and 实操 are matched below, so any other value shows the search bar but sends no statistics
     * request in onResume or EventTab.
     */
    private String mParam1 = "理论";
    /**
     * Last statistics received. It stays null until onGetQuesStatistics gets a non-null entity,
     * and every click case checks it before filling in extras, so taps before the first load do
     * nothing.
     */
    private ExerciseOfQuestionBankEntity entity;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Puts the mode into the arguments Bundle rather than a field, so the value is still available
     * when the framework re-creates the fragment. Callers pass 理论 or 实操.
     */
    public static ExerciseOfQuestionBankFragment newInstance(String param1) {
        ExerciseOfQuestionBankFragment fragment = new ExerciseOfQuestionBankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExerciseOfQuestionBankContract.p initPresenter() {
        return new ExerciseOfQuestionBankPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.exercise_of_question_bank_fragment;
    }

    @Override
    protected void initViewAndData(View v) {
        // If there are no arguments, the 理论 default set on the field stays in place.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        //是实操，则隐藏顺序练习区域，并把标题换成错题和收藏
        if (mParam1.equals("实操")) {
            // In practical mode the order area is hidden and the next two slots are renamed to
            // errors and collection. data2View and onViewClicked both remap those slots to
            // errorNum and collectNum, so the labels, the numbers and the screens opened all
            // agree.
            llOrder.setVisibility(View.GONE);
            tvOrderChangkaoTitle.setText("错题");
            tvOrderErrorTitle.setText("收藏");
            //实操的时候不做关键词搜索
            root_search_layout.setVisibility(View.GONE);
        } else {
            root_search_layout.setVisibility(View.VISIBLE);
        }

        //输入框有内容时显示清除按钮
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") in the clear listener below.
                // Clearing the box therefore also hides the clear icon, with no separate
                // visibility call.
                if (TextUtils.isEmpty(s.toString())) {
                    search_header_clear.setVisibility(View.GONE);
                } else {
                    search_header_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        //绑定删除关键词事件
        search_header_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides this same button.
                searchedit.setText("");
            }
        });

        //搜索按钮
        search_go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and the keyboard search key share searchQues, so both use the same
                // validation and the same extras.
                searchQues();
            }
        });

        //点击搜索
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtilSF.e("111");
                // Only IME_ACTION_SEARCH is consumed. Returning false for any other action leaves
                // the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchQues();
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Trims the input, so text that is only whitespace counts as empty and shows a toast instead
     * of opening SearchQuesActivity. For example, "  pump " is sent as "pump" under the extra
     * "keyword".
     */
    private void searchQues() {
        String key = searchedit.getText().toString().trim();//搜索框输入
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show("请输入有效关键字");
        } else {
            Intent intent = new Intent(getActivity(), SearchQuesActivity.class);
            intent.putExtra("keyword", key + "");
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again. The isRegistered check avoids
        // a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only at destroy keeps the subscription live between onStop and onDestroy,
        // so tab events can still reload counts while the fragment is not visible.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the counts on every resume, which includes coming back from ChapterExeActivity
        // or SearchQuesActivity. Code "0" means theory and "1" means practical, the same mapping
        // as the quesNature extra in onViewClicked.
        if (mParam1.equals("理论")) {
            getPresenter().getQuesStatistics("0");
        } else if (mParam1.equals("实操")) {
            getPresenter().getQuesStatistics("1");
        }
    }

    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread. Only events
     * whose count equals 1221 reload the statistics; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.setTabEvent event) {
        if (event.count == 1221) {
            if (mParam1.equals("理论")) {
                getPresenter().getQuesStatistics("0");
            } else if (mParam1.equals("实操")) {
                getPresenter().getQuesStatistics("1");
            }
        }
    }

    @Override
    public void onGetShicaoQuesStatistics(boolean isShicaoCaseQues) {
    }


    @Override
    public void onGetQuesStatistics(ExerciseOfQuestionBankEntity entity) {
        // A null entity is dropped, so the previous counts and the cached entity stay as they
        // were.
        if (entity != null) {
            data2View(entity);
        }
    }

    //把统计数量显示到各项，数量为0的项用灰色背景
    private void data2View(ExerciseOfQuestionBankEntity entity) {

        // Cached before painting, so onViewClicked checks the same numbers the user sees.
        this.entity = entity;
        tvOrderAll.setText(entity.totalNum + "");
        // Every tile follows this rule. A count above zero gets the f4f8ff shape, and zero or
        // below gets the f9f9f9 shape. For example, totalNum 0 shows "0" on the f9f9f9 shape, and
        // tapping that tile returns early.
        tvOrderAllTitle.setBackgroundResource(entity.totalNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);

        // The two middle slots depend on the mode. Theory shows the high-frequency and error
        // counts, and practical shows the error and collection counts, matching the renamed
        // titles. For example, practical with errorNum 3 and collectNum 0 shows 3 under 错题 and 0
        // under 收藏. With any other mode string, both slots keep their earlier text.
        if (mParam1.equals("理论")) {
            tvOrderChangkao.setText(entity.highFrequencyNum + "");
            tvOrderChangkaoTitle.setBackgroundResource(entity.highFrequencyNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
            tvOrderError.setText(entity.errorNum + "");
            tvOrderErrorTitle.setBackgroundResource(entity.errorNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        } else if (mParam1.equals("实操")) {
            tvOrderChangkao.setText(entity.errorNum + "");
            tvOrderChangkaoTitle.setBackgroundResource(entity.errorNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
            tvOrderError.setText(entity.collectNum + "");
            tvOrderErrorTitle.setBackgroundResource(entity.collectNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        }

        // In practical mode collectNum is painted here as well as in the second middle slot.
        tvOrderCollect.setText(entity.collectNum + "");
        tvOrderCollectTitle.setBackgroundResource(entity.collectNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvOrderXtsd.setText(entity.xtsdNum + "");
        tvOrderXtsdTitle.setBackgroundResource(entity.xtsdNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);


        // Question-type counts (judge, single choice, multiple choice) use the same positive-count
        // background rule.
        tvTypeJudge.setText(entity.judgeNum + "");
        tvTypeJudgeTitle.setBackgroundResource(entity.judgeNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvTypeRadio.setText(entity.radioNum + "");
        tvTypeRadioTitle.setBackgroundResource(entity.radioNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvOrderMulti.setText(entity.multiNum + "");
        tvOrderMultiTitle.setBackgroundResource(entity.multiNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);


        // Content-form counts for picture, video and text questions.
        tvContentPic.setText(entity.picNum + "");
        tvContentPicTitle.setBackgroundResource(entity.picNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvContentVideo.setText(entity.videoNum + "");
        tvContentVideoTitle.setBackgroundResource(entity.videoNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvContentTxt.setText(entity.wordNum + "");
        tvContentTxtTitle.setBackgroundResource(entity.wordNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);


        // Counts per answer letter, A to F, each with its own tile.
        tvAnswerA.setText(entity.aNum + "");
        tvAnswerATitle.setBackgroundResource(entity.aNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvAnswerB.setText(entity.bNum + "");
        tvAnswerBTitle.setBackgroundResource(entity.bNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvAnswerC.setText(entity.cNum + "");
        tvAnswerCTitle.setBackgroundResource(entity.cNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvAnswerD.setText(entity.dNum + "");
        tvAnswerDTitle.setBackgroundResource(entity.dNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvAnswerE.setText(entity.eNum + "");
        tvAnswerETitle.setBackgroundResource(entity.eNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvAnswerF.setText(entity.fNum + "");
        tvAnswerFTitle.setBackgroundResource(entity.fNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);

        // Counts of judge questions whose answer is true or false.
        tvJudgeTrue.setText(entity.trueNum + "");
        tvJudgeTrueTitle.setBackgroundResource(entity.trueNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
        tvJudgeFalse.setText(entity.falseNum + "");
        tvJudgeFalseTitle.setBackgroundResource(entity.falseNum > 0 ? R.drawable.shape_solid_f4f8ff_4 : R.drawable.shape_solid_f9f9f9_4);
    }

    /**
     * One handler serves all 19 tiles, and each bound id has its own case. Each case sends
     * ChapterExeActivity a "from" source, that source's companion key, the nature code (0 for 理论,
     * 1 otherwise) and a questionKind. A case returns before startActivity when the entity is not
     * loaded or its count is not positive, so tiles with a zero count do not respond.
     */
    @OnClick({R.id.ll_order_all, R.id.ll_order_changkaoti, R.id.ll_order_error, R.id.ll_order_collect, R.id.ll_order_xtsd, R.id.ll_judge_true, R.id.ll_judge_false, R.id.ll_type_radio, R.id.ll_type_judge, R.id.ll_type_multi, R.id.ll_content_txt, R.id.ll_content_pic, R.id.ll_content_video, R.id.ll_answer_a, R.id.ll_answer_b, R.id.ll_answer_c, R.id.ll_answer_d, R.id.ll_answer_e, R.id.ll_answer_f})
    public void onViewClicked(View view) {
        // The intent is built before the switch but started only after it, so an early return
        // simply discards it.
        Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
        switch (view.getId()) {
            //点击了整卷
            case R.id.ll_order_all:
                if (entity != null && entity.totalNum > 0) {
                    // Each order_study path pairs with fromChild, which names this fragment. Error
                    // paths pair with fromPage and collection paths with subFrom, both set to
                    // tiku. Keep each pair together when editing a case.
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "total");
                } else {
                    return;
                }
                break;
            //点击了高频题（实操时为错题）
            case R.id.ll_order_changkaoti:
                // In practical mode this slot is the error list, so it checks errorNum and sends
                // the error extras, mirroring data2View.
                if (mParam1.equals("实操")) {
                    if (entity != null && entity.errorNum > 0) {
                        intent.putExtra("from", "MyErrorSubsActivity");
                        intent.putExtra("fromPage", "tiku");
                        // Inside the 实操 branch this expression always gives 1.
                        intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                        intent.putExtra("questionKind", "error");
                    } else {
                        return;
                    }
                } else {
                    // In theory mode this slot is the high-frequency set, guarded by
                    // highFrequencyNum.
                    if (entity != null && entity.highFrequencyNum > 0) {
                        intent.putExtra("from", "order_study");
                        intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                        intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                        intent.putExtra("questionKind", "highFrequency");
                    } else {
                        return;
                    }
                }
                break;
            //点击了错题（实操时为收藏）
            case R.id.ll_order_error:
                // In practical mode this slot opens the collection with the same extras as the
                // collect tile, guarded by collectNum.
                if (mParam1.equals("实操")) {
                    if (entity != null && entity.collectNum > 0) {
                        intent.putExtra("from", "mine_collection");
                        intent.putExtra("subFrom", "tiku");
                        intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                        intent.putExtra("questionKind", "collect");
                    } else {
                        return;
                    }
                } else {
                    // In theory mode this slot is the error list, guarded by errorNum.
                    if (entity != null && entity.errorNum > 0) {
                        intent.putExtra("from", "MyErrorSubsActivity");
                        intent.putExtra("fromPage", "tiku");
                        intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                        intent.putExtra("questionKind", "error");
                    } else {
                        return;
                    }
                }
                break;
            //点击了收藏
            case R.id.ll_order_collect:
                // The collect tile uses the mine_collection source with subFrom, not fromChild.
                if (entity != null && entity.collectNum > 0) {
                    intent.putExtra("from", "mine_collection");
                    intent.putExtra("subFrom", "tiku");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "collect");
                } else {
                    return;
                }
                break;
            // The xtsd count maps to questionKind "speed".
            case R.id.ll_order_xtsd:
                if (entity != null && entity.xtsdNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "speed");
                } else {
                    return;
                }
                break;
            //点击了判断题
            case R.id.ll_type_judge:
                // The type tiles send judge, radio or multi as questionKind, each guarded by its
                // own count.
                if (entity != null && entity.judgeNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "judge");
                } else {
                    return;
                }
                break;
            //点击了单选题
            case R.id.ll_type_radio:
                if (entity != null && entity.radioNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "radio");
                } else {
                    return;
                }
                break;
            //点击了多选题
            case R.id.ll_type_multi:
                if (entity != null && entity.multiNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "multi");
                } else {
                    return;
                }
                break;
            //点击了文字
            case R.id.ll_content_txt:
                // The content tiles send word, pic or video, matching wordNum, picNum and
                // videoNum.
                if (entity != null && entity.wordNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "word");
                } else {
                    return;
                }
                break;
            //点击了图片
            case R.id.ll_content_pic:
                if (entity != null && entity.picNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "pic");
                } else {
                    return;
                }
                break;
            //点击了视频
            case R.id.ll_content_video:
                if (entity != null && entity.videoNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "video");
                } else {
                    return;
                }
                break;
            //点击了答案A
            case R.id.ll_answer_a:
                // The answer tiles send the lowercase letter a to f as questionKind.
                if (entity != null && entity.aNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "a");
                } else {
                    return;
                }
                break;
            //点击了答案B
            case R.id.ll_answer_b:
                if (entity != null && entity.bNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "b");
                } else {
                    return;
                }
                break;
            //点击了答案C
            case R.id.ll_answer_c:
                if (entity != null && entity.cNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "c");
                } else {
                    return;
                }
                break;
            //点击了答案D
            case R.id.ll_answer_d:
                if (entity != null && entity.dNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "d");
                } else {
                    return;
                }
                break;
            //点击了答案E
            case R.id.ll_answer_e:
                if (entity != null && entity.eNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "e");
                } else {
                    return;
                }
                break;
            //点击了答案F
            case R.id.ll_answer_f:
                if (entity != null && entity.fNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "f");
                } else {
                    return;
                }
                break;
            //点击了正确
            case R.id.ll_judge_true:
                // The judge-answer tiles send judgeT and judgeF, which are separate from the
                // "judge" kind used by the type tile.
                if (entity != null && entity.trueNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "judgeT");
                } else {
                    return;
                }
                break;
            //点击了错误
            case R.id.ll_judge_false:
                if (entity != null && entity.falseNum > 0) {
                    intent.putExtra("from", "order_study");
                    intent.putExtra("fromChild", "ExerciseOfQuestionBankFragment");
                    intent.putExtra("quesNature", mParam1.equals("理论") ? 0 : 1);
                    intent.putExtra("questionKind", "judgeF");
                } else {
                    return;
                }
                break;
        }
        // Reached only after a case has filled in the extras for a tile whose count is positive.
        startActivity(intent);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public void onGetPracticeSwitch(ExerciseOfQuestionBankEntity entity) {
    }
}
