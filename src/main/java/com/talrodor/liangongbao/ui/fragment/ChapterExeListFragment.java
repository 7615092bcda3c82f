/*
 * Lists chapter exercises or chapter exams and opens ChapterExeActivity for a chosen item, passing
 * it as JSON. firstLoad picks the source: online with the user's isJiLinHumanSociety flag set it
 * requests assessment questions, online otherwise it requests chapter exercises with the stored
 * chapter version, and offline it parses the cached JSON from LocalModle. The presenter answers
 * through onGetExerciseList or onGetAssessmentQuestion, which fill questionBeanList, the list
 * shared by the adapter and the click handlers. Any Event posted on EventBus reruns firstLoad
 * while registered between onStart and onDestroyView.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ChapterExedapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.ChapterExeListContact;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.Event;
import com.talrodor.liangongbao.presenters.ChapterExercisePresneter;
import com.talrodor.liangongbao.ui.activity.ChapterExeActivity;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterExeListFragment extends BaseFragment<ChapterExeListContact.presenter> implements ChapterExeListContact.view {
    public String params;
    public static final String PARAM = "param";
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;

    private ChapterExedapter adpter;

    /**
     * Shared by the adapter and every click handler; the exercise paths replace it, while the
     * assessment path refills it in place.
     */
    private List<ChapterProcticeEntity.QuestionBean> questionBeanList = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_des;
    }

    public static ChapterExeListFragment newInstance(String param) {
        ChapterExeListFragment fragment = new ChapterExeListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false);
        adpter = new ChapterExedapter(R.layout.item_chapter_exe, questionBeanList);
        mRecycle.setLayoutManager(manager);
        mRecycle.setAdapter(adpter);
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();
        // Offline, the empty view appears only when nothing is cached.
        if (NetworkUtil.isNetworkAvailable() && LocalModle.getUserBean().isJiLinHumanSociety) {
            //章节考试
            getPresenter().getAssessmentQuestion(LocalModle.getClassStuID());
        }else {
            if (NetworkUtil.isNetworkAvailable()) {
                getPresenter().getChapterExe(LocalModle.getClassStuID(),LocalModle.getChapterVersion());
            } else {
                String data = LocalModle.getChapterExeData();
                if (TextUtils.isEmpty(data)) {
                    no_sub.setVisibility(View.VISIBLE);
                } else {
                    // The offline list and its click handler are set here because no presenter
                    // callback runs without network.
                    questionBeanList = GsonUtil.parseJsonArrayStringToList(data, ChapterProcticeEntity.QuestionBean.class);
                    adpter.setNewData(questionBeanList);
                    adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(),ChapterExeActivity.class);
                            intent.putExtra("from","ChapterExeListFragment");
                            // The item is serialised to JSON so ChapterExeActivity receives it as
                            // a string extra, with "from" naming the launching screen.
                            intent.putExtra("data",GsonUtil.parseTypeToString(questionBeanList.get(position)));
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onGetExerciseList(ChapterProcticeEntity questionBeanList) {
        if (questionBeanList == null) {
            no_sub.setVisibility(View.VISIBLE);
            return;
        }else {
            String compulsoryVersion = questionBeanList.version;
            // The version is stored before it is checked, so an empty version is saved too.
            LocalModle.setChapterExeVersion(compulsoryVersion);
            // With a non-empty version the response's questions are shown and cached; with an
            // empty one the cached JSON is parsed instead, and the empty view appears when there
            // is no cache.
            if (!TextUtils.isEmpty(compulsoryVersion)){
                this.questionBeanList = questionBeanList.question;
                LogUtils.e("Localdata","在线data-->"+ GsonUtil.parseTypeToString(this.questionBeanList));
                // A null or empty question list becomes a new empty list, so the adapter is
                // cleared and nothing is cached.
                if (this.questionBeanList == null || this.questionBeanList.size() == 0) {
                    this.questionBeanList = new ArrayList<>();
                    adpter.setNewData(this.questionBeanList);
                    no_sub.setVisibility(View.VISIBLE);
                    return;
                }else {
                    LocalModle.setChapterExeData(GsonUtil.parseTypeToString(this.questionBeanList));
                }
            }else {
                String data = LocalModle.getChapterExeData();
                LogUtils.e("Localdata","本地data-->"+ data);
                if (TextUtils.isEmpty(data)) {
                    no_sub.setVisibility(View.VISIBLE);
                    return;
                }else {
                    this.questionBeanList = GsonUtil.parseJsonArrayStringToList(data, ChapterProcticeEntity.QuestionBean.class);
                }
            }

            adpter.setNewData(this.questionBeanList);
            adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(),ChapterExeActivity.class);
                    intent.putExtra("from","ChapterExeListFragment");
                    // Reads the field through the outer instance, not the parameter of the same
                    // name, so clicks see the list the adapter was given.
                    intent.putExtra("data",GsonUtil.parseTypeToString(ChapterExeListFragment.this.questionBeanList.get(position)));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeanList) {
        // Refills the existing list in place; notifyDataSetChanged shows the new rows only while
        // the adapter still holds this same instance, as it does after initViewAndData.
        this.questionBeanList.clear();
        //为每章节的题目设置所属章节id
        for (ChapterProcticeEntity.QuestionBean bean :
                questionBeanList) {
            // Each nested chapter question gets its parent's chapterId, so the item serialised on
            // click carries the id on every question.
            String chapterId = bean.chapterId;
            for (ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean :
                    bean.chapterQuestions) {
                chapterQuestionsBean.chapterId = chapterId;
            }
        }

        this.questionBeanList.addAll(questionBeanList);

        adpter.notifyDataSetChanged();
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 2 or 4 opens the exam; status 1 toasts that the related courses must
                // be finished first, and any other status toasts that the exam is already passed.
                if(ChapterExeListFragment.this.questionBeanList.get(position).status == 2
                        || ChapterExeListFragment.this.questionBeanList.get(position).status == 4){
                    Intent intent = new Intent(getActivity(),ChapterExeActivity.class);
                    intent.putExtra("from","ChapterExeListFragment");
                    intent.putExtra("data",GsonUtil.parseTypeToString(ChapterExeListFragment.this.questionBeanList.get(position)));
                    startActivity(intent);
                }else if (ChapterExeListFragment.this.questionBeanList.get(position).status == 1){
                    ToastUtils.show("您相关课程还没有学完，请先学完在进行考试。");
                }else {
                    ToastUtils.show("您已经通过考试，不需要重复考试");
                }
            }
        });
    }

    @Override
    public ChapterExeListContact.presenter initPresenter() {
        return new ChapterExercisePresneter(this);
    }

    /**
     * Any Event, whatever it holds, repeats the full load, network check included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(Event event) {
        firstLoad();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second register, since onStart can run again while the view still
        // exists and unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
