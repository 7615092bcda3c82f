/*
 * Course evaluation screen: the user rates six labelled aspects with star bars and writes a remark
 * of 10 to 200 characters. initView groups the bound title, content and rating views into three
 * parallel lists, indexed 0 to 5. The section passed as the "sectionBean" extra supplies the ids
 * used to fetch any existing evaluation. That fetch, onGetLessionComments, fills titles, star
 * levels and the codes list. The submit handler validates the input and pairs each rating with the
 * code at the same index. A server reply of 1 returns RESULT_OK and closes the screen.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.BaseRatingBar;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;
import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.contacts.CourseEvalContact;
import com.talrodor.liangongbao.videoplay.presenter.CourseEvalPresenter;

import java.util.ArrayList;

/**
 * 课程评价
 */

public class CourseEvalActivity extends BaseActivityNew<CourseEvalContact.presenter> implements CourseEvalContact.view {
    @BindView(R.id.edt_feedback)
    EditText edt_feedback;
    @BindView(R.id.tv_fd_count)
    TextView tv_fd_count;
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
    @BindView(R.id.submit)
    TextView tv_submit;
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
    @BindView(R.id.sl_all)
    ScrollView sl_all;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    String coursePackId;//课程ID
    String deptEmpId;//detailId
    String classStuId;//学生ID
    /**
     * Filled only by onGetLessionComments. Entry i is the code for rating bar i, and submit reads
     * it in that order.
     */
    ArrayList<String> codes = new ArrayList<>();//标签的Code值
    private ArrayList<TextView> tv_star_titles = new ArrayList<>();//星级标题
    private ArrayList<TextView> tv_star_contents = new ArrayList<>();
    private ArrayList<ScaleRatingBar> scaleRatingBars = new ArrayList<>();

    @Override
    public CourseEvalContact.presenter initPresenter() {
        return new CourseEvalPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        initView();
        SectionEntity bean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("sectionBean"), SectionEntity.class);
        // Users with the quanyuan flag are identified by their dept employee id, all others by
        // their class student id. The same value is used for the fetch and for the submit.
        classStuId = LocalModle.getQuanyuan() ? LocalModle.getdeptEmpId() : LocalModle.getClassStuID();

        // Without a parsable section bean, no existing evaluation is requested and coursePackId
        // stays null.
        if (bean != null) {
            deptEmpId = bean.detailId;
            coursePackId = bean.packId;
            getPresenter().getLessionComments("2", LocalModle.getMemberId(), classStuId, coursePackId, null);
        }
    }

    private void initView() {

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
        Log.d(TAG, "scaleRatingBars len=" + String.valueOf(scaleRatingBars.size()));

        for (int i = 0; i < scaleRatingBars.size(); i++) {
            // The loop variable changes on each pass, so a final copy fixes the index each
            // listener uses. Bar i then labels content view i.
            final int j = i;
            scaleRatingBars.get(i).setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float ratingCount, boolean fromUser) {
                    showRating((int) ratingCount, tv_star_contents.get(j));
                }
            });
        }

        tv_submit.setOnClickListener(v -> {
            for (int i = 0; i < scaleRatingBars.size(); i++) {
                // The float rating is truncated, so any bar rated below one full star (for example
                // 0.5 becoming 0) blocks submission. The toast names that bar's title.
                int star = (int) scaleRatingBars.get(i).getRating();
                if (star < 1) {
                    Toast.makeText(getActivity(), "请对" + tv_star_titles.get(i).getText() + "打分", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Length is measured on the untrimmed text, while remark below sends the trimmed text.
            if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() < 10) {
                Toast.makeText(getActivity(), "意见或建议不能少于10个字", Toast.LENGTH_SHORT).show();
                return;
            }
            if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() > 200) {
                Toast.makeText(getActivity(), "意见或建议不能大于200个字", Toast.LENGTH_SHORT).show();
                return;
            }

            LessonCommentEntity commentEntity = new LessonCommentEntity();
            commentEntity.memberId = LocalModle.getMemberId();
            // Uses the same type "2" as the fetch in initViewAndData.
            commentEntity.type = "2";
            commentEntity.coursePackId = coursePackId;
            commentEntity.classStuId = classStuId;
            commentEntity.remark = edt_feedback.getText().toString().trim();
            commentEntity.validStatus = 1;
            ArrayList<LessonCommentEntity.Evals> evalss = new ArrayList<>();
            Log.d(TAG, "scaleRatingBars len2=" + String.valueOf(scaleRatingBars.size()));
            // If no codes were loaded, evals is sent empty. Otherwise one eval is sent per loaded
            // code, at most six.
            for (int i = 0; i < scaleRatingBars.size(); i++) {
                if (i >= codes.size()) {
                    break;
                }
                LessonCommentEntity.Evals evals = new LessonCommentEntity.Evals();
                evals.starLevel = (int) scaleRatingBars.get(i).getRating();
                evals.code = codes.get(i);
                evalss.add(evals);
            }
            commentEntity.evals = evalss;
            getPresenter().postLessionXommnets(commentEntity);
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
                // Shows the current length against the 200 limit checked on submit. For example,
                // 15 characters display as "15/200".
                tv_fd_count.setText(s.length() + "/200");
            }
        });
    }

    /**
     * 按星级显示评价文字
     */
    private void showRating(int star, TextView showView) {
        // The caller truncates the float rating, so 3.5 stars arrives as 3 and shows "一般". Values
        // outside 0 to 5 leave the text unchanged.
        switch (star) {
            case 5:
                showView.setText("非常好");
                break;
            case 4:
                showView.setText("好");
                break;
            case 3:
                showView.setText("一般");
                break;
            case 2:
                showView.setText("差");
                break;
            case 1:
                showView.setText("非常差");
                break;
            case 0:
                showView.setText("");
                break;
        }

    }

    /**
     * 获取评价数据
     */
    @Override
    public void onGetLessionComments(LessonCommentListEntity listEntity) {
        // On a null or empty list, titles stay as in the layout and codes stays empty.
        if (listEntity == null || Utils.isEmptyList(listEntity.list)) {
            Log.d(TAG, "数据出错");
            return;
        }
        // A non-empty id swaps the form for the ll_nodata view, but the hidden form is still
        // filled below.
        if (!TextUtils.isEmpty(listEntity.id)) {
            sl_all.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < listEntity.list.size(); i++) {
            // The check is on the whole list's size, so a list of more than six entries breaks on
            // the first pass and fills nothing.
            if (listEntity.list.size() > 6) {
                break;
            }
            //为标题设置值
            tv_star_titles.get(i).setText(listEntity.list.get(i).codeCname);

            codes.add(listEntity.list.get(i).codeCode);//在提交时用
            scaleRatingBars.get(i).setRating(listEntity.list.get(i).starLevel);
        }
        // Setting the text also fires the TextWatcher, so the character counter updates to the
        // loaded remark's length.
        edt_feedback.setText(listEntity.content);// 评价的意见和建议
    }

    /**
     * 提交评价的结果
     */
    @Override
    public void onPostLessionComments(Integer integer) {
        // Only a reply of 1 is acted on; any other value leaves the form open with no message.
        if (integer == 1) {

            sl_all.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.course_eval_activity;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "评价";
    }
}
