/*
 * Fills the introduction tab of a course's video page with study progress, remaining days, expiry
 * date, course name, chapter and hour totals, and five text sections. When the view is set up, it
 * reads its launch flags and IDs from the argument bundle, parses the video catalog JSON cached in
 * LocalModle into a VideoListEntity, and passes it to one of three view callbacks chosen by those
 * flags. All three callbacks, which are also the presenter-facing view methods, draw through
 * initVideoList. A host can later refresh only the progress figures and expiry date through
 * updateData.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.study.contacts.IntroduceContact;
import com.talrodor.liangongbao.videoplay.presenter.IntroduceFragmentPresenter;

import java.util.List;

/**
 * 视频页面-简介
 */
public class IntroduceFragment extends BaseFragment<IntroduceContact.presenter> implements IntroduceContact.view {


    /**
     * The ButterKnife binding class assigns these views once the layout is inflated. They are null
     * before binding and after unbind, so touching them outside that window fails.
     */
    @BindView(R.id.progress_hours)
    ProgressBar costomProgresshours;
    @BindView(R.id.tv_progress)
    TextView  tv_progress;
    @BindView(R.id.tv_date)
    TextView  tv_date;
    @BindView(R.id.tv_remaindays)
    TextView  tv_remaindays;
    @BindView(R.id.course_name)
    TextView  tv_course_name;//课程名称

    @BindView(R.id.total_time)
    TextView tv_total_time;//总时
    @BindView(R.id.tv_total_chapter)
    TextView tv_total_chapter;//总共多少章节


    @BindView(R.id.tv_teacherName)
    TextView tv_teacherName;//讲师信息
    @BindView(R.id.tv_studyplan)
    TextView tv_studyplan;//学习计划
    @BindView(R.id.tv_coursedesc)
    TextView tv_coursedesc;//课程简介
    @BindView(R.id.tv_studypoint)
    TextView tv_studypoint;//授课重点
    @BindView(R.id.tv_studysummary)
    TextView tv_studysummary;//学习总结

    /**
     * The "" defaults do not last: initViewAndData overwrites every ID with Bundle.getString,
     * which returns null for a key that was never put.
     */
    private String                 classStuId = "";    //班级学员表主键id
    private String                 deptEmpId  = "";    //单位人员id
    private String                 memberCourseId = "";//全员赋值课程
    private String                 coursePackId = "";  //学员选课ID
    private boolean                isDeptCourse;       // 部门课程 不是部门课程是我的课程
    private boolean                isFullStaff;        // 全员赋值课程
    private String                 stuCourseId = "";    //课程id
    private String                 year = "";           // 年度
    /**
     * Filled from LocalModle in initViewAndData, not from the "videoCatalog" argument that
     * newInstance stores.
     */
    private String                videoCatalog; //视频列表数据
    /**
     * Checked before isFullStaff in both dispatch chains, so a course opened from course selection
     * never takes the full-staff path.
     */
    private boolean                isFromSelect;

    /**
     * Packs every parameter into the argument bundle under the keys that initViewAndData reads
     * back. Bundle arguments are restored when the system recreates the fragment, unlike plain
     * fields.
     */
    public static IntroduceFragment newInstance(boolean isDeptCourse, boolean isFullStaff,String classStuId,
                                                String deptEmpId,String memberCourseId,String coursePackId,
                                                boolean isFromSelectCourseActivity,String stuCourseId,String year,String videoCatalog) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDeptCourse", isDeptCourse);
        args.putBoolean("isFullStaff", isFullStaff);
        args.putString("classStuId", classStuId);
        args.putString("deptEmpId", deptEmpId);
        args.putString("memberCourseId", memberCourseId);
        args.putString("coursePackId", coursePackId);
        args.putBoolean("isFromSelectCourseActivity", isFromSelectCourseActivity);
        args.putString("stuCourseId", stuCourseId);
        args.putString("year", year);
        args.putString("videoCatalog", videoCatalog);
        fragment.setArguments(args);
        return fragment;
    }

    //返回视图的ID
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_class_introduce;
    }

    //返回对应的presenter的实现类
    @Override
    public IntroduceContact.presenter initPresenter() {
        return new IntroduceFragmentPresenter(this);
    }

    //初始化布局并且获取数据
    @Override
    protected void initViewAndData(View view) {
        // A fragment built without newInstance returns here and keeps the layout's default texts.
        if (getArguments() == null) {
            return;
        }
        if (getArguments() != null) {
            isFromSelect = getArguments().getBoolean("isFromSelectCourseActivity");
            isDeptCourse = getArguments().getBoolean("isDeptCourse");
            isFullStaff = getArguments().getBoolean("isFullStaff");
            classStuId = getArguments().getString("classStuId");
            deptEmpId = getArguments().getString("deptEmpId");
            memberCourseId = getArguments().getString("memberCourseId");
            coursePackId = getArguments().getString("coursePackId");
            stuCourseId = getArguments().getString("stuCourseId");
            year = getArguments().getString("year");
            // Takes the catalog JSON last cached locally, so what is shown depends on what was
            // saved there before this fragment opened.
            videoCatalog = LocalModle.getVideoCatalog();

        }
        // Dispatch order is course selection, then full-staff, then "my course". A full-staff
        // course that is also a department course matches no render call, so the views keep their
        // layout defaults.
        if(isFromSelect){
            // If parsing yields null, initVideoList returns at once and nothing changes.
            onGetCourseVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
        }else if(isFullStaff){
            if (!isDeptCourse){
                onGetFullStaffVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
            }
        }else {
            onGetVideoList(GsonUtil.parseJsonStringToType(videoCatalog, VideoListEntity.class));
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    //获取章节列表
    private void getData() {
        if(isFromSelect){//选课课程
            getPresenter().getCourseVideoList(LocalModle.getMemberId(), classStuId, deptEmpId,memberCourseId,coursePackId);
        }else if(isFullStaff){//全员赋值课程
            if (!isDeptCourse){
                getPresenter().getFullVideos(LocalModle.getdeptEmpId(), coursePackId, stuCourseId, year);
            }
        }else {//我的课程
            // The class-student ID comes from local storage, followed by an empty string and "0"
            // as the two remaining arguments.
            getPresenter().getVideoList(LocalModle.getClassStuID(), "", "0");
        }
    }

    @Override
    public void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeans) {

    }
    /**
     * onGetVideoList, onGetCourseVideoList and onGetFullStaffVideoList all render the same way, so
     * display changes belong in initVideoList only.
     */
    @Override
    public void onGetVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }
    /**
     * A null entity leaves every view untouched. Otherwise each bound view is overwritten, with 暂无
     * placeholders for missing content.
     */
    private void initVideoList(VideoListEntity videoListEntity) {
        if(videoListEntity == null)return;
        //左边时间进度条下面的剩余天数
        tv_remaindays.setText(videoListEntity.remainingTime + "");
        //时间进度条
        costomProgresshours.setProgress(videoListEntity.courseStudyRate);
        //时间进度条上面的百分比
        tv_progress.setText(videoListEntity.courseStudyRate + "%");
        //右边时间信息
        if(videoListEntity.expireDate != null){
            // A "yyyy-MM-dd" value splits into year, month and day parts for the Chinese date
            // text. With fewer than three parts, tv_date keeps its old text. Anything after the
            // day stays in ss[2].
            String[] ss = videoListEntity.expireDate.split("-");
            if (ss.length > 2){
                tv_date.setText("课程有效期截止至" + ss[0] + "年" + ss[1] + "月" + ss[2] + "日");
            }
        }
        isFromSelect = getArguments().getBoolean("isFromSelectCourseActivity");

        //如果课程名称不为空就 显示课程名称  否则显示暂无课程名称
        if(!TextUtils.isEmpty(videoListEntity.coursePackName)){
            tv_course_name.setText(videoListEntity.coursePackName);
        }else {
            tv_course_name.setText("暂无课程名称");
        }

        //             课程的章节数据===》判断它非不非空
        if(!Utils.isEmptyList(videoListEntity.chapters)){
            tv_total_chapter.setText("章节数:"+videoListEntity.chapterNum+"章"+videoListEntity.sectionNum+"节");

        }else {
            tv_total_chapter.setText("暂无章节信息");
        }


        //课程的总学时
        if(!TextUtils.isEmpty(videoListEntity.totalHours+"")){
            tv_total_time.setText("总学时:"+videoListEntity.totalHours);
        }else {
            tv_total_time.setText("暂无课时");
        }


        //判断课程的章节是否为空，如果不为空的情况下就显示具体的课程信息，否则显示（暂无）
        if(!Utils.isEmptyList(videoListEntity.chapters)){
            //教师姓名
            if(!TextUtils.isEmpty(videoListEntity.teacherName)){
                tv_teacherName.setText(videoListEntity.teacherName);

            }else {
                tv_teacherName.setText("暂无");
            }

            //学习计划
            if(!TextUtils.isEmpty(videoListEntity.studyPlan)){
                tv_studyplan.setText(videoListEntity.studyPlan);

            }else {
                tv_studyplan.setText("暂无");
            }


            //课程简介
            if(!TextUtils.isEmpty(videoListEntity.courseDesc)){
                tv_coursedesc.setText(videoListEntity.courseDesc);

            }else {
                tv_coursedesc.setText("暂无");
            }


            //授课重点
            if(!TextUtils.isEmpty(videoListEntity.studyPoint)){
                tv_studypoint.setText(videoListEntity.studyPoint);

            }else {
                tv_studypoint.setText("暂无");
            }


            //学习总结
            if(!TextUtils.isEmpty(videoListEntity.studySummary)){
                tv_studysummary.setText(videoListEntity.studySummary);

            }else {
                tv_studysummary.setText("暂无");
            }
        }else {
            tv_teacherName.setText("暂无");
            tv_studyplan.setText("暂无");
            tv_coursedesc.setText("暂无");
            tv_studypoint.setText("暂无");
            tv_studysummary.setText("暂无");
        }
    }




    @Override
    public void onGetJLRules(JLRulesEntity jlRulesEntity, ChapterProcticeEntity.QuestionBean clickBean) {

    }
    @Override
    public void onGetCourseVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }
    @Override
    public void onGetFullStaffVideoList(VideoListEntity videoListEntity) {
        initVideoList(videoListEntity);
    }

    @Override
    public void onValueMes(String mes) {

    }



    /**
     * Changes only the remaining days, progress and expiry date, not the course texts. The
     * parameters are final so the anonymous listener can capture them. With no view, the call does
     * nothing and is not kept for later.
     */
    public void updateData(final int remainingTime, final int studyRate, final String expireDate){

        if(getView() != null){
            // The values are written when the next global layout pass runs, not at once; the
            // listener then removes itself, as the texts it sets start another pass.
            final View view = getView();
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    tv_remaindays.setText(remainingTime + "");
                    costomProgresshours.setProgress(studyRate);
                    tv_progress.setText(studyRate + "%");
                    // Uses the same date formatting as initVideoList, but also skips an empty
                    // string, not just null.
                    if (!Utils.isEmptyStr(expireDate)) {
                        String[] ss = expireDate.split("-");
                        if (ss.length > 2)

                            tv_date.setText("课程有效期截止至" + ss[0] + "年" + ss[1] + "月" + ss[2] + "日");
                    }


                }
            });
        }
    }
}
