/*
 * Collects the user's name, ID number, education level and identity for real-name verification,
 * then opens the ID-card screen with them. During setup it asks the presenter for the code lists,
 * and the success callback fills the entity lists and their display strings, which feed a shared
 * options picker. judge enables the next button only when both text fields are non-empty and both
 * codes are chosen. It runs again after every text change and every picker selection. The next
 * button hands the values to the presenter's checkData, and checkDataSuccess starts
 * RealNameIdCardActivity with them as extras.
 */
package com.talrodor.liangongbao.common.realname;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.viewutils.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

public class RealNameInfoActivity extends BaseActivity<RealNameInfoPresenter> implements RealNameInfoContract.view {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_education)
    TextView etEducation;
    @BindView(R.id.et_identity)
    TextView etIdentity;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Index-aligned with educationStrings, because getData appends names in the same order; the
     * picker index options1 therefore selects the matching entity.
     */
    private List<IdentityEducationEntity.CodesBean> educations;
    private List<IdentityEducationEntity.CodesBean> identitys;

    /**
     * These stay null until a picker choice is made, and judge treats a null or empty code as not
     * chosen.
     */
    private String educationCode;
    private String educationName;
    private String identityCode;
    private String identityName;

    private List<String> educationStrings;
    private List<String> identityStrings;
    @BindView(R.id.jingao)
    TextView tv_jingao;

    @Override
    public RealNameInfoPresenter initPresenter() {
        return new RealNameInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_name_info;
    }

    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("实名认证");

        // Created before the request is sent, so the success callback appends into them, and a
        // picker opened before data arrives shows an empty list.
        educations = new ArrayList<>();
        identitys = new ArrayList<>();
        educationStrings = new ArrayList<>();
        identityStrings = new ArrayList<>();

        getPresenter().getIdentityEducation();

        // Each edit to the name re-evaluates the next button; the other two callbacks have nothing
        // to do.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                judge();
            }
        });

        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                judge();
            }
        });
        setTextViewContent();
    }

    private void setTextViewContent() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_jingao_blue);
        // Draws the icon at two fifths of its natural size, for example a 60x60 drawable becomes
        // 24x24 (60*2=120, 120/5=24).
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 5, drawable.getIntrinsicHeight()*2/5);
        SpannableString spanString = new SpannableString("按照监管要求，需要您进行实名认证。请确认是您本人，认证后不可修改");
        MyImageSpan imgSpan = new MyImageSpan(drawable);
        // The span covers index 0 to 1, so the first character of the text is drawn as the icon.
        spanString.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_jingao.setText(spanString);
    }

    @Override
    public void getIdentityEducationSuccess(IdentityEducationEntity identityEducationEntity) {
        // On a null entity the lists stay empty, so the picker has no options.
        if (identityEducationEntity==null){
            return;
        }
        educations.addAll(identityEducationEntity.getEducationCodes());
        identitys.addAll(identityEducationEntity.getIdentities());
        // Entries are appended to the existing lists rather than replacing them.
        getData();
    }

    @Override
    public void checkDataSuccess() {
        // Name and ID are re-read from the fields and trimmed, matching the values passed to
        // checkData.
        startActivity(new Intent(RealNameInfoActivity.this,RealNameIdCardActivity.class)
                .putExtra("educationCode",educationCode)
                .putExtra("educationName",educationName)
                .putExtra("identityCode",identityCode)
                .putExtra("identityName",identityName)
                .putExtra("name",etName.getText().toString().trim())
                .putExtra("Idcard",etIdcard.getText().toString().trim())
        );
    }

    private void getData() {
        for (IdentityEducationEntity.CodesBean codesBean : educations) {
            educationStrings.add(codesBean.getCodeName());
        }
        for (IdentityEducationEntity.CodesBean usersBean : identitys) {
            identityStrings.add(usersBean.getCodeName());
        }
    }

    @OnClick({R.id.toolbar_back, R.id.et_education, R.id.et_identity, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.et_education:
                // type must be set before showPickerView, because both the list loaded into the
                // picker and the shared selection listener read it.
                type = 0;
                showPickerView("请选择学历");
                break;
            case R.id.et_identity:
                type = 1;
                showPickerView("请选择身份");
                break;
            case R.id.btn_next:
                // Validation and the success callback go through the presenter; this activity
                // moves on only when checkDataSuccess is called.
                getPresenter().checkData(educationCode,educationName,identityCode,
                        identityName,etName.getText().toString().trim(),
                        etIdcard.getText().toString().trim());

                break;
            default:
                break;
        }
    }

    /**
     * Read when the picker is shown and again inside its selection listener, so the two stay
     * consistent only while type is unchanged between them.
     */
    private int type;// 为0表示选择学历，为1表示选择身份
    /**
     * Built once and reused for both lists; its listener reads type at selection time.
     */
    OptionsPickerView pvOptions;

    protected void showPickerView(String title) {// 弹出选择器
        // Hides the keyboard first, so it does not cover the picker.
        hideSoftInputFromWindow();
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Guards educations.get(options1) and identitys.get(options1) from throwing
                    // when the code lists are still empty.
                    if ((type == 0 ? educations : identitys).isEmpty()) {
                        return;
                    }
                    if (type == 0) {
                        educationCode = educations.get(options1).getCodeCode();
                        educationName = educations.get(options1).getCodeName();
                        etEducation.setText(educationName);
                    } else {
                        identityCode = identitys.get(options1).getCodeCode();
                        identityName = identitys.get(options1).getCodeName();
                        etIdentity.setText(identityName);
                    }
                    judge();
                }
            })
                    .setSelectOptions(0)//默认选中选项
                    .setOutSideCancelable(false)//点击外部不消失
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2f)
                    .build();
        }
        // Title and data are reset on every show, because the one picker serves both education and
        // identity.
        pvOptions.setTitleText(title);
        if (type == 0) {
            pvOptions.setPicker(educationStrings);
        } else {
            pvOptions.setPicker(identityStrings);
        }
        pvOptions.show();
    }

    /**
     * For example, with name and ID filled but identityCode still null, the button stays disabled.
     */
    protected void judge() {
        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etIdcard.getText().toString())
          || TextUtils.isEmpty(educationCode)||TextUtils.isEmpty(identityCode)) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
    }

    /**
     * Returns false when the input service is unavailable, otherwise whatever
     * hideSoftInputFromWindow reports for the decor view's window token.
     */
    public boolean hideSoftInputFromWindow() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            return inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        return false;
    }
}
