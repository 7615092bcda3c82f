/*
 * Collects a trainee's real-name details: name, ID number, unit, trainee type, home area, detailed
 * address and a photo without headwear. On setup the presenter fetches the trainee-type list, and
 * its success callback fills identitys and the parallel name list the picker shows. The photo
 * picker's result sets the original photo path and a compressed copy's path. Next checks the
 * fields in order and passes them to the presenter's checkData. Only the checkDataSuccess callback
 * starts RealNameIdCardActivity, carrying the values as extras.
 */
package com.talrodor.liangongbao.ui.activity.hnrealname;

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

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPickTask;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.RealNameInfoHnContract;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;
import com.talrodor.liangongbao.presenters.RealNameInfoHnPresenter;
import com.talrodor.liangongbao.ui.activity.sxrealname.RealNameIdCardActivity;
import com.talrodor.liangongbao.utils.LogUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RealNameInfoHnActivity extends BaseActivity<RealNameInfoHnPresenter> implements RealNameInfoHnContract.view {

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
    @BindView(R.id.im_mianguan)
    ImageView im_mianguan;
    @BindView(R.id.et_DetailedAddress)
    EditText et_DetailedAddress;
    @BindView(R.id.unitName)
    EditText unitName;
    private String educationCode;
    private String educationName;
    /**
     * Trainee type chosen in the options picker. An empty identityName blocks Next.
     */
    private String identityCode;
    private String identityName;
    /**
     * Built lazily on the first showPickerView call and reused on every later call.
     */
    OptionsPickerView pvOptions;
    /**
     * Kept index-aligned with identityStrings, because getData appends names in list order, so one
     * picker position indexes both lists.
     */
    private List<IdentityEducationEntity.CodesBean> identitys;
    private List<String> identityStrings;
    /**
     * Sent to the image grid with each request and replaced by the list it returns.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Original path of the picked photo. Next only checks that it is non-empty.
     */
    String imgPath;

    /**
     * 压缩后的文件
     */
    private File compressedImageFile = null;
    /**
     * Reset to null before each compression and set only when a compressed file was produced. This
     * is the image path passed to checkData.
     */
    private String yasuoImPath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_name_info_hn;
    }

    @Override
    public RealNameInfoHnPresenter initPresenter() {
        return new RealNameInfoHnPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("实名认证");
        // Created before the request below, so the success callback's addAll always has a list to
        // fill.
        identitys = new ArrayList<>();
        identityStrings = new ArrayList<>();
        getPresenter().getIdentityEducation();

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void getIdentityEducationSuccess(IdentityEducationEntity entity) {
        // A null response leaves both lists empty, so the picker opens with no options.
        if (entity == null) return;
        identitys.addAll(entity.getIdentities());
        // Runs after addAll so identityStrings mirrors the fetched entries one for one.
        getData();
    }

    @Override
    public void checkDataSuccess() {
        // homeAddress is the area text filled in by the address picker. It is untrimmed, just as
        // it was sent to checkData.
        startActivity(new Intent(this, RealNameIdCardActivity.class)
                .putExtra("certiImgPath", imgPath)
                .putExtra("homeAddress", etIdentity.getText().toString())
                .putExtra("detailedAddress", et_DetailedAddress.getText().toString().trim())
                .putExtra("unitName",unitName.getText().toString().trim())
                .putExtra("identityCode", identityCode)
                .putExtra("identityName", identityName)
                .putExtra("name", etName.getText().toString().trim())
                .putExtra("Idcard", etIdcard.getText().toString().trim()));
    }

    /**
     * Appends the display name of every entry in identitys, in order, to identityStrings.
     */
    private void getData() {
        for (IdentityEducationEntity.CodesBean identity : identitys) {
            identityStrings.add(identity.getCodeName());
        }
    }


    @OnClick({R.id.toolbar_back, R.id.et_education, R.id.et_identity, R.id.btn_next, R.id.im_mianguan})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views, dispatched by view id.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_next:
                // The checks run top to bottom and stop at the first failure with its own toast.
                // With both name and ID empty, only the name message shows.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etIdcard.getText().toString().trim())) {
                    ToastUtils.show("身份证号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(unitName.getText().toString().trim())) {
                    ToastUtils.show("单位机构地址不能为空");
                    return;
                }
                // The trainee type is checked through identityName, which only the picker's select
                // callback sets.
                if (TextUtils.isEmpty(identityName)) {
                    ToastUtils.show("学员类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etIdentity.getText().toString().trim())) {
                    ToastUtils.show("家庭住址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_DetailedAddress.getText().toString().trim())) {
                    ToastUtils.show("详细地址不能为空");
                    return;
                }

                // Checks the original path. A failed compression has already nulled it, so that
                // case also stops here.
                if (TextUtils.isEmpty(imgPath)) {
                    ToastUtils.show("需上传免冠照片");
                    return;
                }
                // The argument order must match the presenter's checkData: compressed path, area,
                // detailed address, type code, type name, name, ID number, unit name.
                getPresenter().checkData(
                        yasuoImPath
                        , etIdentity.getText().toString()
                        , et_DetailedAddress.getText().toString().trim(),
                        identityCode
                        , identityName
                        , etName.getText().toString().trim()
                        , etIdcard.getText().toString().trim(),
                        unitName.getText().toString().trim());
                break;
            case R.id.et_education:
                // The education field opens the trainee-type picker, whose choice is written back
                // into that field.
                showPickerView("请选择学员");
                break;
            case R.id.et_identity:
                showAdressPicker(etIdentity);
                break;
            case R.id.im_mianguan:
                // Request code 1005 is matched in onActivityResult. A limit of 1 means only
                // images.get(0) is ever read.
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("isCrop", false); // 不裁剪
                intent.putExtra("selectLimit", 1);
                intent.putExtra("IMAGES", images);
                startActivityForResult(intent, 1005);
                break;
        }
    }

    /**
     * Shows a province/city/county picker and writes the joined area names into the given text
     * view.
     */
    private void showAdressPicker(final TextView textView) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The county can be null. For example, 北京市 + 北京市 becomes 北京市北京市, and with county
                // 东城区 it becomes 北京市北京市东城区.
                if (county == null) {
                    textView.setText(province.getAreaName() + city.getAreaName());
                } else {
                    textView.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }

            }
        });
        // These three names set the picker's initial selection.
        task.execute("北京市", "北京市", "东城区");
    }

    /**
     * Opens the single-column trainee-type picker. A selection stores the code and name from
     * identitys at the same index.
     */
    protected void showPickerView(String title) {
        // Hides the keyboard first so it does not cover the picker.
        hideSoftInputFromWindow();
        if (pvOptions == null) {
            // 条件选择器初始化
            pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 < 0 || options1 >= identitys.size()) return;
                    identityCode = identitys.get(options1).getCodeCode();
                    identityName = identitys.get(options1).getCodeName();
                    etEducation.setText(identityName);
                }
            }).setSelectOptions(0)//默认选中项
                    .setOutSideCancelable(false)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .build();
        }

        pvOptions.setTitleText(title);
        // The names are passed again on every show, so entries loaded after the picker was built
        // still appear.
        pvOptions.setPicker(identityStrings);//条件选择器
        pvOptions.show();
    }

    /**
     * Enables Next only when name, ID number, educationCode and identityCode are all non-empty.
     */
    protected void judge() {

        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etIdcard.getText().toString())
                || TextUtils.isEmpty(educationCode) || TextUtils.isEmpty(identityCode)) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
    }


    /**
     * 隐藏系统键盘
     */
    public boolean hideSoftInputFromWindow() {
        // Returns false when no input method service is available.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token targets this whole window. The call returns whether
            // the keyboard was hidden.
            return imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: 图片选择器返回已选图片
        if (requestCode == 1005 && resultCode == 1004) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty result returns before imgPath changes, so the previously picked photo stays
            // in effect.
            if (images.size() <= 0) return;
            imgPath = images.get(0).path;
            Glide.with(this).load(imgPath).into(im_mianguan);
            // Both values are cleared before compressing, so a failure cannot leave the previous
            // photo's compressed path behind.
            compressedImageFile = null;
            yasuoImPath = null;
            try {
                // A compression IOException clears imgPath, so Next asks for the photo again.
                compressedImageFile = new Compressor(this).compressToFile(new File(imgPath));
            } catch (IOException e) {
                e.printStackTrace();
                imgPath = null;
            }
            if (compressedImageFile != null) {
                // Logs the size in whole kilobytes by integer division. For example, 204800 bytes
                // logs "200".
                LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                yasuoImPath = compressedImageFile.getAbsolutePath();
            }
        }
    }
}
