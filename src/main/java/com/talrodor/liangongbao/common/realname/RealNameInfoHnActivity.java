/*
 * Collects the details for real-name verification and submits them through the presenter. The
 * details are name, ID number, unit, student type, a province/city/county home address, a detailed
 * address, an optional education level and a headshot photo. Startup always loads the student-type
 * list. It also loads the education list when opened with from "ShaoXingHumanSociety" and common
 * status 0, and setTextViewContent picks which rows are shown. The photo comes back from the image
 * picker as request 1005 and is compressed, and the compressed path is what gets submitted. After
 * the presenter calls checkDataSuccess, the screen either finishes with RESULT_OK or forwards
 * every field to RealNameIdCardActivity as request 1000, whose OK result also finishes this
 * screen.
 */
package com.talrodor.liangongbao.common.realname;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.provinceWheel.AddressPickTask;
import com.talrodor.liangongbao.common.provinceWheel.wheel.City;
import com.talrodor.liangongbao.common.provinceWheel.wheel.County;
import com.talrodor.liangongbao.common.provinceWheel.wheel.Province;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.utils.viewutils.MyImageSpan;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports back through the contract callbacks: getHnIdentityEducationSuccess,
 * onGetIdentityEducation and checkDataSuccess.
 */
public class RealNameInfoHnActivity extends BaseActivityNew<RealNameInfoHnPresenter> implements
        RealNameInfoHnContract.view {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.unitName)
    EditText unitName;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.im_mianguan)
    ImageView im_mianguan;
    @BindView(R.id.tv_photo_detail)
    TextView tv_photo_detail;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Student types from getHnIdentityEducationSuccess. identityStrings holds their names in the
     * same order, so a picker row index options1 maps straight back to an entry here.
     */
    private List<IdentityEducationEntity.CodesBean> identitys;

    private List<String> identityStrings;
    @BindView(R.id.et_identity)
    TextView etIdentity;

    @BindView(R.id.et_DetailedAddress)
    EditText et_DetailedAddress;

    @BindView(R.id.ll_xueli)
    LinearLayout ll_xueli;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.et_xueli)
    TextView et_xueli;
    @BindView(R.id.line_xueli)
    TextView line_xueli;

    @BindView(R.id.et_education)
    TextView etEducation;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.jingao)
    TextView tv_jingao;
    /**
     * Intent extra "from". The value "ShaoXingHumanSociety" changes which lists are loaded, which
     * rows are shown, which checks run and which presenter call submits.
     */
    String from;
    /**
     * identityCode and identityName are set only by the student-type picker. identityName must be
     * non-empty to submit while ll_info is visible.
     */
    private String identityCode;
    private String identityName;
    /**
     * Each picker is built once, on its first use, and reused. setPicker is called again on every
     * show, so rows loaded after the first show still appear.
     */
    OptionsPickerView pvOptions;
    OptionsPickerView xueLiOptions;

    /**
     * Education entries and their display names, kept index-aligned for the education picker.
     */
    List<IdentityEducationEntity.CodesBean> educationCodes=new ArrayList<>();
    List<String> educationStringCodes=new ArrayList<>();
    /**
     * Set only by the education picker. educationName is required only for the
     * "ShaoXingHumanSociety" entry with common status 0.
     */
    private String educationCode;
    private String educationName;
    @Override
    public RealNameInfoHnPresenter initPresenter() {
        return new RealNameInfoHnPresenter(this);
    }



    /**
     * Path of the picked, uncompressed photo. It must be non-empty to submit and is cleared when
     * compression throws.
     */
    String imgPath;
    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("实名认证");
        // Both lists are created here, before the presenter requests below, because the success
        // callbacks append to them.
        identitys=new ArrayList<>();
        from = getActivity().getIntent().getStringExtra("from");
        identityStrings = new ArrayList<>();
        // The education list is requested only in this case, the same case in which btn_next
        // demands an education choice.
        if ("ShaoXingHumanSociety".equals(from) && LocalModle.hasCommonAuthenticateStatus() == 0) {
            getPresenter().getIdentityEducation();
        }
        getPresenter().getHnIdentityEducation();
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


        // Called after from is read, since the layout choice depends on it.
        setTextViewContent();




    }

    /**
     * The first branch shows the education row and hides ll_info, which also skips the six ll_info
     * field checks in btn_next. It applies for the "ShaoXingHumanSociety" entry, or when the
     * human-society flag is "1" or common status is 1, the latter two only when neither the HeNan
     * nor the Shanxi check holds. Otherwise ll_info is shown with an icon-prefixed notice.
     */
    private void setTextViewContent() {
        if ("ShaoXingHumanSociety".equals(from)
                ||
                (LocalModle.getIsHumanSociety().equals("1")&&!LocalModle.isHeNanHumanSocetiy()&&!LocalModle.isShanxiHumanSocetiy())
                ||
                (LocalModle.hasCommonAuthenticateStatus() == 1 &&!LocalModle.isHeNanHumanSocetiy()&&!LocalModle.isShanxiHumanSocetiy())) {
            tv_jingao.setText("请确认是本人，验证身份后不可修改");
            ll_xueli.setVisibility(View.VISIBLE);
            line_xueli.setVisibility(View.VISIBLE);
            ll_info.setVisibility(View.GONE);
            tv_real_name.setText("身份");
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_jingao_blue);
            // Scales the icon to two fifths of its natural size with integer division. A 50x50
            // drawable gets bounds of 20x20 (50*2/5 = 20).
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 5, drawable.getIntrinsicHeight() * 2 / 5);
            SpannableString spannableString = new SpannableString("按照监管要求，需要您进行实名认证。请确认是您本人，认证后不可修改");
            // The icon span covers only the first character, range 0 to 1.
            spannableString.setSpan(new MyImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_jingao.setText(spannableString);
            ll_info.setVisibility(View.VISIBLE);
            ll_xueli.setVisibility(View.GONE);
            line_xueli.setVisibility(View.GONE);
            tv_real_name.setText("学员类型");

        }
        // Neither condition matches in other states, so the button keeps its layout text.
        if (LocalModle.hasCommonAuthenticateStatus() == 1&&LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 0)
            btn_next.setText("提交");
        else if (LocalModle.hasCommonAuthenticateStatus() == 0
                &&
                LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 0 && LocalModle.getIsShaoXingHumanSociety())
            btn_next.setText("下一步");


    }


    @Override
    public void getHnIdentityEducationSuccess(IdentityEducationEntity identityEducationEntity) {
        // On null the lists stay empty. The picker then shows no rows, and its listener ignores
        // the selection.
        if (identityEducationEntity == null)
            return;
        // Each call appends, so a repeated callback grows both lists together and they stay
        // index-aligned.
        identitys.addAll(identityEducationEntity.getIdentities());
        getData();
    }

    @Override
    public void checkDataSuccess() {
        // The first check records the common human-society authentication when the human-society
        // flag is "1" and common status is 1.
        if ("1".equals(LocalModle.getIsHumanSociety())&&LocalModle.hasCommonAuthenticateStatus() == 1)
            LocalModle.setHasCommonHumanAuthenticate(1);
        // Verification is complete here, so the screen reports OK and closes without the ID-card
        // step.
        if (LocalModle.getIsShaoXingHumanSociety() && LocalModle.hasCommonAuthenticateStatus() == 1||
                "1".equals(LocalModle.getIsHumanSociety())&&LocalModle.hasCommonAuthenticateStatus() == 1) {
            ToastUtils.show("实名认证成功");
            LocalModle.setHumanSocietyShaoXingAuthenticateStatus(1);
            setResult(RESULT_OK);
            finish();
        } else {
            // All fields are forwarded to the ID-card step. The photo is sent as the uncompressed
            // imgPath, and certiType defaults to 1 when absent.
            startActivityForResult(new Intent(this,RealNameIdCardActivity.class)
                    .putExtra("certiImgPath",imgPath)
                    .putExtra("homeAddress", etIdentity.getText().toString())
                    .putExtra("detailedAddress",et_DetailedAddress.getText().toString().trim())
                    .putExtra("unitName",unitName.getText().toString().trim())
                    .putExtra("educationCode",educationCode)
                    .putExtra("educationName",educationName)
                    .putExtra("identityCode",identityCode)
                    .putExtra("identityName",identityName)
                    .putExtra("name",etName.getText().toString().trim())
                    .putExtra("from",from)
                    .putExtra("certiType",getIntent().getIntExtra("certiType",1))
                    .putExtra("Idcard",etIdcard.getText().toString().trim())
            ,1000);
        }
    }

    @Override
    public void onGetIdentityEducation(IdentityEducationEntity identityEducationEntity) {
        if (identityEducationEntity==null)
            return;
        // The name list is rebuilt in the same order as educationCodes, so showXueLi can index
        // educationCodes with the chosen row.
        educationCodes.clear();
        educationCodes=identityEducationEntity.getEducationCodes();
        educationStringCodes.clear();
        if (!Utils.isEmptyList(educationCodes)) {
            for (IdentityEducationEntity.CodesBean codesBean :educationCodes) {
                educationStringCodes.add(codesBean.getCodeName());
            }
        }
    }

    /**
     * Appends without clearing, relying on the caller to add only new entries to identitys.
     */
    private void getData(){
        for (IdentityEducationEntity.CodesBean codesBean : identitys) {
            identityStrings.add(codesBean.getCodeName());
        }
    }

    /**
     * The last picker result, passed back to the picker so the earlier choice is pre-selected.
     */
    private ArrayList<ImageItem> images=new ArrayList<ImageItem>();
    @OnClick({R.id.toolbar_back, R.id.et_identity, R.id.btn_next, R.id.im_mianguan, R.id.et_education,R.id.et_xueli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.et_xueli:
                showXueLi();
                break;
            case R.id.et_identity:
                showAdressPicker(etIdentity);
                break;
            case R.id.im_mianguan:
                // Single image, no cropping, with the previous selection passed back in. The
                // result arrives in onActivityResult as request 1005 with RESULT_CODE_ITEMS.
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("isCrop", false); // 是否裁剪
                intent.putExtra("selectLimit", 1); // 最大选择图片数量
                intent.putExtra("IMAGES", images); // 已选中的图片集合
                startActivityForResult(intent, 1005);
                break;

            case R.id.btn_next:
                /*
                  必须我们要检查填写内容
                 */
                if (ll_info.getVisibility()== View.VISIBLE){
                    if (TextUtils.isEmpty(etName.getText().toString().trim())){
                        ToastUtils.show("姓名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etIdcard.getText().toString().trim())){
                        ToastUtils.show("身份证号码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(unitName.getText().toString().trim())){
                        ToastUtils.show("单位机构地址不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(identityName)){
                        ToastUtils.show("学员类型不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etIdentity.getText().toString().trim())){
                        ToastUtils.show("家庭住址不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_DetailedAddress.getText().toString().trim())){
                        ToastUtils.show("详细地址不能为空");
                        return;
                    }

                }
                if ("ShaoXingHumanSociety".equals(from) && LocalModle.hasCommonAuthenticateStatus() == 0
                        && TextUtils.isEmpty(educationName)) {
                    ToastUtils.show("学员类型不能为空");
                    return;
                }
                // The photo is checked last, for both layouts.
                if (TextUtils.isEmpty(imgPath)) {
                    ToastUtils.show("需上传免冠照片");
                    return;
                }

                // Entries from "ShaoXingHumanSociety", or with intent extra isHumanSociety set to
                // "1", use checkShaoXingData. That call also passes the literal "isHumanSociety"
                // and the intent's "type" extra. Both branches send the compressed yasuoImPath,
                // not imgPath.
                if ("ShaoXingHumanSociety".equals(from) || "1".equals(getIntent().getStringExtra("isHumanSociety"))) {
                    getPresenter().checkShaoXingData(yasuoImPath, etIdentity.getText().toString(),
                            et_DetailedAddress.getText().toString().trim(),
                            educationCode,
                            educationName, identityCode, identityName, etName.getText().toString().trim(),
                            etIdcard.getText().toString().trim(), unitName.getText().toString().trim(), "isHumanSociety", getIntent().getStringExtra("type"));
                } else {
                    getPresenter().checkData(yasuoImPath, etIdentity.getText().toString(),
                            et_DetailedAddress.getText().toString().trim(),
                            educationCode,
                            educationName, identityCode, identityName, etName.getText().toString().trim(), etIdcard.getText().toString().trim(), unitName.getText().toString().trim());
                }
                break;
            case R.id.et_education:
               showPickerView("请选择学员");
                break;
        }
    }

    /**
     * Hides the keyboard first so it doesn't cover the picker. A selection made while
     * educationCodes is empty is ignored; otherwise the row index selects both name and code.
     */
    private void showXueLi() {
        hideSoftInputFromWindow();
        if (xueLiOptions == null) {
            xueLiOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (Utils.isEmptyList(educationCodes))
                        return;
                    educationName = educationCodes.get(options1).getCodeName();
                    educationCode=educationCodes.get(options1).getCodeCode();
                    et_xueli.setText(educationName);
                }
            }).setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2f)
                    .build();
        }
        // Title and rows are set on every show, picking up a list that arrived after the picker
        // was built.
        xueLiOptions.setTitleText("学历");
        xueLiOptions.setPicker(educationStringCodes);//一级选择器
        xueLiOptions.show();
    }

    /**
     * A new task is created on each tap. The three execute arguments are the initially selected
     * province, city and county.
     */
    private void showAdressPicker(final TextView textView) {
        AddressPickTask task = new AddressPickTask(this, true);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The names are joined with no separator. For example, 北京市 + 北京市 + 东城区 gives
                // 北京市北京市东城区, or just the first two when no county is returned.
                if (county == null)
                    textView.setText(province.getAreaName() + city.getAreaName());
                else
                    textView.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
            }
        });
        task.execute("北京市", "北京市", "东城区");
    }

    /**
     * Same pattern as showXueLi, but over identitys. The chosen name is shown in etEducation, and
     * the code is what gets submitted.
     */
    protected void showPickerView(String title) {//条件选择器
        hideSoftInputFromWindow();
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (Utils.isEmptyList(identitys))
                        return;
                    identityCode = identitys.get(options1).getCodeCode();
                    identityName= identitys.get(options1).getCodeName();
                    etEducation.setText(identityName);
                }
            }).setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2f)
                    .build();
        }

        pvOptions.setTitleText(title);
        pvOptions.setPicker(identityStrings);//一级选择器
        pvOptions.show();
    }
    /**
     * Absolute path of the compressed photo, sent by both presenter calls.
     */
    private String yasuoImPath;
  private   File compressedImageFile=null;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_name_info_hn;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }


 protected void judge() {
        if (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etIdcard.getText().toString())
                && !TextUtils.isEmpty(educationCode) && !TextUtils.isEmpty(identityCode)) {
            btn_next.setEnabled(true);
        } else
            btn_next.setEnabled(false);
    }



    /**
     * 隐藏软键盘（可用于所有Activity）
     */
    public boolean hideSoftInputFromWindow() {
        // The decor view's window token is used, so the keyboard hides whichever view holds focus.
        // Returns false when the input service is unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null){
            return imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode =" + requestCode + ";;;resultCode=" + data);
        if (resultCode == RESULT_OK) {
            // The ID-card step succeeded, so OK is passed up to this screen's caller.
            if (1000 == requestCode){
                setResult(RESULT_OK);
                finish();
            }

        }
        // An empty selection returns before imgPath or the preview changes.
        if (requestCode == 1005 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images.size() <= 0)
                return;
            // Only the first item is used, since the picker was limited to one image.
            imgPath = images.get(0).path;
            Glide.with(this).load(imgPath).into(im_mianguan);
            if (images != null) {
                tv_photo_detail.setVisibility(View.GONE);
            }
            try {
                // On an IOException imgPath is cleared, so a headshot must be picked again.
                compressedImageFile = new Compressor(this).compressToFile(new File(imgPath));
            } catch (IOException e) {
                e.printStackTrace();
                compressedImageFile = null;
                imgPath = null;
            }
            if (compressedImageFile != null) {
                // Logs the compressed size in whole kilobytes; 153600 bytes logs as 150.
                LogUtils.e("qq", "" + compressedImageFile.length() / 1024);
                // Set only after compression returns a file, so a submit that passes the imgPath
                // check sends this path.
                yasuoImPath = compressedImageFile.getAbsolutePath();
            }
        }

    }
}
