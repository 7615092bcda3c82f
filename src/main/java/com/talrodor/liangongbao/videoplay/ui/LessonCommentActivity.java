/*
 * Shows a bottom-anchored rating sheet where the user picks a star level, can type a remark, and
 * submits a lesson evaluation through the presenter. Startup sizes the window, hides the comment
 * area and asks the presenter for the per-star comment data. The presenter's reply in
 * getLessionComments installs the rating listener and the keyboard listener, so the rating bar
 * does nothing until that reply arrives. A rating change reveals the comment area and submit
 * button and records starCount, which submit checks before it builds the request map. The
 * presenter's success callback postLessionComments returns RESULT_OK with the detailId and closes
 * the sheet.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.SoftKeyBoardListener;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.contacts.LessonCommentContact;
import com.talrodor.liangongbao.videoplay.presenter.LessonCommentsPresenter;
import com.talrodor.liangongbao.videoplay.view.RatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LessonCommentActivity extends BaseActivity<LessonCommentContact.presenter> implements LessonCommentContact.view {

    @BindView(R.id.ratingbar)
    RatingBar mRatingbar;
    @BindView(R.id.edt_feedback)
    EditText mEdtFeedback;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    /**
     * -1 means no star level has been chosen yet, and submit refuses to send while it stays -1.
     */
    private int starCount =-1;
    @BindView(R.id.tv_1)
    CheckBox mTv1;
    @BindView(R.id.tv_2)
    CheckBox mTv2;
    @BindView(R.id.tv_3)
    CheckBox mTv3;
    @BindView(R.id.tv_4)
    CheckBox mTv4;
    @BindView(R.id.tv_5)
    CheckBox mTv5;
    @BindView(R.id.tv_6)
    CheckBox mTv6;
    @BindView(R.id.tv_7)
    CheckBox mTv7;
    @BindView(R.id.tv_8)
    CheckBox mTv8;


    /**
     * Per-star entries from the presenter, indexed by star count minus one, so 1 star reads entry
     * 0.
     */
    private List<LessonCommentListEntity> list = new ArrayList<>();
    private LessonCommentListEntity mLessonCommentEntity;
    private List<LessonCommentListEntity.ListDtoBean> beanList = new ArrayList<>();
    /**
     * Read from the launch intent; detailId is sent with the evaluation and also handed back to
     * the caller in the result intent.
     */
    private String detailId;
    private String coursePackId;
    private String chapterId;
    @BindView(R.id.close_comment)
    ImageView close_comment;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    /**
     * Set only after the presenter reports a successful post; onBackPressed uses it to decide
     * whether to report RESULT_OK.
     */
    private boolean commentSuccess;
    /**
     * Both lists are joined with getFeedbackString into the evaluateCode and evaluateContent
     * fields; an empty evaluateContentList together with a blank remark blocks submission.
     */
    private List<String> evaluateCodeList = new ArrayList<>();
    private List<String> evaluateContentList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_lession_commnet;
    }

    @Override
    public LessonCommentContact.presenter initPresenter() {
        return new LessonCommentsPresenter(this);
    }

    @Override
    public void initViewAndData() {
        // Submit stays hidden until the first rating change makes it visible.
        mSubmit.setVisibility(View.GONE);
        detailId = mIntent.getStringExtra("detailId");
        coursePackId = mIntent.getStringExtra("coursePackId");
        chapterId = mIntent.getStringExtra("chapterId");

        // The sheet takes 85% of the screen height at full width, so a 2000 px tall screen gives
        // 1700 px, anchored to the bottom with light dimming behind it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) (DeviceUtils.getScreenHeightPixels(this)*0.85);
        params.width = (int) (DeviceUtils.getScreenWidthPixels(this)*1.0);
        params.dimAmount = 0.1f;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);

        // Starts at zero stars; the rating listener is not attached until getLessionComments runs.
        mRatingbar.setStar(0.0f);

        ll_comment.setVisibility(View.GONE);
        mEdtFeedback.setVisibility(View.GONE);
        mTvComment.setVisibility(View.GONE);
        // The result arrives in getLessionComments, which wires up the rating and keyboard
        // listeners.
        getPresenter().getLessionComments();

    }

    private void initListener() {

        mTv1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mTv8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        // While the keyboard is up the window grows to the full screen height so the text box
        // stays reachable; on hide it goes back to the same 85% height and dimming set in
        // initViewAndData.
        SoftKeyBoardListener.setListener(LessonCommentActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.height = (int) (DeviceUtils.getScreenHeightPixels(LessonCommentActivity.this)*1.0);
                params.width = (int) (DeviceUtils.getScreenWidthPixels(LessonCommentActivity.this)*1.0);
                getWindow().setAttributes(params);
                getWindow().setGravity(Gravity.BOTTOM);
            }

            @Override
            public void keyBoardHide(int height) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.height = (int) (DeviceUtils.getScreenHeightPixels(LessonCommentActivity.this)*0.85);
                params.width = (int) (DeviceUtils.getScreenWidthPixels(LessonCommentActivity.this)*1.0);
                params.dimAmount = 0.1f;
                getWindow().setGravity(Gravity.BOTTOM);
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void getLessionComments(List<LessonCommentListEntity> listEntity) {
        // Kept in a field so the rating listener reads the latest list each time it fires.
        this.list = listEntity;
        mRatingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mSubmit.setVisibility(View.VISIBLE);
                // The cast truncates, so a rating of 3.5 stores 3; this is the value later sent as
                // starLevel.
                starCount = (int) RatingCount;
                ll_comment.setVisibility(View.VISIBLE);
                mEdtFeedback.setVisibility(View.VISIBLE);
                mTvComment.setVisibility(View.VISIBLE);
                // Without data the comment area still shows and submit still works; only the
                // per-star lookup is skipped.
                if (list == null || list.size()==0) return;

                // Star count maps to index count minus one, so 3 stars picks list entry 2.
                mLessonCommentEntity = list.get(starCount - 1);
                beanList = mLessonCommentEntity.list;

                // Every tag box is cleared on each rating change so checks made under a previous
                // star level do not carry over.
                mTv1.setChecked(false);
                mTv2.setChecked(false);
                mTv3.setChecked(false);
                mTv4.setChecked(false);
                mTv5.setChecked(false);
                mTv6.setChecked(false);
                mTv7.setChecked(false);
                mTv8.setChecked(false);

                for (int i = 0; i < beanList.size(); i++) {
                }
            }
        });
        // Called here rather than at startup, so keyboard resizing only begins once the comment
        // data has arrived.
        initListener();


    }

    @Override
    public void postLessionComments(Integer integer) {
        // Shows a toast and then hands detailId back to the caller with RESULT_OK; the transition
        // override must follow finish to replace the default exit animation.
        ToastUtils.show("感谢评价!");
        commentSuccess = true;
        Intent intent = getIntent();
        intent.putExtra("detailId",detailId);
        setResult(RESULT_OK,intent);
        finish();
        overridePendingTransition(0,R.anim.out);
    }


    @OnClick({R.id.submit, R.id.close_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_comment:
                finish();
                overridePendingTransition(0,R.anim.out);
                break;
            case R.id.submit:
                // Checks run in order: a star level is required first, then either typed text or
                // at least one entry in evaluateContentList.
                if(starCount ==-1){
                    ToastUtils.show("请选择评价星级!");
                    return;
                }
                if(TextUtils.isEmpty(mEdtFeedback.getText().toString().trim()) ){
                    if(evaluateContentList.size() == 0){
                        ToastUtils.show("请选择标签或填写评论!");
                        return;
                    }
                }

                Map<String, Object> map = new HashMap<>();
                map.put("detailId",detailId);
                map.put("memberId", LocalModle.getMemberId());
                // Missing or empty course pack and chapter ids are sent as empty strings, so both
                // keys are always present in the request.
                if(!TextUtils.isEmpty(coursePackId)){
                    map.put("coursePackId",coursePackId);
                }else {
                    map.put("coursePackId","");
                }
                if(!TextUtils.isEmpty(chapterId)){
                    map.put("chapterId",chapterId);
                }else {
                    map.put("chapterId","");
                }

                // classStuId falls back to an empty string when there is no local entity or when
                // its value is empty.
                map.put("classStuId", LocalModle.getLocalEntity() == null || TextUtils.isEmpty(LocalModle.getLocalEntity().classStuId) ? "" :LocalModle.getLocalEntity().classStuId);
                map.put("starLevel",starCount);
                map.put("evaluateCode",getFeedbackString(evaluateCodeList));
                map.put("evaluateContent",getFeedbackString(evaluateContentList));
                // remark is the trimmed text; the earlier check lets it be blank when tag content
                // exists.
                map.put("remark",TextUtils.isEmpty(mEdtFeedback.getText())? "" :mEdtFeedback.getText().toString().trim());
                getPresenter().postLessionXommnets(map);

                break;
        }
    }

    /**
     * 获取反馈String
     */
    private String getFeedbackString(List<String> list) {
        // Joins entries with the four-character separator "~!!~" and then cuts the trailing one,
        // so ["a","b"] builds "a~!!~b~!!~" and returns "a~!!~b". An empty list returns "" early,
        // before the substring call would get a negative end index.
        if (list.size() == 0) return "";
        String replyString = "";
        for (int i = 0; i < list.size(); i++) {
            replyString = replyString + list.get(i)+"~!!~";
        }
        return replyString.substring(0,replyString.length()-4);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK with detailId only after a successful post; otherwise the sheet closes
        // without setting a result.
        if(commentSuccess){
            Intent intent = getIntent();
            intent.putExtra("detailId",detailId);
            setResult(RESULT_OK,intent);
        }
        finish();
        overridePendingTransition(0,R.anim.out);
    }
}
