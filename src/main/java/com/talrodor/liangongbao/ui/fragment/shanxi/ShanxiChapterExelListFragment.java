/*
 * Shows a list of chapters and sections that carry test questions and opens the test for the item
 * chosen. On resume or refreshData, the presenter is asked for the chapters of the current class
 * student. Its success callback attaches each chapter's sections as sub-items and refreshes the
 * adapter. Tapping an item stores it with type 2 for a chapter or 1 for a section and requests
 * rules, which getJLRulesSuccess shows in a reused dialog. Confirming the dialog copies the stored
 * item into quesOption and starts ChapterExeActivity, or shows a hint when the item has no
 * questions.
 */
package com.talrodor.liangongbao.ui.fragment.shanxi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ShanxiChapterAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.ShanxiChapterExelListContract;
import com.talrodor.liangongbao.customView.WrapContentLinearLayoutManager;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.shanxi.SxChapterEntity;
import com.talrodor.liangongbao.entity.shanxi.SxQuestionsEntity;
import com.talrodor.liangongbao.entity.shanxi.SxSectionEntity;
import com.talrodor.liangongbao.presenters.ShanxiChapterExelListPresenter;
import com.talrodor.liangongbao.ui.activity.ChapterExeActivity;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.ShanxiChapterDialog;

import java.util.ArrayList;
import java.util.List;

public class ShanxiChapterExelListFragment extends BaseFragment<ShanxiChapterExelListPresenter> implements ShanxiChapterExelListContract.view {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.no_sub)
    RelativeLayout noSub;
    private ShanxiChapterAdapter shanxiChapterAdapter;
    /**
     * Holds the top-level chapter items. The same list object is passed to the adapter's
     * constructor, and after that it is only cleared and refilled, never reassigned.
     */
    List<MultiItemEntity> mChapterEntities = new ArrayList<>();
    private ShanxiChapterAdapter.OnItemClickListener onItemClickListener;
    private ShanxiChapterDialog shanxiChapterDialog;
    private int type; // 1 - 小节, 2 -章节
    /**
     * Last tapped section (type 1) or chapter (type 2); dealWithData reads only the one that
     * matches type.
     */
    private SxSectionEntity mSxSectionEntity;
    private SxChapterEntity mSxChapterEntity;
    /**
     * One bundle is reused for every launch: dealWithData overwrites its fields and replaces its
     * question list each time before it goes into the Intent.
     */
    ChapterProcticeEntity.QuestionBean quesOption = new ChapterProcticeEntity.QuestionBean();

    //创建该fragment对象
    public static ShanxiChapterExelListFragment newInstance() {
        return new ShanxiChapterExelListFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a network the presenter is not called and the empty view is shown, while the
        // adapter keeps whatever items it held before.
        if (NetworkUtil.isNetworkAvailable()){
            getPresenter().getPeopleAssessmentQuestions(LocalModle.getClassStuID());
        }else {
            noSub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shanxi_chapter_exel_list;
    }

    @Override
    protected void initViewAndData(View view) {
        //初始化RecycleView布局
        WrapContentLinearLayoutManager layoutManage = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(layoutManage);
        onItemClickListener  = new ShanxiChapterAdapter.OnItemClickListener() {
            @Override
            public void onChapterClick(SxChapterEntity sxChapterEntity) {
                // A chapter with status 3 ignores the tap: type is not changed, no rules are
                // requested and no dialog appears.
                if (sxChapterEntity.getStatus() == 3){
                    return;
                }
                // type and the stored entity must be set here, because the dialog's click handler
                // reads them later to choose what to convert.
                type = 2;
                mSxChapterEntity = sxChapterEntity;
                // The string argument matches type: "2" for a chapter here, "1" for a section
                // below.
                getPresenter().getJLRules(LocalModle.getClassStuID(), "2");
            }

            @Override
            public void onSectionClick(SxSectionEntity sxSectionEntity) {
                if (sxSectionEntity.getSectionStatus() == 3){
                    return;
                }
                type = 1;
                mSxSectionEntity = sxSectionEntity;
                getPresenter().getJLRules(LocalModle.getClassStuID(), "1");
            }
        };
        shanxiChapterAdapter = new ShanxiChapterAdapter(getActivity(), mChapterEntities);
        shanxiChapterAdapter.setOnItemClickListener(onItemClickListener);
        recycle.setAdapter(shanxiChapterAdapter);

    }
    @Override
    public ShanxiChapterExelListPresenter initPresenter() {
        return new ShanxiChapterExelListPresenter(this);
    }

    @Override
    public void getPeopleAssessmentQuestionsSuccess(List<SxChapterEntity> sxChapterEntities) {
        // Cleared first, so both the empty branch and the filled branch start from an empty list.
        mChapterEntities.clear();
        if (sxChapterEntities == null || sxChapterEntities.size() ==0){
            noSub.setVisibility(View.VISIBLE);
            shanxiChapterAdapter.notifyDataSetChanged();
            return;
        }else {
            //数据由SxChapterEntity转换MultiItemEntity
            for (SxChapterEntity sxChapterEntity : sxChapterEntities){
               // Each chapter's section list becomes its sub-items, which places the sections
               // beneath their chapter in the MultiItemEntity data.
               sxChapterEntity.setSubItems(sxChapterEntity.getResultSectionQuestionList());
            }

            mChapterEntities.addAll(sxChapterEntities);  //此处用addAll
            noSub.setVisibility(View.GONE);
            shanxiChapterAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getJLRulesSuccess(JLRulesEntity jlRulesEntity) {
        if (jlRulesEntity != null){   //如果为空会传值空指针
            showDialog(jlRulesEntity);
        }
    }

    protected void showDialog(JLRulesEntity jlRulesEntity){
        // The dialog and its listener are built only on the first call, and later calls just load
        // new rules and show it again. The listener reads type, the stored entities and quesOption
        // at click time, so it follows whichever item was tapped last.
        if (shanxiChapterDialog == null){
            shanxiChapterDialog = new ShanxiChapterDialog(getActivity());
            shanxiChapterDialog.setOnClickListener(new ShanxiChapterDialog.OnClickListener() {
                @Override
                public void onClick() {
                    dealWithData();
                    // With no questions a hint is shown instead: for type 1 it asks the user to
                    // finish the video first, otherwise to finish the video or pass the section
                    // tests.
                    if (quesOption == null || quesOption.chapterQuestions == null || quesOption.chapterQuestions.size() == 0){
                        if (type == 1){
                            ToastUtils.show("请观看完视频再答题");
                        }else {
                            ToastUtils.show("请看完视频或小节测试通过后再测试");
                        }
                    }else {
                        // The receiving activity gets "from" = "shanxiChapter" and the filled
                        // question bundle under "quesOption".
                        startActivity(new Intent(getActivity(), ChapterExeActivity.class).putExtra("from", "shanxiChapter").putExtra("quesOption", quesOption));
                    }
                }
            });
        }
        shanxiChapterDialog.setData(jlRulesEntity);
        shanxiChapterDialog.show();
    }

    protected void dealWithData(){
        // Both branches fill the same fields. For a section, its id, name, content and status go
        // into the chapter-named fields, so ChapterExeActivity receives one shape for both kinds.
        if (type == 2){
            quesOption.chapterId = mSxChapterEntity.getChapterId();
            quesOption.chapterName = mSxChapterEntity.getChapterName();
            quesOption.chapterContent = mSxChapterEntity.getChapterContent();
            quesOption.number = mSxChapterEntity.getNumber();
            quesOption.status = mSxChapterEntity.getStatus();
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = new ArrayList<>();
            for (SxQuestionsEntity s : mSxChapterEntity.getChapterQuestions()){
                // Each converted question also carries the owning chapter's id as its last
                // argument.
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean(s.getQuesScore(),
                        s.getQuesOption(), s.getQuesAnswer(), s.getQuesSubject(), s.getQuesId(), s.getSerialNo(),
                        s.getQuesType(), s.getQuesAnalysis(), s.getQuesOptions(), mSxChapterEntity.getChapterId());
                list.add(chapterQuestionsBean);
            }
            quesOption.chapterQuestions = list;
        }else {
            quesOption.chapterId = mSxSectionEntity.getSectionId();
            quesOption.chapterName = mSxSectionEntity.getSectionName();
            quesOption.chapterContent = mSxSectionEntity.getSectionContent();
            quesOption.number = mSxSectionEntity.getNumber();
            quesOption.status = mSxSectionEntity.getSectionStatus();
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = new ArrayList<>();
            for (SxQuestionsEntity s : mSxSectionEntity.getSectionQuestions()){
                // Here each question carries the section's id in that last argument.
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean(s.getQuesScore(),
                        s.getQuesOption(), s.getQuesAnswer(), s.getQuesSubject(), s.getQuesId(), s.getSerialNo(),
                        s.getQuesType(), s.getQuesAnalysis(), s.getQuesOptions(), mSxSectionEntity.getSectionId());
                list.add(chapterQuestionsBean);
            }
            quesOption.chapterQuestions = list;
        }
    }

    /**
     * Runs the same load as onResume, so other code can reload the list when it needs to.
     */
    public void refreshData(){
        if (NetworkUtil.isNetworkAvailable()){
            getPresenter().getPeopleAssessmentQuestions(LocalModle.getClassStuID());
        }else {
            noSub.setVisibility(View.VISIBLE);
        }
    }


}
