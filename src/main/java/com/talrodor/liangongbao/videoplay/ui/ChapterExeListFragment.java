/*
 * Lists exam and exercise chapters for one course pack and opens the chosen one in
 * ChapterExeActivity. Loading starts when the fragment becomes visible with a network connection,
 * or when an EventBus event with count 3000 arrives. getData picks one of three presenter requests
 * from flags in LocalModle. With no network on the plain path, it shows the list from JSON cached
 * by an earlier online load. Both result callbacks replace questionBeanList and rebuild the
 * adapter from it. Click positions index into that list, so it must stay in the same order as the
 * adapter's nodes.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity.QuestionBean;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseQuickAdapter;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener.OnItemClickListener;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.videochapter.ChapterExedapterNew;
import com.talrodor.liangongbao.videoplay.adapter.videochapter.VideoChapterFirstNode;
import com.talrodor.liangongbao.videoplay.contacts.ChapterExeListContact;
import com.talrodor.liangongbao.videoplay.presenter.ChapterExercisePresneter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterExeListFragment extends BaseFragment<ChapterExeListContact.presenter> implements ChapterExeListContact.view {
    public static final String PARAM = "param";

    /**
     * newInstance stores its argument under PARAM, but initViewAndData reads it into coursePackId,
     * not this field.
     */
    public String params;
    private ChapterExedapterNew adpter;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.no_sub)
    RelativeLayout no_sub;
    private String coursePackId;
    /**
     * Holds the chapters currently shown, one per adapter position. Each load callback reassigns
     * it, and click listeners read it at click time.
     */
    private List<QuestionBean> questionBeanList = new ArrayList<>();
    boolean hasSubChapter = false;

    /**
     * Fragments must be built through this factory, because the course pack id only reaches the
     * fragment as the PARAM argument read in initViewAndData.
     */
    public static ChapterExeListFragment newInstance(String param) {
        ChapterExeListFragment fragment = new ChapterExeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, param);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViewAndData(View view) {
        if (getArguments() != null) {
            // Stays null when no arguments were set. In that case getFullAssessmentQuestion is
            // sent a null course pack id.
            coursePackId = getArguments().getString(PARAM);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adpter = new ChapterExedapterNew(getContext(), "", false);
        mRecycle.setLayoutManager(linearLayoutManager);
        // The adapter starts empty. Later loads fill it through setList or setNewInstance, and
        // no_sub marks the empty state.
        mRecycle.setAdapter(adpter);
    }

    /**
     * Fragment 可见状态变更时调用。
     * isVisibleToUser 如果为true则是可见状态，否则是不可见状态；可见且有网络时加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without a network connection, nothing loads here, even though getData has an offline
        // branch. That branch is only reached through refreshData.
        if (isVisibleToUser && NetworkUtil.isNetworkAvailable()) {
            getData();
        }
    }

    private void getData() {
        // Checked first, so users with this flag always get the assessment list and the quanyuan
        // flag is ignored for them.
        if (LocalModle.getUserBean().isJiLinHumanSociety) {
            //吉林人社
            getPresenter().getAssessmentQuestion(LocalModle.getClassStuID());
        } else {
            if (LocalModle.getQuanyuan()) {
                getPresenter().getFullAssessmentQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), coursePackId);

            } else {
                if (NetworkUtil.isNetworkAvailable()) {
                    // The result arrives asynchronously in onGetExerciseList.
                    getPresenter().getChapterExe(LocalModle.getClassStuID(), LocalModle.getChapterVersion());


                } else {
                    String data = LocalModle.getChapterExeData();
                    // With no cached JSON, the offline path only shows the no_sub placeholder and
                    // leaves the adapter as it was.
                    if (TextUtils.isEmpty(data)) {
                        no_sub.setVisibility(View.VISIBLE);
                        return;
                    }

                    questionBeanList = GsonUtil.parseJsonArrayStringToList(data, QuestionBean.class);
                    List<BaseNode> list = new ArrayList<>();
                    for (int j = 0; j < questionBeanList.size(); j++) {
                        // Each chapter becomes a top-level node with an empty child list. Node i
                        // therefore matches questionBeanList entry i.
                        list.add(new VideoChapterFirstNode(new ArrayList<>(), questionBeanList.get(j)));
                    }
                    // No click listener is set on this path. Items are clickable only if an
                    // earlier online callback installed one.
                    adpter.setList(list);

                }
            }
        }

    }


    /**
     * 获取课程考试列表
     */
    @Override
    public void onGetExerciseList(ChapterProcticeEntity entity) {
        if (entity == null) {
            no_sub.setVisibility(View.VISIBLE);
            return;
        }
        questionBeanList.clear();
        // The version is saved even when it is empty or null, replacing whatever was stored
        // before.
        LocalModle.setChapterExeVersion(entity.version);
        // A non-empty version means the server sent a question list; it is used and cached as
        // JSON. An empty version falls back to the JSON cached by an earlier online load.
        if (!TextUtils.isEmpty(entity.version)) {
            questionBeanList = entity.question != null ? entity.question : new ArrayList<>();
            LogUtils.e("Localdata", "在线data-->" + GsonUtil.parseTypeToString(questionBeanList));
            if (questionBeanList == null || questionBeanList.size() == 0) {
                // Clears any nodes from an earlier load, so stale chapters are not left under the
                // placeholder.
                adpter.setNewInstance(new ArrayList<>());
                no_sub.setVisibility(View.VISIBLE);
                return;
            }
            // Only non-empty lists reach this cache, so an empty server list never overwrites
            // earlier cached data.
            LocalModle.setChapterExeData(GsonUtil.parseTypeToString(questionBeanList));


        } else {
            String data = LocalModle.getChapterExeData();
            LogUtils.e("Localdata", "本地data-->" + data);
            if (TextUtils.isEmpty(data)) {
                adpter.setNewInstance(new ArrayList<>());
                no_sub.setVisibility(View.VISIBLE);
                return;
            }
            questionBeanList = GsonUtil.parseJsonArrayStringToList(data, QuestionBean.class);


        }
        // Reached only with a non-empty list from either branch, so the placeholder is hidden.
        no_sub.setVisibility(View.GONE);
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < questionBeanList.size(); i++) {
            list.add(new VideoChapterFirstNode(new ArrayList<>(), questionBeanList.get(i)));
        }
        adpter.setNewInstance(list);
        adpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "ChapterExeListFragment");
                intent.putExtra("fromChild", "ChapterExeListFragment");
                // The whole chapter bean is passed as JSON under "data"; the adapter position
                // selects the entry from questionBeanList.
                intent.putExtra("data", GsonUtil.parseTypeToString(questionBeanList.get(position)));
                startActivity(intent);
            }
        });
    }

    /**
     * 获取吉林人社考试列表
     */
    @Override
    public void onGetAssessmentQuestion(List<QuestionBean> data) {
        questionBeanList.clear();
        // Null or empty data shows the placeholder and clears the adapter.
        if (Utils.isEmptyList(data)) {
            adpter.setNewInstance(new ArrayList<>());
            no_sub.setVisibility(View.VISIBLE);
            return;
        } else {
            no_sub.setVisibility(View.GONE);

        }
        // Copies each chapter's id onto its nested chapter questions, so a question still carries
        // its parent id once it is taken out of the chapter.
        for (QuestionBean bean : data) {
            String chapterId = bean.chapterId;
            for (QuestionBean.ChapterQuestionsBean chapterQuestions : bean.chapterQuestions) {
                chapterQuestions.chapterId = chapterId;
            }
        }


        questionBeanList = data;
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < questionBeanList.size(); i++) {
            list.add(new VideoChapterFirstNode(new ArrayList<>(), questionBeanList.get(i)));
        }
        adpter.setNewInstance(list);
        adpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Status 2 or 4 opens the exam. Status 1 shows a toast that the course is not yet
                // finished. Any other status shows a toast that the exam is already passed. For
                // example, status 3 gives the "already passed" message.
                if (questionBeanList.get(position).status == 2 || questionBeanList.get(position).status == 4) {
                    Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                    intent.putExtra("from", "ChapterExeListFragment");
                    intent.putExtra("fromChild", "ChapterExeListFragment");
                    intent.putExtra("data", GsonUtil.parseTypeToString(questionBeanList.get(position)));
                    startActivity(intent);
                } else {
                    if (questionBeanList.get(position).status == 1) {
                        ToastUtils.show("您相关课程还没有学完，请先学完在进行考试。");
                    } else {
                        ToastUtils.show("您已经通过考试，不需要重复考试");
                    }

                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lesson_des;
    }


    @Override
    public ChapterExeListContact.presenter initPresenter() {
        return new ChapterExercisePresneter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusUtils.poststuatMesEvent event) {
        // Only events whose count is 3000 reload the list. Any other count is ignored. This path
        // calls getData without the network check used in setUserVisibleHint.
        if (event.count == 3000) {
            getData();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times between view creation and destruction. EventBus throws if
        // the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onStart, so events stop once the view
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
