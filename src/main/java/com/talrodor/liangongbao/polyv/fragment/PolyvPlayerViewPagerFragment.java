/*
 * Fills the course player's ViewPager with one child fragment per section and keeps it in step
 * with the tab row held by PolyvPlayerTabFragment. newInstance stores the launch options in
 * arguments, and initView reads them back to decide which pages exist and in what order. The order
 * is always introduction, lesson contents, an exercise page, then an optional handout, an optional
 * evaluation and the question page. The remaining public methods let the hosting activity reach
 * the lesson contents, introduction and evaluation pages. They act only after initView has built
 * them, and otherwise they do nothing or return null or false.
 */
package com.talrodor.liangongbao.polyv.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.easefun.polyvsdk.adapter.PolyvPlayerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.ui.InteractFragment;
import com.talrodor.liangongbao.videoplay.adapter.CourseCatalogAdapter;
import com.talrodor.liangongbao.videoplay.ui.ChapterExeListFragment;
import com.talrodor.liangongbao.videoplay.ui.CourseEvalFragment;
import com.talrodor.liangongbao.videoplay.ui.HandoutFragment;
import com.talrodor.liangongbao.videoplay.ui.IntroduceFragment;
import com.talrodor.liangongbao.videoplay.ui.LessonContentsFragment;
import com.talrodor.liangongbao.videoplay.ui.ShanxiChapterExelListFragment;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab fragment must be in the activity's fl_tab container and already bound before initView
 * runs, because its TabLayout is read at the end of initView.
 */
public class PolyvPlayerViewPagerFragment extends BaseFragmentNew {
    @BindView(R.id.vp_player)
    public ViewPager viewPager;
    private PolyvPlayerFragmentAdapter adapter;
    //存放到视频播放页的fragment
    private List<Fragment> lists = new ArrayList<>();
    private IntroduceFragment introduceFragment;//介绍
    public LessonContentsFragment lessonContentsFragment;//课程目录
    public ShanxiChapterExelListFragment shanxiChapterExelListFragment;
    private InteractFragment interactFragment;//提问
    private ChapterExeListFragment mChapterExeListFragment;//习题
    private CourseEvalFragment courseEvalFragment;//评价
    private HandoutFragment handoutFragment;//讲义

    /**
     * Every option goes into the arguments Bundle under its own name. Reads in initView supply
     * defaults when a key is absent: isDownload and classStatus fall back to true, and
     * drag_switch, isMoniter and playSwitch fall back to false.
     */
    public static PolyvPlayerViewPagerFragment newInstance(String classStuId, String deptEmpId,
                                                           String memberCourseId, String coursePackId,
                                                           boolean isFromSelectCourseActivity, String stuCourseId,
                                                           String year, boolean isShowHandout, String from,
                                                           String classCourseId, boolean isDeptCourse, boolean isSangang,
                                                           boolean mijuan, boolean isDownload, String videoCatalog,
                                                           boolean classStatus, boolean drag_switch, boolean isMoniter,
                                                           boolean playSwitch) {
        PolyvPlayerViewPagerFragment fragment = new PolyvPlayerViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classStuId", classStuId);
        bundle.putString("deptEmpId", deptEmpId);
        bundle.putString("memberCourseId", memberCourseId);
        bundle.putString("coursePackId", coursePackId);
        bundle.putBoolean("isFromSelectCourseActivity", isFromSelectCourseActivity);
        bundle.putBoolean("isShowHandout", isShowHandout);
        bundle.putString("from", from);
        bundle.putBoolean("isDeptCourse", isDeptCourse);
        bundle.putString("stuCourseId", stuCourseId);
        bundle.putString("year", year);
        bundle.putBoolean("isSangang", isSangang);
        bundle.putString("classCourseId", classCourseId);
        bundle.putBoolean("mijuan", mijuan);
        bundle.putBoolean("isDownload", isDownload);
        bundle.putString("videoCatalog", videoCatalog);
        bundle.putBoolean("classStatus", classStatus);
        bundle.putBoolean("drag_switch", drag_switch);
        bundle.putBoolean("isMoniter", isMoniter);
        bundle.putBoolean("playSwitch", playSwitch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.polyv_fragment_player_viewpager;
    }

    @Override
    protected void initViewAndData(View view) {
        initView();
    }

    private void initView() {
        // Without arguments nothing is built: lists stays empty and the pager gets no adapter.
        if (getArguments() == null) {
            return;
        }
        String classStuId = getArguments().getString("classStuId");
        String deptEmpId = getArguments().getString("deptEmpId");
        String memberCourseId = getArguments().getString("memberCourseId");
        String coursePackId = getArguments().getString("coursePackId");
        boolean isFromSelectCourseActivity = getArguments().getBoolean("isFromSelectCourseActivity", false);
        String stuCourseId = getArguments().getString("stuCourseId");
        String year = getArguments().getString("year");
        boolean isShowHandout = getArguments().getBoolean("isShowHandout", false);
        String from = getArguments().getString("from");
        String classCourseId = getArguments().getString("classCourseId");
        boolean isDeptCourse = getArguments().getBoolean("isDeptCourse", false);
        boolean isSangang = getArguments().getBoolean("isSangang", false);
        boolean mijuan = getArguments().getBoolean("mijuan", false);
        boolean isDownload = getArguments().getBoolean("isDownload", true);
        // Clearing prevents pages from an earlier build from piling up ahead of the new ones.
        lists.clear();
        // The second argument is true only when from is exactly "全员培训", not for
        // "NewFullStaffFragment".
        introduceFragment = IntroduceFragment.newInstance(isDeptCourse, "全员培训".equals(from), classStuId, deptEmpId, memberCourseId, coursePackId, isFromSelectCourseActivity, stuCourseId, year, null);
        lists.add(introduceFragment);
        // Both full-staff values take the first overload and pass "全员培训" as the from value. Every
        // other launch uses the second overload, with the download, mijuan and drag_switch
        // options.
        if ("全员培训".equals(from) || "NewFullStaffFragment".equals(from)) {
            lessonContentsFragment = LessonContentsFragment.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId, "全员培训", isDeptCourse, stuCourseId, year, null, getArguments().getBoolean("classStatus", true), getArguments().getBoolean("isMoniter", false), getArguments().getBoolean("playSwitch", false));
        } else {
            lessonContentsFragment = LessonContentsFragment.newInstance(isFromSelectCourseActivity, classStuId, deptEmpId, memberCourseId, coursePackId, "", false, isDownload, mijuan, null, getArguments().getBoolean("drag_switch"), getArguments().getBoolean("isMoniter", false), getArguments().getBoolean("playSwitch", false));
        }
        lists.add(lessonContentsFragment);
        // Exactly one exercise page goes at index 2, and the first matching branch wins. isSangang
        // gives ShanxiChapterExelListFragment(true). A Henan human-society user whose flag is "1"
        // gives it with false. A Guangdong manager gives it with true. Anyone else gets
        // ChapterExeListFragment for the course pack.
        if (isSangang) {
            shanxiChapterExelListFragment = ShanxiChapterExelListFragment.newInstance(true);
            lists.add(shanxiChapterExelListFragment);
        } else if (LocalModle.isHeNanHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())) {
            shanxiChapterExelListFragment = ShanxiChapterExelListFragment.newInstance(false);
            lists.add(shanxiChapterExelListFragment);
        } else if (LocalModle.isGuangdongManager()) {
            shanxiChapterExelListFragment = ShanxiChapterExelListFragment.newInstance(true);
            lists.add(shanxiChapterExelListFragment);
        } else {
            mChapterExeListFragment = ChapterExeListFragment.newInstance(coursePackId);
            lists.add(mChapterExeListFragment);
        }
        // The activity gets the same reference so it can call the exercise page directly. It is
        // handed over even when the ChapterExeListFragment branch was taken.
        if (getActivity() instanceof VideoPlayerActivity) {
            ((VideoPlayerActivity) getActivity()).shanxiChapterExelListFragment = shanxiChapterExelListFragment;
        }
        // With isShowHandout the page title is "密卷" when mijuan is set and "讲义" otherwise. Without
        // it, only non-full-staff launches get the newInstance2 handout page, matching the tab
        // fragment's rule.
        if (isShowHandout) {
            handoutFragment = HandoutFragment.newInstance(mijuan ? "密卷" : "讲义", classStuId, deptEmpId, memberCourseId, coursePackId, null);
            lists.add(handoutFragment);
        } else {
            if (!"全员培训".equals(from) && !"NewFullStaffFragment".equals(from)) {
                handoutFragment = HandoutFragment.newInstance2(true, null);
                lists.add(handoutFragment);
            }
        }
        // The evaluation fragment is created every time but only paged for non-department courses.
        // When it is absent, jumpFragment finds no match and leaves the pager where it is.
        courseEvalFragment = CourseEvalFragment.newInstance(classStuId, deptEmpId, classCourseId, coursePackId);
        if (!isDeptCourse) {
            lists.add(courseEvalFragment);
        }
        interactFragment = InteractFragment.newInstance("", "");
        lists.add(interactFragment);
        adapter = new PolyvPlayerFragmentAdapter(getActivity().getSupportFragmentManager(), lists);
        viewPager.setAdapter(adapter);
        // There are at most six pages, indices 0 to 5. With a limit of 5, every loaded page stays
        // within range of any current page, so none is destroyed while the user swipes.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
        // 延迟切换到目录页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Index 1 is always the lesson contents page, because the introduction and
                // contents pages are added unconditionally as the first two. Passing false
                // switches without the slide animation.
                viewPager.setCurrentItem(1, false);
            }
        }, 100);
        PolyvPlayerTabFragment polyvPlayerTabFragment = (PolyvPlayerTabFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_tab);
        // This syncs swipes back to the tabs. Together with the tab fragment's listener, selection
        // stays in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(polyvPlayerTabFragment.mTablayout));
    }

    /**
     * Does nothing until initView has created the lesson contents page.
     */
    public void refreshRvAdapter() {
        if (lessonContentsFragment != null) {
            lessonContentsFragment.refreshRv();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(boolean isFirstLoadData, boolean needContinuePlay) {
        if (lessonContentsFragment != null) {
            // Both flags are passed through unchanged to the lesson contents page, which does the
            // loading.
            lessonContentsFragment.getData(isFirstLoadData, needContinuePlay);
        }
    }

    /**
     * 获取Rv的data数据
     *
     * @return List
     */
    public List<VideoListEntity.ChaptersBean> getRvData() {
        if (lessonContentsFragment != null) {
            // Returns the lesson page's own mList field, or null before initView has built the
            // page.
            return lessonContentsFragment.mList;
        } else {
            return null;
        }
    }

    /**
     * 设置Rv的adapter
     */
    public void setRvAdapter(CourseCatalogAdapter adapter) {
        if (lessonContentsFragment != null) {
            // Assigns the adapter to the lesson page's field and does nothing else here.
            lessonContentsFragment.courseCatalogAdapter = adapter;
        }
    }

    public boolean getIsFaceSign() {
        if (lessonContentsFragment != null) {
            // Returns false when no lesson page exists yet, so callers treat that case as no face
            // sign-in.
            return lessonContentsFragment.isFaceSign();
        } else {
            return false;
        }
    }

    /**
     * Scans every page and selects the index holding a CourseEvalFragment. For example, with
     * introduction, contents, exercise, handout, evaluation and question pages, it moves to index
     * 4.
     */
    public void jumpFragment() {
        for (int i = 0; i < lists.size(); i++) {
            Fragment fragment = lists.get(i);
            if (fragment instanceof CourseEvalFragment) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(i);
                }
            }
        }

    }

    public String getFragmentName() {
        // This needs lists to be built and the pager bound, since it indexes lists with the
        // current item. At index 1 it returns "LessonContentsFragment".
        Fragment fragment = lists.get(viewPager.getCurrentItem());
        return fragment.getClass().getSimpleName();
    }

    /**
     * Forwards the study figures to the introduction page once it exists, and otherwise drops
     * them.
     */
    public void updateIntroduce(int remainingTime, int courseStudyRate, String expireDate) {
        if (null != introduceFragment) {
            introduceFragment.updateData(remainingTime, courseStudyRate, expireDate);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }
}
