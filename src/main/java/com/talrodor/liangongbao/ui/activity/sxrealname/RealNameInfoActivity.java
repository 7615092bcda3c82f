/*
 * Collects a person's name, ID number, education and identity, then hands them on for checking. On
 * setup it asks the presenter for the code lists. getIdentityEducationSuccess fills the entity
 * lists and builds matching label lists for one shared picker. A pick stores a code/name pair, and
 * every pick or text edit calls judge to toggle the next button. The next button sends all six
 * values to the presenter's checkData, and checkDataSuccess forwards the same values as extras to
 * RealNameIdCardActivity. The shared type field picks which list the picker shows and which pair a
 * selection writes.
 */
package com.talrodor.liangongbao.ui.activity.sxrealname;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.RealNameInfoContract;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;
import com.talrodor.liangongbao.presenters.RealNameInfoPresenter;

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
     * Entity lists. The label lists below share their indexes, so the picker's row index also
     * indexes these lists.
     */
    private List<IdentityEducationEntity.CodesBean> educations;
    private List<IdentityEducationEntity.CodesBean> identitys;
    private List<String> educationStrings;
    private List<String> identityStrings;
    /**
     * The codes stay null until the user picks something; judge treats null as empty, so the
     * button stays disabled until both are chosen.
     */
    private String educationCode;
    private String educationName;
    private String identityCode;
    private String identityName;
    /**
     * Built lazily on first use and then reused for both lists.
     */
    OptionsPickerView pvOptions;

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
        educations = new ArrayList<>();
        identitys = new ArrayList<>();
        educationStrings = new ArrayList<>();
        identityStrings = new ArrayList<>();
        // The reply comes back through getIdentityEducationSuccess, which fills the lists the
        // picker needs.
        getPresenter().getIdentityEducation();
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-runs judge so the button state follows the current field contents.
                judge();
            }
        });
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                judge();
            }
        });
    }

    @Override
    public void getIdentityEducationSuccess(IdentityEducationEntity entity) {
        // With a null entity the lists stay empty, so the picker shows no rows and the selection
        // guard returns early.
        if (entity == null) {
            return;
        }
        // The lists are appended to, not replaced, and getData likewise appends labels.
        educations.addAll(entity.getEducationCodes());
        identitys.addAll(entity.getIdentities());
        // Runs after addAll so the label lists line up index for index with the entity lists.
        getData();
    }

    @Override
    public void checkDataSuccess() {
        // The name and ID are read again from the fields here, trimmed the same way as in the
        // checkData call.
        startActivity(new Intent(this, RealNameIdCardActivity.class)
                .putExtra("educationCode", educationCode)
                .putExtra("educationName", educationName)
                .putExtra("identityCode", identityCode)
                .putExtra("identityName", identityName)
                .putExtra("name", etName.getText().toString().trim())
                .putExtra("Idcard", etIdcard.getText().toString().trim()));
    }

    /**
     * Builds the label lists from codeName, so label i always belongs to entity i.
     */
    private void getData() {
        for (IdentityEducationEntity.CodesBean codesBean : educations) {
            educationStrings.add(codesBean.getCodeName());
        }
        for (IdentityEducationEntity.CodesBean codesBean : identitys) {
            identityStrings.add(codesBean.getCodeName());
        }
    }

    /**
     * 0 means education and 1 means identity. It is set before showPickerView and read again
     * inside the listener when a row is picked.
     */
    private int type;

    @OnClick({R.id.toolbar_back, R.id.et_education, R.id.et_identity, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.et_education:
                type = 0;
                showPickerView("请选择学历");
                break;
            case R.id.et_identity:
                type = 1;
                showPickerView("请选择身份");
                break;
            case R.id.btn_next:
                // judge tests the untrimmed text while the trimmed text is sent. For example, a
                // name of "  " enables the button but arrives here as an empty string.
                getPresenter().checkData(educationCode, educationName, identityCode, identityName,
                        etName.getText().toString().trim(), etIdcard.getText().toString().trim());
                break;
        }
    }

    protected void showPickerView(String title) {// 弹出选择器
        // Hides the keyboard so it does not stay over the picker.
        hideSoftInputFromWindow();
        if (pvOptions == null) {
            // The listener reads type when a row is picked, not when the picker is built, so one
            // picker serves both lists.
            pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Guards the get calls below. For example, with an empty identity list (size
                    // 0), options1 = 0 gives 0 >= 0, so it returns.
                    if (options1 >= (type == 0 ? educations : identitys).size()) {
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
            }).setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .build();
        }
        pvOptions.setTitleText(title);
        // Swaps the rows every time the picker opens, because the cached picker may still hold the
        // other list.
        if (type == 0) {
            pvOptions.setPicker(educationStrings);
        } else {
            pvOptions.setPicker(identityStrings);
        }

        pvOptions.show();
    }

    /**
     * Enables the button only when all four values are non-empty.
     */
    protected void judge() {
        if (!TextUtils.isEmpty(etName.getText().toString()) &&
                !TextUtils.isEmpty(etIdcard.getText().toString()) &&
                !TextUtils.isEmpty(educationCode) &&
                !TextUtils.isEmpty(identityCode)) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    /**
     * Returns false when the input method service is unavailable; otherwise returns what the
     * manager reports.
     */
    public boolean hideSoftInputFromWindow() {
        boolean result = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            result = imm.hideSoftInputFromWindow(
                    getWindow().getDecorView().getWindowToken(), 0);
        return result;
    }
}
