/*
 * Shows a list of chapters with their sections, plus practice and exam entry points, and loads one
 * of three data sets depending on the isSangang argument and LocalModle.isGuangdongManager().
 * refreshData picks the presenter call, and the presenter answers through one of the view
 * callbacks. Each callback clears and refills the list that initViewAndData gave the adapter, then
 * sets the empty view and the top notice. A chapter or section click stores the item and a type,
 * then asks the presenter for rules; the rules callback opens a dialog whose confirm button turns
 * the stored item into quesOption and starts ChapterExeActivity. GdChapterEntity rows go straight
 * to ChapterExeActivity or ExaminationRulesActivity.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.shanxi.SxQuestionsEntity;
import com.talrodor.liangongbao.common.entity.shanxi.SxSectionEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.ShanxiChapterDialog;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.ExaminationRulesActivity;
import com.talrodor.liangongbao.videoplay.adapter.ShanxiChapterAdapter;
import com.talrodor.liangongbao.videoplay.contacts.ShanxiChapterExelListContract;
import com.talrodor.liangongbao.videoplay.entity.SxChapterEntity;
import com.talrodor.liangongbao.videoplay.presenter.ShanxiChapterExelListPresenter;
import com.talrodor.liangongbao.videoplay.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShanxiChapterExelListFragment extends BaseFragment<ShanxiChapterExelListPresenter>
        implements ShanxiChapterExelListContract.view {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    public ShanxiChapterAdapter shanxiChapterAdapter;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.no_sub)
    RelativeLayout noSub;
    @BindView(R.id.root_layout_frag_xiti)
    LinearLayout root_layout_frag_xiti;

    private ShanxiChapterDialog shanxiChapterDialog;
    /**
     * Filled by getPeopleAssessmentQuestionsSuccess; handed to the adapter only when the user is
     * neither a Guangdong manager nor in Sangang mode.
     */
    List<MultiItemEntity> mChapterEntities = new ArrayList<>();
    /**
     * Filled by getGDPeopleAssessmentQuestions and onGetSangangVideoQuestions; handed to the
     * adapter in Guangdong-manager or Sangang mode.
     */
    List<MultiItemEntity> mGDChapterEntities = new ArrayList<>();
    private ShanxiChapterAdapter.OnItemClickListener onItemClickListener;
    /**
     * Item from the last chapter click, read by dealWithData when type is 2.
     */
    private SxChapterEntity mSxChapterEntity;
    /**
     * Item from the last section click, read by dealWithData when type is 1.
     */
    private SxSectionEntity mSxSectionEntity;
    /**
     * Set to 1 by a section click and 2 by a chapter click; it decides which stored item
     * dealWithData converts and which toast the dialog shows when there are no questions.
     */
    private int type;
    private boolean isSangang;


    /**
     * The flag goes through the arguments Bundle so it survives fragment recreation;
     * initViewAndData reads it back.
     */
    public static ShanxiChapterExelListFragment newInstance(boolean isSangang) {
        ShanxiChapterExelListFragment fragment = new ShanxiChapterExelListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSangang", isSangang);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shanxi_chapter_exel_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment comes back to the foreground, and EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps the subscription alive across stop and start cycles.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Becomes true once the views are bound, so refreshListData does nothing before the
     * RecyclerView and adapter exist.
     */
    private boolean init = false;

    @Override
    protected void initViewAndData(View view) {
        init = true;
        // Without arguments isSangang stays false, which selects the non-Sangang data paths.
        if (getArguments() != null) {
            isSangang = getArguments().getBoolean("isSangang", false);
        }
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(manager);

        onItemClickListener = new ShanxiChapterAdapter.OnItemClickListener() {
            @Override
            public void onChapterClick(SxChapterEntity sxChapterEntity) {

                // Items with status 3 ignore clicks: nothing is stored and no request is sent.
                if (sxChapterEntity.getStatus() == 3) {
                    return;
                }
                type = 2;
                mSxChapterEntity = sxChapterEntity;
                // The rules arrive later in getJLRulesSuccess; the "2" here and the "1" in
                // onSectionClick match the type value just stored.
                getPresenter().getJLRules(LocalModle.getClassStuID(), "2");
            }

            @Override
            public void onSectionClick(SxSectionEntity sxSectionEntity) {
                if (sxSectionEntity.getSectionStatus() == 3) {
                    return;
                }
                type = 1;
                mSxSectionEntity = sxSectionEntity;
                getPresenter().getJLRules(LocalModle.getClassStuID(), "1");
            }

            @Override
            public void onGDChapterClick(View v, GdChapterEntity gdChapterEntity) {
                // The row has two buttons, practice and exam, told apart by view id.
                if (v.getId() == R.id.tv_gotoexercise) {
                    Log.d(TAG, "tv_gotoexercise 练习");
                    Log.e("--->>>数据", GsonUtil.parseTypeToString(gdChapterEntity.getChapterPractise()));
                    startActivity(new Intent(getActivity(), ChapterExeActivity.class).
                            putExtra("from", "guangdongStageExam").putExtra("quesOption",
                            GsonUtil.parseTypeToString(gdChapterEntity.getChapterPractise())));
                } else if (v.getId() == R.id.tv_gotoexam) {
                    Log.d(TAG, "tv_gotoexam 考试");

                    ((VideoPlayerActivity) getActivity()).checkChapterCompletion(gdChapterEntity.getChapterId(), "");

                    // Status 1 and status 5 each refuse the exam with a toast; any other status
                    // opens the rules screen. The last argument is true only when the user is not
                    // a Guangdong manager, which on this screen means Sangang mode.
                    if (gdChapterEntity.getStatus() == 1) {
                        ToastUtils.show("请先学完本章视频后再进行考试");
                    } else if (gdChapterEntity.getStatus() == 5) {
                        ToastUtils.show("请重新学习该章视频后再进行考试");
                    } else {
                        Log.e("--->>>数据", GsonUtil.parseTypeToString(gdChapterEntity));
                        ExaminationRulesActivity.start(getActivity(), GsonUtil.parseTypeToString(gdChapterEntity),
                                "guangdongStageExam", !LocalModle.isGuangdongManager());
                    }
                }
            }
        };
        //非广东且非三岗时使用普通章节数据，否则使用广东章节数据
        if (!LocalModle.isGuangdongManager() && !isSangang) {
            // This choice must match refreshData. For example, Sangang mode calls
            // getSangangVideoQuestions, whose answer fills mGDChapterEntities, the list the
            // adapter gets here.
            shanxiChapterAdapter = new ShanxiChapterAdapter(getActivity(), mChapterEntities, false);
        } else {
            shanxiChapterAdapter = new ShanxiChapterAdapter(getActivity(), mGDChapterEntities, true);
        }

        shanxiChapterAdapter.setOnItemClickListener(onItemClickListener);
        recycle.setAdapter(shanxiChapterAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume.
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a fragment does not pass through onResume, so the list is also
        // reloaded here when the fragment becomes visible.
        if (!hidden) {
            refreshData();
        }
    }

    protected void showDialog(JLRulesEntity jlRulesEntity) {
        // The dialog and its listener are built once and reused; the listener reads type and the
        // stored items when the button is clicked, so it always acts on the latest click.
        if (shanxiChapterDialog == null) {
            shanxiChapterDialog = new ShanxiChapterDialog(getActivity());
            shanxiChapterDialog.setOnClickListener(new ShanxiChapterDialog.OnClickListener() {
                @Override
                public void onClick() {
                    // quesOption is rebuilt from the stored item before it is checked, so stale
                    // questions from an earlier click are replaced first.
                    dealWithData();
                    // For example, a section with an empty question list yields a size of 0, so a
                    // section (type 1) gets the watch-the-video toast and nothing is started.
                    if (quesOption == null || quesOption.chapterQuestions == null || quesOption.chapterQuestions.size() == 0) {
                        if (type == 1) {
                            ToastUtils.show("请观看完视频再答题");
                        } else {
                            ToastUtils.show("请看完视频或小节测试通过后再测试");
                        }
                        return;
                    }
                    startActivity(new Intent(getActivity(), ChapterExeActivity.class).
                            putExtra("from", "shanxiChapter").putExtra("quesOption", GsonUtil.parseTypeToString(quesOption)));
                }
            });
        }
        shanxiChapterDialog.setData(jlRulesEntity);
        shanxiChapterDialog.show();
    }

    /**
     * A single instance is reused across clicks; dealWithData overwrites each field it sets and
     * swaps in a new question list.
     */
    ChapterProcticeEntity.QuestionBean quesOption = new ChapterProcticeEntity.QuestionBean();

    /**
     * 处理练习和考试数据
     */
    protected void dealWithData() {
        // Type 2 reads mSxChapterEntity and any other type reads mSxSectionEntity, so the matching
        // item must have been stored by the click that set type.
        if (type == 2) {
            quesOption.chapterId = mSxChapterEntity.getChapterId();
            quesOption.chapterName = mSxChapterEntity.getChapterName();
            quesOption.chapterContent = mSxChapterEntity.getChapterContent();
            quesOption.number = mSxChapterEntity.getNumber();
            quesOption.status = mSxChapterEntity.getStatus();
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = new ArrayList<>();
            for (SxQuestionsEntity sxQuestionsEntity : mSxChapterEntity.getChapterQuestions()) {
                // The cast to int drops any fraction of the score. The owning chapter id is passed
                // into each question.
                list.add(new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean((int) sxQuestionsEntity.
                        getQuesScore(), sxQuestionsEntity.getQuesOption(), sxQuestionsEntity.getQuesAnswer(),
                        sxQuestionsEntity.getQuesSubject(), sxQuestionsEntity.getQuesId(), sxQuestionsEntity.getSerialNo(),
                        sxQuestionsEntity.getQuesType(), sxQuestionsEntity.getQuesAnalysis(),
                        sxQuestionsEntity.getQuesOptions(), mSxChapterEntity.getChapterId()));
            }
            quesOption.chapterQuestions = list;
        } else {
            // The section id goes into the chapterId slot, so ChapterExeActivity receives the same
            // shape for sections and chapters.
            quesOption.chapterId = mSxSectionEntity.getSectionId();
            quesOption.chapterName = mSxSectionEntity.getSectionName();
            quesOption.chapterContent = mSxSectionEntity.getSectionContent();
            quesOption.number = mSxSectionEntity.getNumber();
            quesOption.status = mSxSectionEntity.getSectionStatus();
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = new ArrayList<>();
            for (SxQuestionsEntity sxQuestionsEntity : mSxSectionEntity.getSectionQuestions()) {
                list.add(new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean((int) sxQuestionsEntity.
                        getQuesScore(), sxQuestionsEntity.getQuesOption(), sxQuestionsEntity.getQuesAnswer(),
                        sxQuestionsEntity.getQuesSubject(), sxQuestionsEntity.getQuesId(), sxQuestionsEntity.getSerialNo(),
                        sxQuestionsEntity.getQuesType(), sxQuestionsEntity.getQuesAnalysis(),
                        sxQuestionsEntity.getQuesOptions(), mSxSectionEntity.getSectionId()));
            }
            quesOption.chapterQuestions = list;
        }
    }


    @Override
    public ShanxiChapterExelListPresenter initPresenter() {
        return new ShanxiChapterExelListPresenter(this);
    }

    public void refreshListData() {
        // Lets outside callers request a reload without touching views that are not yet bound.
        if (init) {
            refreshData();
        }
    }

    public void refreshData() {
        Log.e("aaa", "1111");
        // When offline, only the empty view is shown; the current list contents are left as they
        // are.
        if (NetworkUtil.isNetworkAvailable()) {
            Log.e("aaa", "2222a");

            // Sangang is checked first, so it wins when the user is also a Guangdong manager.
            if (isSangang) {
                Log.e("aaa", "3333a");
                getPresenter().getSangangVideoQuestions();
            } else {
                Log.e("aaa", "3333b");
                if (LocalModle.isGuangdongManager()) {
                    Log.e("aaa", "4444a");
                    getPresenter().getGDPeopleAssessmentQuestions(LocalModle.getClassStuID());
                } else {
                    Log.e("aaa", "4444b");
                    getPresenter().getPeopleAssessmentQuestions(LocalModle.getClassStuID());
                }
            }
        } else {
            noSub.setVisibility(View.VISIBLE);
        }
    }

    public void updateTopNotice(List<GdChapterEntity> chapterEntities) {

        // Only the first entry decides. For example, if the first chapter has isNeedToLearn 2 the
        // notice shows; a null or empty list hides it.
        if (chapterEntities != null &&
                chapterEntities.size() > 0 &&
                chapterEntities.get(0).isNeedToLearn == 2) {
            root_layout_frag_xiti.setVisibility(View.VISIBLE);
        } else {
            root_layout_frag_xiti.setVisibility(View.GONE);
        }
    }

    public void updateTopNoticeSx(List<SxChapterEntity> chapterEntities) {

        // Same rule as updateTopNotice, applied to the ordinary chapter type.
        if (chapterEntities != null &&
                chapterEntities.size() > 0 &&
                chapterEntities.get(0).isNeedToLearn == 2) {
            root_layout_frag_xiti.setVisibility(View.VISIBLE);
        } else {
            root_layout_frag_xiti.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPeopleAssessmentQuestionsSuccess(List<SxChapterEntity> chapterEntities) {
        // The list is cleared before the empty check, so an empty answer also removes the old
        // rows.
        mChapterEntities.clear();
        if (chapterEntities == null || chapterEntities.size() == 0) {
            shanxiChapterAdapter.notifyDataSetChanged();
            updateTopNoticeSx(chapterEntities);
            noSub.setVisibility(View.VISIBLE);
            return;
        }
        noSub.setVisibility(View.GONE);
        for (SxChapterEntity sxChapterEntity : chapterEntities) {
            // Each chapter's section list becomes its sub-items, which the multi-item adapter can
            // show beneath the chapter.
            sxChapterEntity.setSubItems(sxChapterEntity.getResultSectionQuestionList());
        }
        mChapterEntities.addAll(chapterEntities);
        shanxiChapterAdapter.notifyDataSetChanged();
        updateTopNoticeSx(chapterEntities);
    }

    @Override
    public void getJLRulesSuccess(JLRulesEntity jlRulesEntity) {
        // A null rules entity opens no dialog, so the click has no visible effect.
        if (jlRulesEntity != null) {
            showDialog(jlRulesEntity);
        }
    }

    @Override
    public void getGDPeopleAssessmentQuestions(List<GdChapterEntity> chapterEntities) {
        // Cleared first so an empty answer also empties the shared Guangdong/Sangang list.
        mGDChapterEntities.clear();
        if (chapterEntities == null || chapterEntities.size() == 0) {
            shanxiChapterAdapter.notifyDataSetChanged();
            updateTopNotice(chapterEntities);
            noSub.setVisibility(View.VISIBLE);
            return;
        }

        noSub.setVisibility(View.GONE);
        for (GdChapterEntity chapterEntity : chapterEntities) {
            if (chapterEntity.getStatus() == 1) {
            }
        }
        mGDChapterEntities.addAll(chapterEntities);
        shanxiChapterAdapter.notifyDataSetChanged();
        updateTopNotice(chapterEntities);
    }

    @Override
    public void onGetSangangVideoQuestions(List<GdChapterEntity> chapterEntities) {
        // Fills the same list as the Guangdong callback, because in Sangang mode the adapter was
        // built on mGDChapterEntities.
        mGDChapterEntities.clear();
        if (chapterEntities == null || chapterEntities.size() == 0) {
            shanxiChapterAdapter.notifyDataSetChanged();
            updateTopNotice(chapterEntities);
            noSub.setVisibility(View.VISIBLE);
            return;
        }

        noSub.setVisibility(View.GONE);
        for (GdChapterEntity chapterEntity : chapterEntities) {
            if (chapterEntity.getStatus() == 1) {
            }
        }
        mGDChapterEntities.addAll(chapterEntities);
        shanxiChapterAdapter.notifyDataSetChanged();
        updateTopNotice(chapterEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.setTabEvents eventTab) {
    }
}
