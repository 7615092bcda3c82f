/*
 * Shows a course-evaluation form inside VideoPlayerActivity, loads any evaluation already on
 * record and posts a new one through the presenter. initViewAndData wires the views once arguments
 * exist: initView gathers the six fixed rating rows into index-aligned lists, and initEvalRy
 * attaches a list adapter whose radio taps fill map. When the fragment becomes visible, it reads
 * ids from the hosting activity and requests the stored comment. onGetLessionComments then picks
 * one of two modes: a fixed six-row form (isCommon true) or a list form for more than six items
 * (isCommon false). The submit button reads isCommon to choose between postCommonTypeData and
 * postNeimengguData. A post result of 1 in onPostLessionComments hides the form and tells the
 * activity to start the video.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.BaseRatingBar;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;
import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.adapters.CourseEvalAdapter;
import com.talrodor.liangongbao.videoplay.contacts.CourseEvalContact;
import com.talrodor.liangongbao.videoplay.presenter.CourseEvalPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseEvalFragment extends BaseFragment<CourseEvalContact.presenter> implements CourseEvalContact.view {


    /**
     * Container of the six fixed rating rows. It is visible only in the six-row mode and hidden
     * when the list mode is chosen.
     */
    @BindView(R.id.layout_common)
    LinearLayout layout_common;
    @BindView(R.id.rv_eval)
    RecyclerView rv_eval;

    @BindView(R.id.tv_star_title1)
    TextView tv_star_title1;
    @BindView(R.id.tv_star_title2)
    TextView tv_star_title2;
    @BindView(R.id.tv_star_title3)
    TextView tv_star_title3;
    @BindView(R.id.tv_star_title4)
    TextView tv_star_title4;
    @BindView(R.id.tv_star_title5)
    TextView tv_star_title5;
    @BindView(R.id.tv_star_title6)
    TextView tv_star_title6;
    @BindView(R.id.tv_star_content1)
    TextView tv_star_content1;
    @BindView(R.id.tv_star_content2)
    TextView tv_star_content2;
    @BindView(R.id.tv_star_content3)
    TextView tv_star_content3;

    @BindView(R.id.tv_star_content4)
    TextView tv_star_content4;
    @BindView(R.id.tv_star_content5)
    TextView tv_star_content5;
    @BindView(R.id.tv_star_content6)
    TextView tv_star_content6;

    @BindView(R.id.scaleRatingBar1)
    ScaleRatingBar scaleRatingBar1;
    @BindView(R.id.scaleRatingBar2)
    ScaleRatingBar scaleRatingBar2;
    @BindView(R.id.scaleRatingBar3)
    ScaleRatingBar scaleRatingBar3;

    @BindView(R.id.scaleRatingBar4)
    ScaleRatingBar scaleRatingBar4;
    @BindView(R.id.scaleRatingBar5)
    ScaleRatingBar scaleRatingBar5;
    @BindView(R.id.scaleRatingBar6)
    ScaleRatingBar scaleRatingBar6;

    @BindView(R.id.tv_fd_count)
    TextView tv_fd_count;
    @BindView(R.id.submit)
    TextView tv_submit;
    @BindView(R.id.edt_feedback)
    EditText edt_feedback;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.sl_all)
    NestedScrollView sl_all;

    /**
     * Filled in onGetLessionComments in row order, so codes.get(i) belongs to
     * scaleRatingBars.get(i) when the six-row form is posted.
     */
    ArrayList<String> codes = new ArrayList<>();//课程评价列表 标签

    /**
     * These three lists are index-aligned: entry i of each refers to the same row, as built in
     * initView. Validation, label updates and posting rely on this pairing.
     */
    private ArrayList<TextView> tv_star_titles = new ArrayList<>();
    private ArrayList<TextView> tv_star_contents = new ArrayList<>();
    private ArrayList<ScaleRatingBar> scaleRatingBars = new ArrayList<>();

    /**
     * These ids are filled in visibleToUser from the hosting activity, not read from the arguments
     * bundle. coursePackId and classStuId feed both the fetch and the post.
     */
    String classStuId;//数据源
    String deptEmpId;
    String coursePackId;
    String chapterId;

    CourseEvalAdapter courseEvalAdapter;
    /**
     * The same list instance is given to the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    List<LessonCommentListEntity.ListDtoBean> listDtoBeanList =new ArrayList<>();

    /**
     * Starts true and is set by each onGetLessionComments result; the submit click reads it at
     * click time.
     */
    private boolean isCommon = true;
    /**
     * Keyed by an item's codeCode with a score of 5, 3 or 1. A second tap on the same row
     * overwrites the first. Entries are removed only by clearMap or a successful post.
     */
    Map<String, Integer> map = new HashMap<>();//存放内蒙古平台的评价信息


    public void clearMap() {
        map.clear();
    }

    /**
     * Stores four ids as arguments; the fragment checks only that the bundle exists.
     */
    public static CourseEvalFragment newInstance(String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        CourseEvalFragment fragment = new CourseEvalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classStuId", classStuId);
        bundle.putString("deptEmpId", deptEmpId);
        bundle.putString("memberCourseId", memberCourseId);
        bundle.putString("coursePackId", coursePackId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CourseEvalContact.presenter initPresenter() {
        return new CourseEvalPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_course_eval;
    }

    @Override
    protected void initViewAndData(View view) {
        // Without arguments nothing is wired: no row lists, listeners or adapter are set up.
        if (getArguments() == null) {
            return;
        }
        initView();
        initEvalRy();
    }

    @Override
    protected void visibleToUser() {//此fragment显示时会回调此方法
        super.visibleToUser();
        // The cast requires the fragment to be hosted by VideoPlayerActivity; any other host
        // throws ClassCastException here.
        SectionEntity sectionsBean = ((VideoPlayerActivity) getActivity()).sectionsBean;
        classStuId = ((VideoPlayerActivity) getActivity()).getClassStuId(true);
        // With no current section, no request is sent and the id fields keep their earlier values.
        if (sectionsBean != null) {//从Activity取得数据
            deptEmpId = sectionsBean.detailId;
            coursePackId = sectionsBean.packId;
            chapterId = sectionsBean.chapterId;
            //请求用户已经提交的评价
            getPresenter().getLessionComments("2", LocalModle.getMemberId(), classStuId, coursePackId, chapterId);
        }
    }

    public void initEvalRy() {
        // Nested scrolling is turned off so the list moves with the surrounding scroll view
        // instead of scrolling on its own.
        rv_eval.setNestedScrollingEnabled(false);
        rv_eval.setLayoutManager(new LinearLayoutManager(getContext()));
        courseEvalAdapter = new CourseEvalAdapter(R.layout.item_course_eval, listDtoBeanList, getActivity());
        courseEvalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("aaa","onItemChildClick   view.getId()="+view.getId());

                // Only the three radio ids record a score. For example, tapping radio_btn2 in row
                // 0 stores that row's codeCode with the value 3. Other child clicks are ignored.
                switch (view.getId()) {
                    case R.id.radio_btn1://5分
                        map.put(listDtoBeanList.get(position).codeCode, 5);
                        break;
                    case R.id.radio_btn2://3分
                        map.put(listDtoBeanList.get(position).codeCode, 3);

                        break;
                    case R.id.radio_btn3://1分
                        map.put(listDtoBeanList.get(position).codeCode, 1);

                        break;
                }
            }
        });

        rv_eval.setAdapter(courseEvalAdapter);
    }

    private void initView() {
        // Each list is cleared before it is filled, so running initView again cannot append
        // duplicates and shift the index pairing.
        tv_star_titles.clear();
        tv_star_titles.add(tv_star_title1);
        tv_star_titles.add(tv_star_title2);
        tv_star_titles.add(tv_star_title3);
        tv_star_titles.add(tv_star_title4);
        tv_star_titles.add(tv_star_title5);
        tv_star_titles.add(tv_star_title6);


        tv_star_contents.clear();
        tv_star_contents.add(tv_star_content1);
        tv_star_contents.add(tv_star_content2);
        tv_star_contents.add(tv_star_content3);
        tv_star_contents.add(tv_star_content4);
        tv_star_contents.add(tv_star_content5);
        tv_star_contents.add(tv_star_content6);

        scaleRatingBars.clear();
        scaleRatingBars.add(scaleRatingBar1);
        scaleRatingBars.add(scaleRatingBar2);
        scaleRatingBars.add(scaleRatingBar3);
        scaleRatingBars.add(scaleRatingBar4);
        scaleRatingBars.add(scaleRatingBar5);
        scaleRatingBars.add(scaleRatingBar6);
        Log.d(TAG, "scaleRatingBars len=" + scaleRatingBars.size());

        for (int i = 0; i < scaleRatingBars.size(); i++) {
            // j is a per-iteration copy of i, so each listener updates the content label of its
            // own row.
            int j = i;
            scaleRatingBars.get(i).setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                    // The rating is truncated to an int before labelling; for example, 3.5 shows
                    // the label for 3, "一般".
                    showRating((int) rating, tv_star_contents.get(j));
                }
            });
        }
        // The mode is read when the button is clicked, so the latest onGetLessionComments result
        // decides which post path runs.
        tv_submit.setOnClickListener(v -> {
            if (isCommon) {
                postCommonTypeData();
            } else {
                postNeimengguData();
            }
        });

        edt_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only displays the length against 200. Input longer than 200 is
                // rejected at submit, not while typing.
                tv_fd_count.setText(s.length() + "/200");
            }
        });
    }

    private void postCommonTypeData() {
        for (int i = 0; i < scaleRatingBars.size(); i++) {
            // Checks the bars in order and stops at the first one below 1 after truncation. For
            // example, a rating of 0.5 becomes 0, and a toast names that row's title.
            if ((int) scaleRatingBars.get(i).getRating() < 1) {//评分 整数有效 最少为1
                Toast.makeText(getActivity(), "请对" + tv_star_titles.get(i).getText() + "打分", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Length limits of 10 to 200 are checked on the untrimmed text, while the remark sent
        // below is trimmed.
        if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() < 10) {
            Toast.makeText(getActivity(), "意见或建议不能少于10个字", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() > 200) {
            Toast.makeText(getActivity(), "意见或建议不能大于200个字", Toast.LENGTH_SHORT).show();
            return;
        }

        LessonCommentEntity lessonCommentEntity = new LessonCommentEntity();
        lessonCommentEntity.memberId = LocalModle.getMemberId();


        // With type fixed to "2", the condition below is false, so chapterId is not sent.
        lessonCommentEntity.type = "2";
        lessonCommentEntity.coursePackId = coursePackId;
        lessonCommentEntity.classStuId = classStuId;
        if (!lessonCommentEntity.type.equals("2")) {
            lessonCommentEntity.chapterId = chapterId;//包不需要章节ID
        }
        lessonCommentEntity.remark = edt_feedback.getText().toString().trim();

        lessonCommentEntity.validStatus = 1;
        ArrayList<LessonCommentEntity.Evals> evals1 = new ArrayList<>();
        Log.d(TAG, "scaleRatingBars len2=" + scaleRatingBars.size());
        // Stops at the shorter of the bars and the codes. For example, 4 loaded codes send 4
        // evals, and rows 5 and 6 are ignored.
        for (int i = 0; i < scaleRatingBars.size() && i < codes.size(); i++) {
            LessonCommentEntity.Evals evals = new LessonCommentEntity.Evals();
            evals.starLevel = (int) scaleRatingBars.get(i).getRating();
            evals.code = codes.get(i);
            evals1.add(evals);
        }
        lessonCommentEntity.evals = evals1;
        getPresenter().postLessionXommnets(lessonCommentEntity);
    }

    private void postNeimengguData() {
        // Every listed item must have a score in map. The toast names the first item without one,
        // using its codeCname.
        for (int i = 0; i < listDtoBeanList.size(); i++) {
            if (!map.containsKey(listDtoBeanList.get(i).codeCode)) {
                Toast.makeText(getActivity(), "请对" + listDtoBeanList.get(i).codeCname + "打分", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() < 10) {
            Toast.makeText(getActivity(), "意见或建议不能少于10个字", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() > 200) {
            Toast.makeText(getActivity(), "意见或建议不能大于200个字", Toast.LENGTH_SHORT).show();
            return;
        }

        LessonCommentEntity lessonCommentEntity = new LessonCommentEntity();
        lessonCommentEntity.memberId = LocalModle.getMemberId();

        lessonCommentEntity.type = "2";
        lessonCommentEntity.coursePackId = coursePackId;
        lessonCommentEntity.classStuId = classStuId;
        if (!lessonCommentEntity.type.equals("2")) {
            lessonCommentEntity.chapterId = chapterId;//包不需要章节ID
        }
        lessonCommentEntity.remark = edt_feedback.getText().toString().trim();

        lessonCommentEntity.validStatus = 1;
        ArrayList<LessonCommentEntity.Evals> evals1 = new ArrayList<>();
        // Evals are built from every map entry, in HashMap iteration order rather than list order.
        for (String key : map.keySet()
        ) {
            int value = map.get(key);
            LessonCommentEntity.Evals evals = new LessonCommentEntity.Evals();
            evals.starLevel = value;
            evals.code = key;
            evals1.add(evals);
        }

        lessonCommentEntity.evals = evals1;
        getPresenter().postLessionXommnets(lessonCommentEntity);

    }

    /**
     * 0 clears the label; values outside 0 to 5 leave the current text unchanged.
     */
    private void showRating(int star, TextView showView) {
        switch (star) {
            case 1:
                showView.setText("非常差");
                break;
            case 2:
                showView.setText("差");
                break;
            case 3:
                showView.setText("一般");
                break;
            case 4:
                showView.setText("好");
                break;
            case 5:
                showView.setText("非常好");
                break;
            case 0:
                showView.setText("");
                break;
        }
    }

    @Override
    public void onGetLessionComments(LessonCommentListEntity lessonCommentListEntity) {
        // A non-empty id means an evaluation is already on record, so the form is hidden. The rows
        // below are still filled.
        if (lessonCommentListEntity != null && !TextUtils.isEmpty(lessonCommentListEntity.id)) {
            sl_all.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
        } else {//显示评价模块
            sl_all.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
        }

        // More than six entries switches to the list form. For example, 7 entries fill the
        // adapter, and 6 or fewer use the fixed rows.
        if (lessonCommentListEntity != null && lessonCommentListEntity.list != null && lessonCommentListEntity.list.size() >6) {
            /*内蒙古平台*/
            isCommon = false;
            layout_common.setVisibility(View.GONE);
            rv_eval.setVisibility(View.VISIBLE);
            listDtoBeanList.clear();
            listDtoBeanList.addAll(lessonCommentListEntity.list);
            courseEvalAdapter.notifyDataSetChanged();
        } else {//课程评价 列表默认展示 多于6条会展示内蒙古样式
            isCommon = true;
            layout_common.setVisibility(View.VISIBLE);
            rv_eval.setVisibility(View.GONE);
            // With a non-null list, this passes whenever the list is non-empty, since a size of 6
            // is also non-empty. A null or empty list shows a toast and returns before the
            // feedback text is set.
            if (lessonCommentListEntity != null && lessonCommentListEntity.list != null && (!Utils.isEmptyList(lessonCommentListEntity.list) || lessonCommentListEntity.list.size() == scaleRatingBars.size())) {
                codes.clear();
                // Here the size is at most 6, so the loop fills rows 0 to size-1. For example, 4
                // entries set rows 1 to 4, and rows 5 and 6 keep their previous titles and
                // ratings.
                for (int i = 0; i < lessonCommentListEntity.list.size() && lessonCommentListEntity.list.size() <= 6; i++) {
                    tv_star_titles.get(i).setText(lessonCommentListEntity.list.get(i).codeCname);


                    codes.add(lessonCommentListEntity.list.get(i).codeCode);
                    scaleRatingBars.get(i).setRating(lessonCommentListEntity.list.get(i).starLevel);
                }
            } else {
                Log.d(TAG, "数据出错");
                ToastUtils.show("未获取到有效数据");
                return;
            }
        }
        // The entity is non-null at this point: the list mode requires it, and the six-row branch
        // returns earlier when it is null.
        if (StringUtilMy.stringAvalable(lessonCommentListEntity.content)) {

            edt_feedback.setText("" + lessonCommentListEntity.content );
        } else {
            edt_feedback.setText("");

        }

    }

    @Override
    public void onPostLessionComments(Integer errorNo) {
        // Radio choices are dropped only after a successful post.
        // Only errorNo 1 hides the form and asks the activity to start the video.
        if (errorNo == 1) {
            map.clear();
            sl_all.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
            ((VideoPlayerActivity) getActivity()).evaluateToStartVideo();
        }
    }
}
