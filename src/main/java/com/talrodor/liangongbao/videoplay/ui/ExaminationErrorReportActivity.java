/*
 * Screen for reporting a fault in a test question: the user picks one of four problem types spread
 * over two radio groups and writes a description, and submit passes both to the presenter. The
 * question id comes from the launching intent's "quesId" extra, read in initViewAndData.
 * onCheckedChanged records the chosen type as a string "1" to "4" and clears the other group.
 * onViewClicked checks both inputs before posting, and onPostReport, the result callback, shows
 * the returned message and closes the screen.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.contacts.ExaminationErrorReportContact;
import com.talrodor.liangongbao.videoplay.presenter.ExaminationErrorReportPresenter;

/**
 *  试题报错
 */

public class ExaminationErrorReportActivity extends BaseActivity<ExaminationErrorReportPresenter> implements ExaminationErrorReportContact.view, RadioButton.OnCheckedChangeListener{

    @BindView(R.id.fd_edt)
    EditText mFdEdt;
    @BindView(R.id.fd_tv_count)
    TextView mFdTvCount;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rb3)
    RadioButton mRb3;
    @BindView(R.id.rb4)
    RadioButton mRb4;
    @BindView(R.id.rg1)
    RadioGroup mRg1;
    @BindView(R.id.rg2)
    RadioGroup mRg2;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Labels for rb1 to rb4 in order; index i labels the button whose type code is i + 1.
     */
    private String[] strs = {"题干有误", "答案有误", "试题详解有误", "图片不清晰"};

    /**
     * Null until a radio button is checked; submit refuses to post while it is empty.
     */
    private String problemType;
    /**
     * getStringExtra yields null when the intent has no "quesId" extra, and that null is passed to
     * the presenter unchanged.
     */
    private String mQuesId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_examination_error_report;
    }

    @Override
    public void onPostReport(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public ExaminationErrorReportPresenter initPresenter() {
        return new ExaminationErrorReportPresenter(this);
    }



    @Override
    protected void initViewAndData() {
        mQuesId = mIntent.getStringExtra("quesId");
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("试题报错");
        mRb1.setText(strs[0]);
        mRb2.setText(strs[1]);
        mRb3.setText(strs[2]);
        mRb4.setText(strs[3]);
        // Each button reports to onCheckedChanged, which keeps a single choice across the two
        // groups.
        mRb1.setOnCheckedChangeListener(this);
        mRb2.setOnCheckedChangeListener(this);
        mRb3.setOnCheckedChangeListener(this);
        mRb4.setOnCheckedChangeListener(this);
        // Moves the cursor to the end of any text already in the field.
        mFdEdt.setSelection(mFdEdt.length());
        mFdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200; for example, 15 characters gives "15/200".
                // This only updates the counter text.
                mFdTvCount.setText(s.length()+"/200");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.submit:
                // The type is checked first, so when both inputs are empty only the type prompt
                // shows.
                if ( TextUtils.isEmpty(problemType)){
                    ToastUtils.show("请选择报错类型");
                    return;
                }
               // The text is trimmed, so a description of only spaces counts as empty; the same
               // trimmed text is what gets posted.
               if (TextUtils.isEmpty(mFdEdt.getText().toString().trim())){
                    ToastUtils.show("请填写问题描述");
                    return;
                }
                // Sends the member id and class student id from LocalModle along with the type,
                // question id and description; the screen stays open until onPostReport runs.
                getPresenter().postReport(LocalModle.getMemberId(), LocalModle.getClassStuID(), problemType, mQuesId, mFdEdt.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // only a newly checked button sets the type; unchecks from the radio groups are ignored
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()){
            case R.id.rb1:
                // Checking rb1 or rb2 clears mRg2 and sets type "1" or "2"; rb3 or rb4 clear mRg1
                // and set "3" or "4". As a result, problemType matches the last button checked.
                mRg2.clearCheck();
                problemType = 1+"";
                break;
            case R.id.rb2:
                mRg2.clearCheck();
                problemType = 2+"";
                break;
            case R.id.rb3:
                mRg1.clearCheck();
                problemType = 3+"";
                break;
            case R.id.rb4:
                mRg1.clearCheck();
                problemType = 4+"";
                break;
        }
    }
}
