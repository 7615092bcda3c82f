/*
 * Shows a course introduction as text plus an optional rounded image, loaded through the
 * lesson-contents presenter three seconds after the view is set up. newInstance packs four ids and
 * a flag into the arguments. initViewAndData uses the flag to choose between a course-specific
 * request with those ids and a general request keyed by the locally stored class student id.
 * Either video list result fills the two views the same way, and the other presenter callbacks are
 * ignored. A main-thread Handler holds the delayed request, and onDestroyView drops it.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.LessonContentsContact;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;
import com.talrodor.liangongbao.presenters.LessonContentsFragmentPresenter;
import com.talrodor.liangongbao.utils.GlideRoundTransform;

import java.util.List;

public class IntroduceFragment extends BaseFragment<LessonContentsContact.presenter> implements LessonContentsContact.view {

    @BindView(R.id.tv_jieshao)
    TextView tv_jieshao;
    @BindView(R.id.im_url)
    ImageView im_url;
    private boolean isFromSelect;
    private String classStuId;
    private String deptEmpId;
    private String memberCourseId;
    private String coursePackId;
    /**
     * Bound to the main looper so the posted requests run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void firstLoad() {
        super.firstLoad();
    }

    @Override
    public void onValueMes(String msg) {

    }

    @Override
    public void onGetVideoList(VideoListEntity list) {
        initVideoList(list);
    }
    /**
     * A null list leaves the views untouched. An empty description shows a fixed placeholder text,
     * and an empty image URL skips loading, so im_url keeps whatever it already showed.
     */
    private void initVideoList(VideoListEntity list) {
        if (list == null) {
            return;
        }
        if (!TextUtils.isEmpty(list.courseDesc)) {
            tv_jieshao.setText(list.courseDesc);
        } else {
            tv_jieshao.setText("暂无简介");
        }
        if (!TextUtils.isEmpty(list.courseDescImgUrl)) {
            // The same pic_default drawable serves as the placeholder during loading and as the
            // image when loading fails.
            Glide.with(getActivity()).load(list.courseDescImgUrl)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(im_url);
        }
    }

    @Override
    public void onGetCourseVideoList(VideoListEntity list) {
        // Same steps as initVideoList: a null list returns early, an empty description gets the
        // placeholder text, and an empty image URL skips Glide.
        if (list == null) {
            return;
        }
        if (!TextUtils.isEmpty(list.courseDesc)) {
            tv_jieshao.setText(list.courseDesc);
        } else {
            tv_jieshao.setText("暂无简介");
        }
        if (!TextUtils.isEmpty(list.courseDescImgUrl)) {
            Glide.with(getActivity()).load(list.courseDescImgUrl)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(8)).placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).into(im_url);
        }
    }

    @Override
    public void onGetFullStaffVideoList(VideoListEntity videoListEntity) {

    }

    @Override
    public void onGetJLRules(JLRulesEntity bean, ChapterProcticeEntity.QuestionBean questionBean) {

    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeans) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_class_introduce;
    }
    @Override
    public void onDestroyView() {
        // Removes every pending callback, including the three-second request, so it cannot fire
        // after the views are gone; it runs before super so nothing stays queued past view
        // teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public LessonContentsContact.presenter initPresenter() {
        return new LessonContentsFragmentPresenter(this);
    }

    @Override
    protected void initViewAndData(View root) {
        // Without arguments no request is posted, and the views keep their layout defaults.
        if (getArguments() == null) {
            return;
        }
        isFromSelect = getArguments().getBoolean("isFromSelectCourseActivity");
        if (isFromSelect){
            // These ids are read only on the course-selection path, although newInstance stores
            // them in both cases.
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
            handler.postDelayed(() -> {
                getPresenter().getCourseVideoList(LocalModle.getMemberId(),classStuId,deptEmpId,memberCourseId,coursePackId);
            },3000);
        } else {
            handler.postDelayed(() -> {
                // The general path ignores the ids in the arguments and uses LocalModle's class
                // student id instead.
                getPresenter().getVideoList(LocalModle.getClassStuID(),"","0");
            },3000);
        }
    }

    public static IntroduceFragment newInstance(String classStuId, String deptEmpId,String memberCourseId,String coursePackId,boolean isFromSelectCourseActivity) {
        IntroduceFragment introduceFragment = new IntroduceFragment();
        Bundle args = new Bundle();
        args.putString("classStuId",classStuId);
        args.putString("deptEmpId",deptEmpId);
        args.putString("memberCourseId",memberCourseId);
        args.putString("coursePackId",coursePackId);
        args.putBoolean("isFromSelectCourseActivity",isFromSelectCourseActivity);
        introduceFragment.setArguments(args);
        return introduceFragment;
    }
}
